/*
 * Shows the detail screen for one organization: the organ record is loaded first, and its success
 * callback sets off the banner, service, reminder-count and (once) department requests, each of
 * which fills its own section. The main list rows come from a static TreeMap keyed by section
 * type, flattened in ascending key order into HospitalAdapter each time a section changes.
 * Department results feed three horizontal lists; the paging one advances every five seconds from
 * a background scheduler that posts to the UI thread, and its indicator follows the snapped page.
 * News titles rotate through a self-rescheduling Handler loop.
 */
package com.example.android_mzsz.activity.hospital;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.adapter.HospitalAdapter;
import com.example.android_mzsz.activity.hospital.adapter.HospitalJSAdapter;
import com.example.android_mzsz.activity.hospital.adapter.HospitalJSZSQAdapter;
import com.example.android_mzsz.activity.hospital.adapter.HospitalKSAdapter;
import com.example.android_mzsz.activity.hospital.adapter.HospitalYsAdapter;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.dialog.DialogUnbinding;
import com.example.android_mzsz.dialog.DialogUnfollow;
import com.example.android_mzsz.event.EventRefreshHospital;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalDoctorBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalKeShiBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalNewsBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.presenter.hospital.FollowHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.GetHospitalBannerPresenter;
import com.example.android_mzsz.frame.presenter.hospital.GetHospitalDetailPresenter;
import com.example.android_mzsz.frame.presenter.hospital.HospitalServicePresenter;
import com.example.android_mzsz.frame.presenter.hospital.UnFollowHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IFollowHospital;
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalBanner;
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalDetail;
import com.example.android_mzsz.frame.presenter.hospital.view.IHospitalService;
import com.example.android_mzsz.frame.presenter.hospital.view.IUnFollowHospital;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.vm.HospitalDialogRequest;
import com.example.android_mzsz.vm.HospitalRequest;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机构详情
 */
public class HospitalActivity extends BaseActivity implements IGetHospitalDetail, IGetHospitalBanner, IHospitalService, IUnFollowHospital, IFollowHospital {

    /**
     * Intent extra holding the organ id; its value becomes organId, which is sent with every
     * request this screen makes.
     */
    public static final String HOSPITAL_ORGAN_ID = "hospital_organId";

    private GetHospitalDetailPresenter presenter;
    private String organId;
    /**
     * Static, so it is shared by every instance; it is created by mapSort in initData and keyed by
     * section type, and its values in ascending key order become the main list's rows.
     */
    private static Map<Integer, Object> map;
    private TextView tvEmptyDoctor;
    private GetHospitalBannerPresenter bannerP;
    private HospitalServicePresenter servicePresenter;
    private UnFollowHospitalPresenter unFollowP;
    private FollowHospitalPresenter followPresenter;

    private RelativeLayout rlKeShi;
    private HospitalJSAdapter jsAdapter;
    private HospitalKSAdapter ksAdapter;
    private HospitalYsAdapter ysAdapter;
    private HospitalJSZSQAdapter jsZsqAdapter;
    private HospitalRequest hospitalRequest;
    private HospitalDialogRequest hospital2Request;
    /**
     * Set by the news callback and read both by newsHandler's rotation and by the news click
     * handler through index.
     */
    private ArrayList<HospitalNewsBean> newsList;
    private LinearLayout llNews;

    /**
     * Number of department entries in the indicator adapter after the last append; the auto-scroll
     * task uses it to choose between advancing and wrapping to the first page.
     */
    private int jsSize;
    private LoadMoreRecyclerView recycler;
    private HospitalAdapter adapter;
    /**
     * Latest organ record from the detail request; it stays null until the first success, and
     * handlers that check it do nothing before then.
     */
    OrganBean data;
    /**
     * Limits the hospital-name hand-off and the department request to the first successful load,
     * so a pull-to-refresh does not append the departments again.
     */
    private boolean isFirst = true;
    private TextView tvBinding;
    private TextView tvCollect;
    private MSwipeRefreshLayout refreshLayout;
    //医院名称
    private TextView tvName;
    //医院等级
    private TextView tvLevel;
    //地址
    private TextView tvAddress;
    //消息内容
    private TextView tvNews;
    private RecyclerView rvJS;
    private RecyclerView rvJSZsq;
    private RecyclerView rvKS;
    private RecyclerView rvYS;
    private LinearLayoutManager llJS;
    private ScheduledExecutorService scheduledExecutorService;
    private View vLineHeader;
    private View vLineJieShao;
    private LinearLayout llJieShao;
    /**
     * Position of the news title on screen; -1 until newsHandler has run once, and the news click
     * is ignored until then.
     */
    private int index = -1;
    /**
     * Static reminder counts, reset to 0 when the screen is created and set by the LiveData
     * observers in initListener, each change redrawing the main list.
     */
    public static int ycyyTotal, sfTotal;//预产规约 随访待办

    @Override
    protected int setBody() {
        return R.layout.activity_hospital;
    }

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setFull(findViewById(R.id.ll_hospital_header));
        // Registration is paired with the unregister in onDestroy; without it onEventBus would
        // never receive EventRefreshHospital.
        EventBus.getDefault().register(this);
        // These statics outlive the activity, so the values left by an earlier screen are cleared
        // before new counts arrive.
        sfTotal = ycyyTotal = 0;
        adapter = new HospitalAdapter(this, null);
        presenter = new GetHospitalDetailPresenter(this, this);
        organId = getIntent().getStringExtra(HOSPITAL_ORGAN_ID);
        bannerP = new GetHospitalBannerPresenter(this, this);
        servicePresenter = new HospitalServicePresenter(this, this);
        unFollowP = new UnFollowHospitalPresenter(this, this);
        followPresenter = new FollowHospitalPresenter(this, this);
        jsAdapter = new HospitalJSAdapter(this);
        ksAdapter = new HospitalKSAdapter(this);
        ysAdapter = new HospitalYsAdapter(this);
        jsZsqAdapter = new HospitalJSZSQAdapter();
        hospitalRequest = new HospitalRequest(this);
        hospital2Request = new HospitalDialogRequest(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        tvEmptyDoctor = findViewById(R.id.tv_empty_doctor);
        rlKeShi = findViewById(R.id.rl_keshi);
        vLineJieShao = findViewById(R.id.v_line_jie_shao);
        llJieShao = findViewById(R.id.ll_jie_shao);
        vLineHeader = findViewById(R.id.v_line_header);
        tvBinding = findViewById(R.id.tv_binding);
        tvCollect = findViewById(R.id.tv_collect);
        refreshLayout = findViewById(R.id.refresh);
        tvName = findViewById(R.id.tv_name);
        tvLevel = findViewById(R.id.tv_level);
        tvAddress = findViewById(R.id.tv_address);
        llNews = findViewById(R.id.ll_news);
        tvNews = findViewById(R.id.tv_news);
        rvJS = findViewById(R.id.recycler_js);
        rvJSZsq = findViewById(R.id.rv_js_zsq);
        rvKS = findViewById(R.id.recycler_ks);
        rvYS = findViewById(R.id.recycler_ys);
        rvJS.setAdapter(jsAdapter);
        llJS = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvJS.setLayoutManager(llJS);
        // Snapping moves one department page at a time, so after scrolling stops the first
        // attached child is the page in view.
        new PagerSnapHelper().attachToRecyclerView(rvJS);
        rvJS.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //滚动停止时
                        // When scrolling settles, the adapter position of the first child becomes
                        // the indicator's selected dot; for example, after snapping to the third
                        // page, position 2 is selected.
                        if (recyclerView != null && recyclerView.getChildCount() > 0) {
                            // 拿到当前显示在列表界面开始位置的item view
                            View childAt = recyclerView.getChildAt(0);
                            // 获取item view 对应的viewHolder，得到索引
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                            int cTP = layoutParams.getViewAdapterPosition();
                            jsZsqAdapter.setSelect(cTP);
                            jsZsqAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        rvJSZsq.setAdapter(jsZsqAdapter);
        rvJSZsq.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvKS.setAdapter(ksAdapter);
        rvKS.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvYS.setAdapter(ysAdapter);
        rvYS.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A single thread is enough for one timer: the first tick comes after 5000 ms and then
        // every 5000 ms, and each tick posts its work to rvJS so the scroll runs on the main
        // thread.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                rvJS.post(() -> {
                    // Advances while there is a later page: with jsSize 3, first visible 1 scrolls
                    // to 2, while first visible 2 fails 3 > 3 and wraps to 0; with zero or one
                    // item every tick scrolls to 0.
                    if (jsSize > 1 && jsSize > llJS.findFirstVisibleItemPosition() + 1) {
                        System.out.println("alex.kim ---> " + llJS.findFirstVisibleItemPosition());
                        rvJS.smoothScrollToPosition(llJS.findFirstVisibleItemPosition() + 1);
                    } else {
                        rvJS.smoothScrollToPosition(0);
                    }
                });
            }
        }, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvName.setOnClickListener(v -> {
            UserInfoBean userInfo = LoginBlock.getUserInfo();
            // The detail page URL carries womanId, organId and deviceType=3 as a query string
            // encoded by AccountUtils.htmlBase64 and appended after "&value=", then opens in
            // HtmlActivity full screen.
            String s = UrlConstant.HOSPITAL_DETAILS + "&value=";
            s += AccountUtils.htmlBase64(String.format("womanId=%s&organId=%s&deviceType=3", userInfo.WomanId, organId));

            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_url", s);
            intent.putExtra("html_full", true);
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the organ details are reloaded here; hospitalSuccess and hospitalFailure
                // both end the refresh spinner.
                presenter.getHospitalInfo(organId);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_phone).setOnClickListener(v -> callTel());

        findViewById(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is shown until details have loaded, because every branch needs data's
                // ids.
                if (data == null) return;
                // IsMyOrgan == 1 is the followed state (hospitalSuccess labels it "已关注"); a bound
                // hospital gets a dialog offering unbinding or plain unfollowing, an unbound one
                // gets SelectPop whose chosen type goes to setAttentionFalse, and an unfollowed
                // one is followed.
                if (data.IsMyOrgan == 1) {
                    boolean isBind = data.IsMyBindHospital == 1;
                    if (isBind) {
                        DialogUnfollow unfollow = new DialogUnfollow(HospitalActivity.this, isBind);
                        unfollow.getTvUnbind().setOnClickListener(v1 -> {
                            // Unbinding from this dialog also unfollows with type 0, so both the
                            // binding and the follow are removed in one tap.
                            hospital2Request.unBindingHospital(data.OrganId + "", data.OrganName);
                            unFollowP.setAttentionFalse(data.OrganId, 0);
                            unfollow.getD().dismiss();
                        });
                        unfollow.getTvUnfollow().setOnClickListener(v1 -> {
                            unFollowP.setAttentionFalse(data.OrganId, 0);
                            unfollow.getD().dismiss();
                        });
                        unfollow.getD().show();
                    } else {
                        SelectPop pop = new SelectPop(HospitalActivity.this, new SelectPop.ICallBackSelect() {
                            @Override
                            public void onSelect(int type) {
                                unFollowP.setAttentionFalse(data.OrganId, type);
                            }
                        });
                        pop.setData("确定");
                        pop.show();
                    }
                } else {
                    followPresenter.setAttention(data.OrganId, data.OrganName);
                }
            }
        });

        // Tapping a department requests its experts; the doctor callback then replaces the doctor
        // list.
        ksAdapter.setIClickKS(new HospitalKSAdapter.IClickKS() {
            @Override
            public void clickInfo(HospitalKeShiBean bean) {
                hospitalRequest.getHospitalExpert(bean.sYS_ID);
            }
        });

        // Each result is appended to all three department adapters rather than replacing them,
        // which is why the department request is sent only on the first load.
        hospitalRequest.setIGetKeShi(new HospitalRequest.IGetKeShi() {
            @Override
            public void getKSInfo(ArrayList<HospitalKeShiBean> list) {
                ksAdapter.getList().addAll(list);
                ksAdapter.notifyDataSetChanged();
                jsZsqAdapter.getList().addAll(list);
                jsZsqAdapter.notifyDataSetChanged();
                jsAdapter.getList().addAll(list);
                jsAdapter.notifyDataSetChanged();
                jsSize = jsZsqAdapter.getList().size();
                if (!list.isEmpty()) {
                    rlKeShi.setVisibility(View.VISIBLE);
                    llJieShao.setVisibility(View.VISIBLE);
                    // The first department's experts are loaded right away so the doctor row is
                    // not blank before any tap.
                    hospitalRequest.getHospitalExpert(list.get(0).sYS_ID);
                } else {
                    rlKeShi.setVisibility(View.GONE);
                }
            }
        });
        hospitalRequest.setIGetDoctor(new HospitalRequest.IGetDoctor() {
            @Override
            public void getDoctorList(ArrayList<HospitalDoctorBean> list, String s) {
                // Unlike the department lists, the doctor list is replaced on every result, so
                // switching departments shows only that department's doctors.
                ysAdapter.setOrganId(organId);
                ysAdapter.setList(list);
                ysAdapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    tvEmptyDoctor.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyDoctor.setVisibility(View.GONE);
                }
            }
        });

        // Keeps the list for the rotation and click handlers; a non-empty list starts the rotation
        // at once by sending message 0 with no delay.
        hospitalRequest.setIGetNews(newsList -> {
            this.newsList = newsList;
            if (newsList.isEmpty()) {
                llNews.setVisibility(View.GONE);
            } else {
                llNews.setVisibility(View.VISIBLE);
                newsHandler.sendEmptyMessage(0);
            }
        });

        llNews.setOnClickListener(v -> {
            if (index == -1) return;
            Intent intent = new Intent(this, HtmlActivity.class);
            // The link uses the organId of the news item currently on screen, located through
            // index.
            intent.putExtra("html_url", UrlConstant.EXPERT_NEWS + "&OrganId=" + newsList.get(index).organId);
            startActivity(intent);
        });

        tvBinding.setOnClickListener(v -> {
            DialogUnbinding unbinding = new DialogUnbinding(this);

            // Confirming unbinds; the unbind LiveData observer below then reloads the details so
            // the binding state updates.
            unbinding.getTvConfirm().setOnClickListener(v1 -> {
                hospital2Request.unBindingHospital(data.OrganId + "", data.OrganName);
                unbinding.getD().dismiss();
            });
            unbinding.getD().show();
        });
        // Any unbind result reloads the organ details; the emitted string itself is ignored.
        hospital2Request.getIUnBindResult().observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.getHospitalInfo(organId);
            }
        });
        // Both counts are stored in the statics before the main list redraws.
        hospitalRequest.getSuiFangTotal().observeForever(integer -> {
            sfTotal = integer;
            adapter.notifyDataSetChanged();
        });

        hospitalRequest.getYunChanTotal().observeForever(integer -> {
            ycyyTotal = integer;
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Each message moves index on by one, wrapping to 0, shows that title as HTML and schedules
     * the next message in 5000 ms; with three items index goes -1, 0, 1, 2, 0, and an empty or
     * missing list ends the loop because nothing is re-sent.
     */
    private Handler newsHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (newsList == null || newsList.isEmpty()) return;
            index++;
            if (index >= newsList.size()) index = 0;
            tvNews.setText(Html.fromHtml(newsList.get(index).title));
            newsHandler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    /**
     * Follow and unfollow success both land here; reloading the details brings back IsMyOrgan,
     * which sets the follow label.
     */
    public void refresh(Boolean isAttention) {
        presenter.getHospitalInfo(organId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The map must exist before the detail response reaches setData, which clears it.
        mapSort();
        presenter.getHospitalInfo(organId);
        hospitalRequest.getHospitalNews(organId);
    }

    @Override
    public void followSuccess() {
        refresh(true);
        ToastYYQ.makeText("关注成功");
    }

    @Override
    public void followFailure(int errCode, String errMsg) {

    }

    /**
     * TreeMap iteration is in ascending key order, so rows are ordered by section type whatever
     * order the responses came in.
     */
    public static List mapTransitionList() {
        List list = new ArrayList();
        Set<Map.Entry<Integer, Object>> entrySet = map.entrySet();
        for (Map.Entry entry : entrySet) {
            list.add(entry.getValue());
        }
        return list;
    }

    private static void mapSort() {
        // The comparator gives the same ascending order as Integer's natural ordering.
        map = new TreeMap<>(new Comparator<Integer>() {
            public int compare(Integer obj1, Integer obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
    }

    private void setData(OrganBean bean) {
        // Clearing drops the previous service section, so the main list rebuilt below is empty
        // until hospitalServiceSuccess puts type 2 back.
        map.clear();

        HospitalWrapperBean wrapperBean = new HospitalWrapperBean();
        wrapperBean.type = 0;
        wrapperBean.bean = bean;

        // The service request is keyed by the organ's own OrganId from the loaded record.
        servicePresenter.getService(wrapperBean.bean.OrganId);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();

        // Reminder counts are requested with the role entries picked by getRemindType; their
        // results arrive through the LiveData observers in initListener.
        hospitalRequest.suifangTZ(organId, getRemindType(EK_TARGET));
        hospitalRequest.yunChanTZ(organId, getRemindType(CK_TARGET));
    }

    @Override
    public void hospitalSuccess(ArrayList<OrganBean> list) {
        refreshLayout.completeRefresh();

        // Only the first record is used; ImagePath is cleared so the banner callback can rebuild
        // it from scratch.
        data = list.get(0);
        data.ImagePath = "";
        setData(data);

        bannerP.getHospitalInfo(organId);

        tvName.setText(TextUtils.isEmpty(data.OrganName) ? "" : data.OrganName);
        // An empty grade shows the placeholder "暂无机构级别", while an empty name or address shows an
        // empty string.
        tvLevel.setText(TextUtils.isEmpty(data.Grade) ? "暂无机构级别" : data.Grade);
        tvAddress.setText(TextUtils.isEmpty(data.Address) ? "" : data.Address);

        if (data.IsMyOrgan == 1) {
            tvCollect.setText("已关注");
        } else {
            tvCollect.setText("关注");
        }
        // Runs only on the first success; later refreshes skip it and leave the department lists
        // as they are.
        if (isFirst) {
            ysAdapter.setHospitalName(data.OrganName);
            hospitalRequest.getHospitalDepartment(organId);
        }
        isFirst = false;
    }

    /**
     * Returns the BUSINESS_ROLE entry equal to type if there is one; otherwise, when the
     * comma-split has exactly two parts, CK_TARGET takes the first and any other type the second,
     * and for any other count it returns "". For "a,b" with no match, CK_TARGET gives "a" and
     * EK_TARGET gives "b".
     */
    private String getRemindType(String type) {
        String[] split = data.BUSINESS_ROLE.split(",");
        for (String s : split) {
            if (TextUtils.equals(s, type)) return s;
        }
        if (split.length != 2) return "";
        if (TextUtils.equals(type, CK_TARGET)) {
            return split[0];
        } else {
            return split[1];
        }
    }

    @Override
    public void hospitalFailure(int errCode, String errMsg) {
        refreshLayout.completeRefresh();
    }

    @Override
    public void hospitalBannerSuccess(ArrayList<BannerBean> list) {
        // Joins the banner image paths with commas and trims the trailing comma: paths x and y
        // build "x,y," and become "x,y"; an empty list leaves "".
        data.ImagePath = "";
        for (int i = 0; i < list.size(); i++) {
            data.ImagePath += list.get(i).ImagePath + ",";
        }
        if (!TextUtils.isEmpty(data.ImagePath)) {
            data.ImagePath = data.ImagePath.substring(0, data.ImagePath.length() - 1);
        }

        // The type-2 wrapper holds the same data object, so rebuilding the rows shows the new
        // ImagePath without touching the map.
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hospitalBannerFailure(int errCode, String errMsg) {

    }

    @Override
    public void hospitalServiceSuccess(ArrayList<HospitalServiceBean> serviceBeans) {
        // Key 2 fixes this section's place in the sorted map, and put replaces any earlier service
        // row.
        HospitalWrapperBean wrapperBean = new HospitalWrapperBean();
        wrapperBean.type = 2;
        wrapperBean.serviceBeans = serviceBeans;
        wrapperBean.bean = data;
        map.put(wrapperBean.type, wrapperBean);
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    private void callTel() {

        // Nothing happens before details load; an empty ContactTel shows a hint instead of a
        // dialog.
        if (data == null)
            return;
        if (TextUtils.isEmpty(data.ContactTel)) {
            DialogHint hint = new DialogHint(HospitalActivity.this, "暂无该医院的联系电话");
            hint.builder();
            hint.show();
        } else {
            // Only the first of several comma-separated numbers is offered: "123,456" becomes
            // "123".
            final String phone = data.ContactTel.contains(",") ? data.ContactTel.split(",")[0] : data.ContactTel;
            DialogNormal normal = new DialogNormal(this, "拨打电话" + phone);
            normal.setStrConfirm("拨打")
                    .setConfirmListener(new DialogNormal.OnClickListener() {
                        @Override
                        public void onClick(DialogNormal dialog) {
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).builder();
            normal.show();
        }
    }

    @Override
    public void hospitalServiceFailure(int errCode, String errMsg) {

    }

    @Override
    public void unFollowSuccess() {
        refresh(false);
    }

    @Override
    public void unFollowFailure(int errCode, String errMsg) {

    }

    /**
     * Delivered on the main thread; type 0 refreshes with the EK_TARGET role and any other type
     * with the CK_TARGET role, both through suifangTZRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRefreshHospital hospital) {
        if (hospital.type == 0) {
            hospitalRequest.suifangTZRefresh(organId, getRemindType(EK_TARGET));
        } else {
            hospitalRequest.suifangTZRefresh(organId, getRemindType(CK_TARGET));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
        // shutdownNow stops the auto-scroll timer so it no longer posts to rvJS.
        scheduledExecutorService.shutdownNow();
        try {
            // Removing message 0 stops the news rotation before the handler is dropped.
            newsHandler.removeMessages(0);
            newsHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Role identifiers compared against BUSINESS_ROLE entries by getRemindType to pick the
     * reminder type for each request.
     */
    public static final String CK_TARGET = "6a899fb205004acbb18606508bb8b890";
    public static final String EK_TARGET = "9e61983d33204ab1b7ee41f5f1c4a3ee";
}
