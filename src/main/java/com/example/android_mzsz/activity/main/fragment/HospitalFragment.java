/*
 * Shows the user's hospitals in three ways: a header list whose rows come from a static key-sorted
 * map, a pull-down overlay listing every hospital, and a web page of all hospitals near the user's
 * district. GetMyHospitalPresenter loads the list, and hospitalSuccess hands it to setData.
 * setData picks the default hospital into the shared data field and fires the service and banner
 * requests, whose callbacks later replace map keys 2 and 0 and rebuild the adapter. Picking a
 * hospital in the overlay calls DefaultHospitalPresenter, and defaultSuccess rewrites the
 * IsDefault flags and reruns setData. Pull-to-refresh, the "broad_chang_status" broadcast and a
 * return from the web page all reload the list.
 */
package com.example.android_mzsz.activity.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.adapter.HospitalAdapter;
import com.example.android_mzsz.activity.hospital.adapter.HospitalListAdapter;
import com.example.android_mzsz.activity.hospital.holder.HospitalHeaderHolder;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.db.dbHelper.DBCityHelper;
import com.example.android_mzsz.frame.presenter.hospital.DefaultHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.GetHospitalBannerPresenter;
import com.example.android_mzsz.frame.presenter.hospital.GetMyHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.HospitalServicePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IDefaultHospital;
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalBanner;
import com.example.android_mzsz.frame.presenter.hospital.view.IHospitalService;
import com.example.android_mzsz.frame.presenter.hospital.view.IMyHospital;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HospitalFragment extends BaseFragment implements IMyHospital, IDefaultHospital, IGetHospitalBanner, IHospitalService {

    private LoadMoreRecyclerView recycler;
    private HospitalAdapter adapter;
    private GetMyHospitalPresenter presenter;
    private MSwipeRefreshLayout refreshLayout;
    private TextView tvTitle;
    private TextView tvLookAll;
    private TextView tvMenu;
    /**
     * Set when the all-hospitals page is opened, so the next onResume reloads the list once.
     */
    private boolean isRefresh;
    private LinearLayout llNot;
    /**
     * Overlay container owned by the hosting BaseActivity, fetched lazily on the first title
     * click; setHospitalList needs it non-null.
     */
    private LinearLayout llWrapper;
    private LoadMoreRecyclerView recyclerHospital;
    private HospitalListAdapter hospitalAdapter;
    private DefaultHospitalPresenter defaultHospitalPresenter;
    /**
     * Last non-empty list from hospitalSuccess; defaultSuccess edits its IsDefault flags by
     * position, so it must match the overlay adapter's order.
     */
    ArrayList<OrganBean> hospitalList;
    private GetHospitalBannerPresenter bannerP;
    /**
     * The hospital currently shown in the header; the banner and service callbacks attach their
     * results to this object.
     */
    OrganBean data;
    private HospitalServicePresenter servicePresenter;
    private RefreshReceiver refreshReceiver;

    @Override
    protected void initValue() {
        // Both adapters start with null data and are filled later through getData().
        adapter = new HospitalAdapter(getActivity(),null);
        hospitalAdapter = new HospitalListAdapter(getActivity(),null);
        presenter = new GetMyHospitalPresenter(getContext(), this);
        defaultHospitalPresenter = new DefaultHospitalPresenter(getContext(),this);
        bannerP = new GetHospitalBannerPresenter(getContext(),this);
        servicePresenter = new HospitalServicePresenter(getContext(),this);
        refreshReceiver = new RefreshReceiver();
        SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver, "broad_chang_status");
    }

    @Override
    protected void initWidget() {
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLookAll = (TextView) findViewById(R.id.tv_look_all);
        tvMenu = (TextView) findViewById(R.id.tv_menu);
        recycler.setVisibility(View.VISIBLE);
        llNot = (LinearLayout) findViewById(R.id.ll_not);
        refreshLayout = (MSwipeRefreshLayout) findViewById(R.id.refresh);
    }

    @Override
    protected int setHeader() {
        return R.layout.hospital_header;
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_hospital;
    }

    @Override
    protected void initListener() {
        // Tapping the header title opens the overlay list of hospitals, where a new default can be
        // picked.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llWrapper==null){
                    llWrapper = ((BaseActivity)getActivity()).getLinWrapper();
                }

                setHospitalList();
            }
        });
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the list for reload when this fragment resumes after the web page closes.
                allHospital();
                isRefresh = true;
            }
        });
        tvLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allHospital();
                isRefresh = true;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getHospital();
            }
        });
    }

    /**
     * Reloads the hospital list; the result arrives in hospitalSuccess or hospitalFailure.
     */
    public void refresh(){
        presenter.getHospital();
    }

    @Override
    protected void initData() {
        // Creates a fresh TreeMap before the request, because setData and the callbacks write into
        // map and it starts out null.
        mapSort();
        presenter.getHospital();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isRefresh){
            isRefresh = false;
            initData();
        }
        // The static flag is raised on resume and lowered in onStop, and the first row, the
        // hospital header, is rebound so it reflects the new value.
        HospitalHeaderHolder.isStart = true;
        if (adapter!=null&&adapter.getData().size()!=0){
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        HospitalHeaderHolder.isStart = false;
        adapter.setBannerStatus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterBroadcast(getContext(),refreshReceiver);
    }

    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }

    /**
     * Builds the all-hospitals web page URL from a district name. The name is the last
     * space-separated word of the user's DistrictFullName, else of the saved "location"
     * preference, else a fixed city. If the city table has no match, the fixed city is looked up
     * instead. For example, a saved value "A B C" gives district "C".
     */
    private void allHospital() {
        Intent intent = new Intent(getContext(), HtmlActivity.class);
        intent.putExtra("html_title","全部医院");
        UserInfoBean userInfo = LoginBlock.getUserInfo();
        String[] split;
        String district = "";
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.DistrictFullName)){
            split = userInfo.DistrictFullName.split(" ");
            district = split[split.length-1];
        }
        if (TextUtils.isEmpty(district)){
            if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "location"))){
                split = PreferencesUtils.getString(getContext(), "location").split(" ");
                district = split[split.length-1];
            }
        }

        if (TextUtils.isEmpty(district)){
            district = "苏州市";
        }
        ArrayList<CityBean> cityBeans = DBCityHelper.getInstance().nameQueryInfo(district);
        if (cityBeans.size()==0){
            cityBeans = DBCityHelper.getInstance().nameQueryInfo("苏州市");
        }
        // Only the first match is used; its full name is cut to its first two words, so "X Y Z"
        // becomes "X Y", while a one-word name is kept whole.
        split = cityBeans.get(0).districtFullName.split(" ");
        String districtFullName = cityBeans.get(0).districtFullName;
        if (split.length>1){
            districtFullName = String.format("%s %s", split[0], split[1]);
        }
        String districtNo = cityBeans.get(0).districtNo;
        // Keeps the first four characters, so "123456" becomes "1234"; a shorter number throws in
        // substring and the catch leaves it whole.
        try {
            districtNo = cityBeans.get(0).districtNo.substring(0, 4);
        }catch (Exception e){

        }
        // Both values are appended to the base URL as DistrictNo and DistrictName query
        // parameters.
        intent.putExtra("html_url", UrlConstant.ALL_HOSPITAL+String.format("&DistrictNo=%s&DistrictName=%s",districtNo,districtFullName));
        startActivity(intent);
    }

    /**
     * Fills the activity's overlay with a freshly inflated hospital list; it does nothing when the
     * list is empty, as after an empty or failed load. Tapping the dim background, the title or a
     * hospital hides the overlay, and a hospital tap also asks the server to make that hospital
     * the default.
     */
    private void setHospitalList() {
        if (hospitalAdapter.getData().size()==0)return;
        llWrapper.removeAllViews();
        llWrapper.setVisibility(View.VISIBLE);
        llWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWrapper.setVisibility(View.GONE);
            }
        });
        // #88000000 is semi-transparent black, dimming the screen behind the list.
        llWrapper.setBackgroundColor(Color.parseColor("#88000000"));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_hospital_recycler, null);
        recyclerHospital = (LoadMoreRecyclerView) inflate.findViewById(R.id.recycler_hospital_list);
        recyclerHospital.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerHospital.setAdapter(hospitalAdapter);
        // The inflated layout has its own tv_menu and tv_title; the menu is hidden, and the title
        // gets an arrow icon and closes the overlay.
        inflate.findViewById(R.id.tv_menu).setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        tvTitle.setCompoundDrawables(null,null,drawable,null);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWrapper.setVisibility(View.GONE);
            }
        });
        recyclerHospital.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                OrganBean organBean = (OrganBean) hospitalAdapter.getData().get(position);
                llWrapper.setVisibility(View.GONE);
                // The position is echoed back to defaultSuccess, which uses it to index
                // hospitalList.
                defaultHospitalPresenter.setDefault(organBean.OrganId,position);
            }
        });
        llWrapper.addView(inflate);
    }


    /**
     * Each section of the header list sits under its key, so keys fix row order; this static map
     * is separate from HomeFragment's.
     */
    private static Map<Integer, Object> map;
    public static List mapTransitionList() {
        List list = new ArrayList<>();
        Iterator<Map.Entry<Integer, Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Object> next = it.next();
            list.add(next.getValue());
        }
        return list;
    }


    private static void mapSort() {
        map = new TreeMap<>(
                new Comparator<Integer>() {
                    public int compare(Integer obj1, Integer obj2) {
                        return obj1.compareTo(obj2);//正序：小到大（这里的大小是key值）
                    }
                });
    }


    /**
     * Picks the hospital to show as the first one whose IsDefault is "1", or the first one if none
     * is. For [A "0", B "1", C] it picks B, and for [A "0", B "0"] it picks A. Needs a non-empty
     * list, which both callers supply.
     */
    private void setData(ArrayList<OrganBean> bean) {
        // Clearing drops service rows left from a previously shown hospital until the new service
        // response arrives.
        map.clear();
        llNot.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        //全部医院/当前医院
            HospitalWrapperBean wrapperBean = new HospitalWrapperBean();
            wrapperBean.type  = 0;
            for (int i = 0; i < bean.size(); i++) {
                wrapperBean.bean = bean.get(0);
                if (bean.get(i) != null && bean.size() > 0 && !TextUtils.isEmpty(bean.get(i).IsDefault) && bean.get(i).IsDefault.equals("1")) {
                    wrapperBean.bean = bean.get(i);
                    break;
                }

            }

            servicePresenter.getService(wrapperBean.bean.OrganId);

            data=wrapperBean.bean;
            // The image list is emptied before the banner request so the header shows no images
            // from an earlier response; this edits the same object held in the list.
            data.ImagePath = "";
            bannerP.getHospitalInfo(data.OrganId+"");
            map.put(0,wrapperBean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
        hospitalAdapter.getData().clear();
        // The overlay adapter gets the whole list in the same order, so overlay positions match
        // hospitalList indexes.
        hospitalAdapter.getData().addAll(bean);
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void hospitalSuccess(ArrayList<OrganBean> bean) {
        refreshLayout.completeRefresh();
        // An empty list shows the empty view and empties the overlay, leaving hospitalList at its
        // previous value.
        if (bean.size()>0){
            hospitalList = bean;
            setData(bean);
        }else {
            llNot.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            hospitalAdapter.getData().clear();
            hospitalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hospitalFailure(int code, String msg) {
        refreshLayout.completeRefresh();
        llNot.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        hospitalAdapter.getData().clear();
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void defaultSuccess(int position) {
        if (hospitalList!=null){
            for (int i = 0; i < hospitalList.size(); i++) {
                if (hospitalList.get(i) != null && hospitalList.size() > 0){
                    hospitalList.get(i).IsDefault = "0";
                }
            }
            // Exactly one hospital ends up marked default, and setData then selects it and
            // requests its services and banner.
            hospitalList.get(position).IsDefault = "1";
            setData(hospitalList);
        }else {
            // Without a stored list there is nothing to re-mark, so the list is fetched again.
            presenter.getHospital();
        }
    }

    @Override
    public void defaultFailure(int code, String msg) {

    }




    @Override
    public void hospitalBannerSuccess(ArrayList<BannerBean> bean) {
        // Joins the banner image paths with commas and drops the trailing one: paths "a" and "b"
        // give "a,b", and no banners leave an empty string.
        data.ImagePath = "";
        for (int i = 0; i < bean.size(); i++) {
            data.ImagePath+=bean.get(i).ImagePath+",";
        }
        if(!TextUtils.isEmpty(data.ImagePath)){

            data.ImagePath = data.ImagePath.substring(0,data.ImagePath.length()-1);
        }
        // The local wrapper shadows the data field, so this.data is the selected hospital it
        // wraps.
        HospitalWrapperBean data;
        data = new HospitalWrapperBean();
        data.type = 0;
        data.bean = this.data;
        map.put(0,data);
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hospitalBannerFailure(int code, String msg) {

    }

    @Override
    public void hospitalServiceSuccess(ArrayList<HospitalServiceBean> bean) {
        // The services go under key 2, after the hospital header at key 0, and the adapter is
        // rebuilt in key order.
        HospitalWrapperBean data = new HospitalWrapperBean();
        data.type = 2;
        data.serviceBeans = bean;
        data.bean = this.data;
        map.put(2,data);
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void hospitalServiceFailure(int code, String msg) {

    }
}
