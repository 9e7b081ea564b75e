/*
 * Renders the home screen as a vertical list of sections, each a HomeWrapperBean stored in a
 * static TreeMap under an integer type key and flattened in ascending key order into the adapter's
 * data. initData creates the map, puts placeholder sections, and posts "Woman/GetIndexPageData";
 * the success path parses a HomeBean, makes the default handbook the current book, copies it into
 * the stored user info, and setData rebuilds the sections. Broadcasts, EventBus events, the resume
 * flags, a step-count callback and one activity result all re-enter this same load path. A second
 * adapter lists the user's handbooks.
 */
package com.example.android_mzsz.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.NewHomeAdapter;
import com.example.android_mzsz.activity.homenew.StateManagerAdapter;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXSportBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.event.EventMessage;
import com.example.android_mzsz.event.EventRefresh;
import com.example.android_mzsz.event.EventRefreshHome;
import com.example.android_mzsz.event.EventZheZhao;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.home.view.IBaiKe;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.google.gson.Gson;
import com.view.MSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends BaseFragment implements IBaiKe, ILXOpenId {

    private LinearLayout flPop;
    private LinearLayout llAddBook;
    private LinearLayout llManageBook;
    private RecyclerView recycler;
    private List<HomeWrapperBean> list;
    private NewHomeAdapter adapter;

    private MSwipeRefreshLayout refresh;
    /**
     * Last successfully parsed home response; addBook does nothing until it is set.
     */
    HomeBean hb;

    /**
     * Scratch holder reused while building sections; once a section is stored in the map, this
     * field is pointed at a new object rather than mutated.
     */
    private HomeWrapperBean bean;

    private RefreshReceiver refreshReceiver;
    private StateManagerAdapter smAdapter;

    LXOpenIdPresenter lxp;
    LinearLayoutManager lm;

    private RecyclerView rv;
    private RelativeLayout rlChooseState;


    @Override
    protected int setBody() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initValue() {
        // Registered here and unregistered in onDestroy, so the subscriptions last for the
        // fragment's whole life rather than only while visible.
        EventBus.getDefault().register(this);
        list = new LinkedList<>();
        adapter = new NewHomeAdapter(getActivity(), list);
        smAdapter = new StateManagerAdapter(getContext(), null);
        lxp = new LXOpenIdPresenter(getContext(), this);

        refreshReceiver = new RefreshReceiver();
        // Paired with the unregister in onDestroy; the receiver re-runs initData whenever the
        // "broad_chang_status" action arrives.
        SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver, "broad_chang_status");

        // Placeholder book with status "0" so enterBook can build its URL before the first
        // response names a default handbook.
        HomeActivity.currentBook = new MyHandbooksBean();
        HomeActivity.currentBook.Status = "0";

    }

    @Override
    protected void initWidget() {

        flPop = findViewById(R.id.fl_pop);

        rlChooseState = findViewById(R.id.rl_choose_state);
        rv = findViewById(R.id.rv);
        refresh = findViewById(R.id.refresh);
        recycler = findViewById(R.id.recycler);
        lm = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter);


        //load RecyclerView
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(smAdapter);

        llAddBook = findViewById(R.id.ll_add_book);
        llManageBook = findViewById(R.id.ll_manage_book);
    }


    @Override
    protected void initListener() {
        // Pull-to-refresh reloads the same endpoint; both callbacks of getHomeData stop the
        // spinner.
        refresh.setOnRefreshListener(() -> requestData());
        flPop.setOnClickListener(v -> flPop.setVisibility(View.GONE));

        llAddBook.setOnClickListener(v -> {
            addBook();
        });
        llManageBook.setOnClickListener(v -> {
            enterBook();
        });
    }

    /**
     * Chooses the add-book page mode: any handbook with status "1" or "2" sends type=1, otherwise
     * type=2 (including when the user has no handbook data), e.g. statuses ["0","2"] give type=1.
     */
    private void addBook() {
        if (hb == null) {
            return;
        }
        boolean isCanAddBook = true;
        if (hb.user != null) for (MyHandbooksBean bean : hb.user.MyHandbooks) {
            if (TextUtils.equals(bean.Status, "1") || TextUtils.equals(bean.Status, "2")) {
                isCanAddBook = false;
            }
        }
        Intent intent = new Intent(getContext(), HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.BOOK_MANAGE_DETAIL + "&type=" + (isCanAddBook ? "2" : "1"));
        intent.putExtra("html_full", true);
        startActivity(intent);

        flPop.setVisibility(View.GONE);
    }

    /**
     * Opens the book manager with the current book's status as WomanStatus, so the value depends
     * on whether the last load found a default handbook.
     */
    private void enterBook() {
        Intent intent = new Intent(getContext(), HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.BOOK_MANAGE + "&WomanStatus=" + HomeActivity.currentBook.Status);
        intent.putExtra("html_full", true);
        startActivity(intent);

        flPop.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // mapSort must run first because the static map is only created there; setDefaultData then
        // writes into it. Re-running this method, as the broadcast receiver does, replaces the map
        // and so drops every section from earlier loads.
        mapSort();
        setDefaultData();
        requestData();
        //请求步数
        if (LXBlock.getAccessToken() != null) {
            // The step request is made only when a LXBlock access token exists; its result arrives
            // in lxData.
            lxp.getSport(3, DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        }

    }

    /**
     * Static, so any screen can raise it; onResume clears it and reloads once.
     */
    public static boolean isRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // Most edit screens raise MZSCHomeFragment.isRefresh, so both flags ask for the reload.
        if (isRefresh || MZSCHomeFragment.isRefresh) {
            isRefresh = false;
            MZSCHomeFragment.isRefresh = false;
            requestData();
        }
    }


    private void requestData() {
        getHomeData();
    }


    /**
     * Posts the request with no parameters; on success the default handbook drives the stored user
     * info before setData renders, because setData reads HomeActivity.currentBook for the header.
     */
    private void getHomeData() {
        FormRequest request = new FormRequest(getContext());
        request.methodName = "Woman/GetIndexPageData";
        request.requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                dismiss();
                try {
                    // On a parse exception the spinner is stopped and nothing else changes, so the
                    // previous sections and hb stay as they were.
                    hb = new Gson().fromJson(result, HomeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    refresh.completeRefresh();
                    return;
                }
                // Only the first handbook flagged IsDefault "1" is used; the break skips any later
                // ones, and an empty status is normalised to "0" before it is parsed as the woman
                // status.
                if (hb.user != null) for (MyHandbooksBean bean : hb.user.MyHandbooks) {
                    if (TextUtils.equals(bean.IsDefault, "1")) {
                        if (TextUtils.isEmpty(bean.Status))
                            bean.Status = "0";
                        HomeActivity.currentBook = bean;

                        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                        userInfoBean.BOOK_ID = bean.BookId;
                        userInfoBean.height = bean.Height;
                        userInfoBean.preWeight = bean.PreWeight;
                        userInfoBean.LastMensesDate = bean.LastMenseDate;
                        userInfoBean.PreExpectedDate = bean.ExpectedDate;
                        userInfoBean.ChineseBirthday = bean.ChildBirthday;
                        userInfoBean.WomanStatus = Integer.valueOf(bean.Status);
                        LoginBlock.setUserInfo(userInfoBean);
                        CacheBlock.setHomeUserInfo(userInfoBean);
                        // Sent after the user info has been saved, so subscribers reading
                        // LoginBlock see the new book's values.
                        EventBus.getDefault().post(new EventRefresh());
                        break;
                    }
                }

                refresh.completeRefresh();
                setData(hb);
                // Cached as setData completed it, for the readers of the home data elsewhere.
                CacheBlock.setHomeBean(getContext(), hb);
                CacheBlock.setHomeUserInfo(LoginBlock.getUserInfo());

                //设置状态
                if (hb.user != null) smAdapter.setData(hb.user.MyHandbooks);

            }

            @Override
            public void failure(int errCode, String errString) {
                refresh.completeRefresh();
                dismiss();
            }

        }).commit();
    }

    /**
     * Seeds sections 0, 4 and 6 so the list shows a header with an empty UserInfoBean and empty
     * article slots while the first request is running.
     */
    private void setDefaultData() {
        bean = new HomeWrapperBean();
        bean.type = 0;
        ArrayList<UserInfoBean> beans = new ArrayList<>();
        beans.add(new UserInfoBean());
        bean.dtUserInfo = beans;
        map.put(0, bean);

        bean = new HomeWrapperBean();
        bean.type = 4;
        map.put(4, bean);

        bean = new HomeWrapperBean();
        bean.type = 6;
        map.put(6, bean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds every section from a response, whether fresh from the server or taken from the
     * cache in lxData. The default handbook's status becomes the user's WomanStatus, falling back
     * to 0 when it cannot be parsed.
     */
    private void setData(HomeBean bean) {
        ArrayList<UserInfoBean> beans = new ArrayList<>();
        if (bean.user != null) {
            for (MyHandbooksBean bean1 : bean.user.MyHandbooks) {
                if (TextUtils.equals(bean1.IsDefault, "1")) {
                    try {
                        bean.user.WomanStatus = Integer.valueOf(bean1.Status);
                    } catch (Exception e) {
                        bean.user.WomanStatus = 0;
                    }
                }
            }

            beans.add(bean.user);
        }

        bean.dtUserInfo = beans;

        try {
            // Without a user the method returns here, so no section is changed and the adapter is
            // not refreshed.
            if (bean.dtUserInfo.size() == 0)
                return;

            CacheBlock.setWomanStatus(getContext(), bean.dtUserInfo.get(0).WomanStatus);
        } catch (Exception e) {

        }

        // 头部
        this.bean = new HomeWrapperBean();
        this.bean.type = 0;
        if (bean.dtUserInfo.size() == 0) {
            ArrayList<UserInfoBean> beans2 = new ArrayList<>();
            beans2.add(new UserInfoBean());
            this.bean.dtUserInfo = beans2;
        } else {
            this.bean.dtUserInfo = bean.dtUserInfo;
        }
        this.bean.dtRecord = bean.dtRecord;
        this.bean.bookBean = HomeActivity.currentBook;
        this.bean.dtKnowledge = bean.hotArticle;

        // 提醒
        this.bean.womanCheckRemind = bean.womanCheckRemind;
        this.bean.childCheckRemind = bean.childCheckRemind;
        this.bean.vaccineRemind = bean.vaccineRemind;

        // Sections 0, 4, 6, 10 and 11 are always put; 5 and 12 are put only when their lists are
        // non-empty and are otherwise removed so stale content from an earlier load does not
        // remain.
        map.put(0, this.bean);

        this.bean = new HomeWrapperBean();
        this.bean.type = 4;
        this.bean.articleType = bean.articleType;
        map.put(4, this.bean);

        // 轮播图
        if (bean.banner != null && bean.banner.size() != 0) {
            this.bean = new HomeWrapperBean();
            this.bean.type = 5;
            this.bean.banners = bean.banner;
            map.put(5, this.bean);
        } else {
            removeData(5);
        }


        // 热门文章
        this.bean = new HomeWrapperBean();
        this.bean.type = 6;
        this.bean.dtKnowledge = bean.hotArticle;
        map.put(6, this.bean);

        this.bean = new HomeWrapperBean();
        this.bean.type = 10;
        map.put(10, this.bean);


        // 医院
        this.bean = new HomeWrapperBean();
        this.bean.type = 11;
        this.bean.organList = bean.myHospital;
        map.put(11, this.bean);

        // 用户选择后的item
        if (bean.customService != null && bean.customService.size() != 0) {
            this.bean = new HomeWrapperBean();
            this.bean.type = 12;
            this.bean.serviceList = bean.customService;
            map.put(12, this.bean);
        } else {
            removeData(12);
        }

        // Status-dependent sections are cleared first and added back below, so changing status
        // between loads cannot leave the wrong ones behind.
        removeData(3);
        removeData(2);
        removeData(8);
        removeData(9);

        // Example: WomanStatus 3 with banners, messages and no custom services yields keys 0, 2,
        // 3, 4, 5, 6, 8, 9, 10, 11 in that order; status 2 adds only 8 and, when messages exist,
        // 2; status 0 or 1 adds none of 2, 3, 8 or 9.
        if (bean.dtUserInfo.get(0).WomanStatus == 3) {
            this.bean = new HomeWrapperBean();
            this.bean.type = 9;
            map.put(9, this.bean);
        }


        // 消息推送模块
        if (bean.dtUserInfo.get(0).WomanStatus == 2 || bean.dtUserInfo.get(0).WomanStatus == 3) {
            this.bean = new HomeWrapperBean();
            this.bean.type = 8;
            map.put(8, this.bean);

            if (bean.pregnantMessager.size() != 0) {
                this.bean = new HomeWrapperBean();
                this.bean.type = 2;
                this.bean.messenger = bean.pregnantMessager;
                map.put(2, this.bean);
            }
        }

        if (bean.dtUserInfo.get(0).WomanStatus == 3) {

            try {
                if (!TextUtils.isEmpty(bean.dtUserInfo.get(0).Birthday)) {
                    String time =
                            DateUtils.monthAndDay(bean.dtUserInfo.get(0).Birthday, "yyyy-MM-dd");

                    if (!time.equals("-1")) {
                        int month = Integer.valueOf(time.split("-")[0]);

                        if (time.length() > 1) {
                            int day = Integer.valueOf(time.split("-")[1]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            this.bean = new HomeWrapperBean();
            this.bean.type = 3;
            map.put(3, this.bean);
        }

        // 更新
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }


    /**
     * Static, so it is shared by every instance of this fragment and readable through
     * mapTransitionList; it is null until mapSort runs.
     */
    static Map<Integer, Object> map;

    /**
     * Copies values in the map's iteration order; with the TreeMap from mapSort that is ascending
     * key order, e.g. keys {6, 0, 4} give sections 0, 4, 6.
     */
    public static List mapTransitionList() {
        List list = new ArrayList<>();
        for (Map.Entry<Integer, Object> entry : map.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * The comparator is plain ascending Integer order, the same order a TreeMap would use without
     * one.
     */
    private static void mapSort() {
        map = new TreeMap<>(new Comparator<Integer>() {

            @Override
            public int compare(Integer integer, Integer t1) {
                return integer.compareTo(t1);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this specific result code triggers a reload; any other result is ignored.
        if (resultCode == 278311125) {
            requestData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SendBroadcastUtils.unregisterBroadcast(getContext(), refreshReceiver);
    }

    @Override
    public void baiKeSuccess(ArrayList<KnowledgeBean> beans) {
        bean = new HomeWrapperBean();
        bean.type = 6;
        bean.dtKnowledge = beans;
        map.put(6, bean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
        dismiss();
    }

    @Override
    public void baiKeFailure(int errCode, String errString) {
        dismiss();
    }

    @Override
    public void openId(LXOpenidBean lxOpenidBean) {

    }

    @Override
    public void lxData(Object data, int status) {
        //步数
        LXSportBean bean = new Gson().fromJson(data.toString(), LXSportBean.class);
        LXBlock.saveStepsBean(bean);
        if (CacheBlock.getHomeBean(getContext()) == null) {
            requestData();
        } else {
            setData(CacheBlock.getHomeBean(getContext()));
        }
    }

    @Override
    public void lxFailure() {

    }


    /**
     * Removing a key that is absent does nothing, so the section-clearing calls in setData are
     * harmless on a first load.
     */
    private void removeData(int key) {
        if (map.containsKey(key)) {
            map.remove(key);
        }
    }

    /**
     * Shows a dialog, sends the chosen book id to "Woman/ChangeWomanStatus", and on success
     * reloads the home data, whose success path dismisses the dialog; a failure only dismisses it.
     */
    private void modifyShowState(String strBookId) {
        showDialog();
        HashMap<String, Object> jsonParam = new HashMap<String, Object>();
        jsonParam.put("bookId", strBookId);

        FormRequest formRequest = new FormRequest(getContext());
        formRequest.methodName = "Woman/ChangeWomanStatus";
        formRequest.setJsonParam(jsonParam).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String object) {
                getHomeData();
            }

            @Override
            public void failure(int errCode, String errString) {
                dismiss();
            }
        }).commit();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {

        // Event 1 opens the book popup; event 2 closes it and switches the shown state to the book
        // it carries.
        if (event.event == 1) {
            //展开
            flPop.setVisibility(View.VISIBLE);

        }
        if (event.event == 2) {
            //选择状态以后的操作
            flPop.setVisibility(View.GONE);
            //刷新顶部的信息
            modifyShowState(event.bookId);


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRefreshHome event) {
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventZheZhao event) {
        // Scrolls to the last section, which after flattening is the one with the highest key
        // present.
        lm.scrollToPosition(adapter.getData().size() - 1);
    }


    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Marshals onto the UI thread because initData touches views and the adapter.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }


}
