/*
 * Builds the home screen as a list of sections held in a static TreeMap keyed by section type, so
 * sections always appear in ascending type order whatever order their data arrives in. initData
 * resets the map, seeds sections 0, 20 and 90, then fills it from cached home data or a network
 * request; setData decides from the first user's WomanStatus which sections exist and starts
 * follow-up requests. Most presenter callbacks insert or remove one map entry and then rebuild the
 * adapter's list from the map. The map is created only by mapSort, so that must run before any
 * put. A broadcast receiver, the static isRefresh flag, pull-to-refresh and one activity result
 * code each trigger a reload.
 */
package com.example.android_mzsz.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.MZSCHomeAdapter;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXSportBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.home.RenShenBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.common.GetHtmlInfoPresenter;
import com.example.android_mzsz.frame.presenter.home.BaiKePresenter;
import com.example.android_mzsz.frame.presenter.home.HomePresenter;
import com.example.android_mzsz.frame.presenter.home.MessengerPresenter;
import com.example.android_mzsz.frame.presenter.home.view.IBaiKe;
import com.example.android_mzsz.frame.presenter.home.view.IHome;
import com.example.android_mzsz.frame.presenter.home.view.IMessenger;
import com.example.android_mzsz.frame.presenter.hospital.weight.PregnantInfoPresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IPregnantInfo;
import com.example.android_mzsz.frame.presenter.report.HealthBookReportStatusPresenter;
import com.example.android_mzsz.frame.presenter.report.view.IHealthBookReportStatus;
import com.example.android_mzsz.frame.network2.AESCipher;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 * 不同孕期的页面分布通过TreeMap按照type进行排序，再加入到List中
 */
public class MZSCHomeFragment extends BaseFragment implements IHome, IMessenger,
        IPregnantInfo, IHealthBookReportStatus, IBaiKe, ILXOpenId {

    //刷新控件
    private MSwipeRefreshLayout refresh;
    //列表
    private LoadMoreRecyclerView recycler;
    //适配器
    private MZSCHomeAdapter adapter;
    //Presenter
    private HomePresenter presenter;
    private GetHtmlInfoPresenter htmlInfoPresenter;
    private MessengerPresenter messengerPresenter;
    private PregnantInfoPresenter infoPresenter;
    private HealthBookReportStatusPresenter bookPresenter;
    private BaiKePresenter baiKePresenter;
    /**
     * Presenter for step data; its results arrive in lxData and lxFailure.
     */
    LXOpenIdPresenter lxp;

    //总数据
    private List<HomeWrapperBean> list;
    //单体数据
    private HomeWrapperBean bean;
    //刷新广播
    private RefreshReceiver refreshReceiver;

    // 刷新首页的标记位
    public static boolean isRefresh = false;

    // 排序Map
    static Map<Integer, Object> map;

    /**
     * Creates every presenter with this fragment as its callback view, so results come back
     * through the interface methods below.
     */
    @Override
    protected void initValue() {
        list = new LinkedList<>();

        adapter = new MZSCHomeAdapter(getActivity(), list);
        presenter = new HomePresenter(getContext(), this);
        htmlInfoPresenter = new GetHtmlInfoPresenter(getContext());
        messengerPresenter = new MessengerPresenter(getContext(), this);
        infoPresenter = new PregnantInfoPresenter(getContext(), this);
        bookPresenter = new HealthBookReportStatusPresenter(getContext(), this);
        baiKePresenter = new BaiKePresenter(getContext(), this);
        lxp = new LXOpenIdPresenter(getContext(), this);

        refreshReceiver = new RefreshReceiver();
        // The receiver listens for the "broad_chang_status" action and is unregistered in
        // onDestroy.
        SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver,
                "broad_chang_status");
    }

    @Override
    protected void initWidget() {
        refresh = (MSwipeRefreshLayout) findViewById(R.id.refresh);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reissues the home request; homeSuccess and homeFailure both stop the
        // spinner through completeRefresh.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        // Replaces the static map with a new empty one, discarding sections from any earlier load;
        // RefreshReceiver calls initData again, so every broadcast resets the page this way.
        mapSort(); // 初始化Map的顺序

        //设置默认数据
        setDefaultData();
        //刷新数据
        if (CacheBlock.getHomeBean(getContext()) == null) {
            // With no cached home data the page waits on the network; otherwise the cache is drawn
            // at once and no request is made here.
            requestData();
        } else {
            setData(CacheBlock.getHomeBean(getContext()));
        }

        // Step data is requested only while LXBlock holds an access token, for today's date
        // formatted as yyyy-MM-dd; the result reaches lxData.
        if (LXBlock.getAccessToken() != null) {
            lxp.getSport(3, DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isRefresh) {
            // The flag is cleared before requesting, so setting it once causes exactly one reload
            // on the next resume.
            isRefresh = false;
            requestData();
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Guards against a missing presenter so every caller of requestData can reach getHome.
        if (presenter == null) {
            presenter = new HomePresenter(getContext(), this);
        }
        presenter.getHome();
    }

    /**
     * 强制刷新数据
     */
    public void forceRefresh() {
        requestData();
    }

    /**
     * 设置默认数据
     */
    private void setDefaultData() {
        //之前已经创建好MAP，默认0 20 90
        //type 0  头像联名
        bean = new HomeWrapperBean();
        // The header section gets a list holding one empty UserInfoBean, so it has a user entry to
        // bind before real data arrives.
        bean.type = 0;

        List<UserInfoBean> list = new ArrayList<>();
        list.add(new UserInfoBean());
        bean.dtUserInfo = (ArrayList<UserInfoBean>) list;
        map.put(0, bean);

        //type 20 滚动banner
        bean = new HomeWrapperBean();
        bean.type = 20;
        map.put(20, bean);

        //type 90 百科
        bean = new HomeWrapperBean();
        bean.type = 90;
        map.put(90, bean);

        // The adapter's list is replaced in full from the map; the defaults alone give types [0,
        // 20, 90] in that order.
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置首页数据
     */
    private void setData(HomeBean bean) {
        //type 0  头像联名
        try {
            // An empty user list leaves the page unchanged; otherwise the first user's WomanStatus
            // is cached. Any exception thrown in this block is ignored and setData continues.
            if (bean.dtUserInfo.size() == 0) {
                return;
            }
            CacheBlock.setWomanStatus(getContext(), bean.dtUserInfo.get(0).WomanStatus);
        } catch (Exception ignored) {
        }

        this.bean = new HomeWrapperBean();
        this.bean.type = 0;
        // 用户信息为空时默认填入一个UserInfoBean，保证不出错
        if (bean.dtUserInfo.size() == 0) {
            List<UserInfoBean> list = new ArrayList<>();
            list.add(new UserInfoBean());
            this.bean.dtUserInfo = (ArrayList<UserInfoBean>) list;
        } else {
            this.bean.dtUserInfo = bean.dtUserInfo;
        }
        this.bean.dtRecord = bean.dtRecord;
        map.put(0, this.bean);

        //type 20 滚动banner
        this.bean = new HomeWrapperBean();
        this.bean.type = 20;
        map.put(20, this.bean);

        //type 21 新型冠状病毒肺炎数据
        if (bean.dtUserInfo.isEmpty() || TextUtils.isEmpty(bean.dtUserInfo.get(0).IsShowVirusPrevent)
                || !bean.dtUserInfo.get(0).IsShowVirusPrevent.equals("1")) {
            removeData(21);
        } else {
            this.bean = new HomeWrapperBean();
            this.bean.type = 21;
            map.put(21, this.bean);
        }

        //type 22 提醒
        if (bean.dtLocalMessage.isEmpty()) {
            removeData(22);
        } else {
            this.bean = new HomeWrapperBean();
            this.bean.type = 22;
            this.bean.dtLocalMessage = bean.dtLocalMessage;
            map.put(22, this.bean);
        }

        //type 40 报告
        if (bean.dtUserInfo.get(0).WomanStatus != 1) {
            bookPresenter.bookReportStatus();
        } else {
            removeData(40);
        }

        //type 50 宝宝
        this.bean = new HomeWrapperBean();
        // Placeholder without pregnancy info; infoSuccess replaces it with a filled entry under
        // the same key.
        this.bean.type = 50;
        map.put(50, this.bean);
        //type 80
        this.bean = new HomeWrapperBean();
        this.bean.type = 80;
        map.put(80, this.bean);

        // Section 70 always appears for status 2; for status 3 or 4 it appears only when the
        // computed age is 12 or less; any other status removes it.
        if (bean.dtUserInfo.get(0).WomanStatus == 2) {
            this.bean = new HomeWrapperBean();
            this.bean.type = 70;
            map.put(70, this.bean);
        } else if (bean.dtUserInfo.get(0).WomanStatus == 3 || bean.dtUserInfo.get(0).WomanStatus == 4) {
            //根据生日算出月龄，不超过12个月时显示
            int age = 0;
            try {
                if (!TextUtils.isEmpty(bean.dtUserInfo.get(0).Birthday)) {
                    // The result is split on "-": the first field is the age and a positive second
                    // field rounds it up, so "5-10" gives 6, "12-0" gives 12 (shown) and "12-3"
                    // gives 13 (removed). A "-1" result or any parse error leaves the age at 0,
                    // which shows the section.
                    String dt = DateUtils.monthAndDay(bean.dtUserInfo.get(0).Birthday, "yyyy-MM-dd");
                    if (!dt.equals("-1")) {
                        age = Integer.valueOf(dt.split("-")[0]);
                        if (dt.length() > 1) {
                            if (Integer.valueOf(dt.split("-")[1])
                                    > 0) {
                                ++age;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                age = 0;
            }

            if (age <= 12) {
                this.bean = new HomeWrapperBean();
                this.bean.type = 70;
                map.put(70, this.bean);
            } else {
                removeData(70);
            }

        } else {
            removeData(70);
        }

        // Section 60 exists only for status 3 or 4.
        if (bean.dtUserInfo.get(0).WomanStatus == 3 || bean.dtUserInfo.get(0).WomanStatus == 4) {
            //type 婴儿logo  type = 60
            this.bean = new HomeWrapperBean();
            this.bean.type = 60;
            map.put(60, this.bean);
        } else {
            removeData(60);
        }

        //type 90 百科
        this.bean = new HomeWrapperBean();
        this.bean.type = 90;
        // Encyclopedia entries come from the home data here; refreshBaiKe can later replace them
        // through baiKeSuccess.
        this.bean.dtKnowledge = bean.dtKnowledge;
        map.put(90, this.bean);

        // The messenger section is removed for status 1; for other statuses it is decided later in
        // messengerSuccess or messengerFailure.
        if (bean.dtUserInfo.get(0).WomanStatus == 1) {
            //非怀孕状态下隐藏小喇叭
            removeData(30);
        } else {
            messengerPresenter.getMessenger();
        }

        // Section 100 exists only for status 3 or 4.
        if (bean.dtUserInfo.get(0).WomanStatus == 3 || bean.dtUserInfo.get(0).WomanStatus == 4) {
            //type 100
            this.bean = new HomeWrapperBean();
            this.bean.type = 100;
            map.put(100, this.bean);
        } else {
            removeData(100);
        }

        // The list is rebuilt now with what is known; each asynchronous callback started above
        // rebuilds it again when it returns.
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();

        //获取孕期信息
        if (bean.dtUserInfo.get(0).WomanStatus == 2) {
            // For status 2 the cached pregnancy bean is cleared before new pregnancy info is
            // requested with the user's BOOK_ID, followed by the risk status request.
            CacheBlock.setPregnancyBean(getContext(), null);
            infoPresenter.pregnantInfo(LoginBlock.getUserInfo().BOOK_ID);
            getRenShenStatus();
        }
    }


    /**
     * 将首页的Map数据排序后转成List数据返回
     *
     * @return
     */
    public static List mapTransitionList() {
        // TreeMap iteration yields entries in ascending key order, so a map filled as 90, 0, 20
        // comes back as the beans for 0, 20, 90. The values are HomeWrapperBean objects in a raw
        // list.
        List list = new ArrayList();
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * 孕期Map排序
     */
    private static void mapSort() {
        // The comparator gives natural Integer order, the same as a TreeMap without one.
        Comparator<Integer> cmp = new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        };
        map = new TreeMap(cmp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this exact result code triggers a reload; other results are ignored.
        if (resultCode == 278311125) {
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterBroadcast(getContext(), refreshReceiver);
    }

    /**
     * 请求首页成功
     */
    @Override
    public void homeSuccess(HomeBean bean) {
        // The spinner is stopped before the sections are rebuilt from the fresh data.
        refresh.completeRefresh();
        setData(bean);
    }

    /**
     * 请求首页失败
     */
    @Override
    public void homeFailure(int code, String message) {
        refresh.completeRefresh();
    }

    /**
     * 请求消息数据成功
     */
    @Override
    public void messengerSuccess(ArrayList<MessengerBean> messenger, boolean isShow) {
        // When the section should be hidden and is already absent, the method returns without
        // touching the adapter; otherwise entry 30 is removed or replaced and the list rebuilt.
        if (!isShow) {
            if (map.containsKey(30)) {
                map.remove(30);
            } else {
                return;
            }
        } else {
            bean = new HomeWrapperBean();
            bean.type = 30;
            bean.messenger = messenger;
            map.put(30, bean);
        }

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void messengerFailure(int code, String message) {
        // Only the map changes here; the visible list drops the section at its next rebuild.
        removeData(30);
    }

    @Override
    public void infoSuccess(PregnantInfoBean preInfoBean) {
        // A local bean shadows the field; this replaces the placeholder added by setData under key
        // 50.
        HomeWrapperBean bean = new HomeWrapperBean();
        bean.type = 50;
        bean.preInfoBean = preInfoBean;
        map.put(50, bean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void infoFailure() {
    }

    @Override
    public void reportStatusSuccess(HealthBookReportStatusBean reportStatusBean) {
        // Adds or replaces section 40 with the fetched report status and redraws.
        bean = new HomeWrapperBean();
        bean.type = 40;
        bean.reportStatusBean = reportStatusBean;
        map.put(40, bean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reportStatusFailure() {

    }

    /**
     * 有刷新动画的刷新百科数据
     */
    public void refreshBaiKe() {
        // The dialog opened here is closed in both baiKeSuccess and baiKeFailure.
        showDialog();
        baiKePresenter.getBaiKe();
    }

    @Override
    public void baiKeSuccess(ArrayList<KnowledgeBean> dtKnowledge) {
        bean = new HomeWrapperBean();
        bean.type = 90;
        bean.dtKnowledge = dtKnowledge;
        map.put(90, bean);

        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
        dismiss();
    }

    @Override
    public void baiKeFailure(int code, String message) {
        dismiss();
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_home;
    }

    /**
     * 乐心步数
     */
    @Override
    public void lxData(Object data, int type) {
        // The data's string form is parsed as JSON into a step bean and saved, then the page is
        // rebuilt the same way initData does, from cache or by request.
        LXSportBean lxSportBean = new Gson().fromJson(data.toString(), LXSportBean.class);
        LXBlock.saveStepsBean(lxSportBean);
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
     * 删除数据
     */
    private void removeData(int type) {
        // Removes a section's entry only; callers rebuild the adapter list themselves when they
        // need it to show.
        if (map.containsKey(type)) {
            map.remove(type);
        }
    }

    @Override
    public void openId(LXOpenidBean bean) {

    }

    private void getRenShenStatus() {
        // Cleared first so an earlier risk result is not kept while this request runs or if it
        // fails.
        CacheBlock.renShenBean = null;
        String orgAddrCode = "320118";
        Map<String, Object> args = new HashMap<>();
        args.put("tel", LoginBlock.getUserInfo().UserCode);
        args.put("addrCode", orgAddrCode);

        String token = LoginBlock.getUserInfo().UserCode;
        // The header token is the user code, "#" and the current time in milliseconds, encrypted
        // with AESCipher, trimmed and ended with "$"; the body is the tel and addrCode map
        // serialised as JSON.
        String tokenInfo = token + "#" + System.currentTimeMillis();
        String t = new Gson().toJson(args);
        String t1 = AESCipher.encrypt("YOUR_AES_KEY", tokenInfo).trim() + "$";
        String url = UrlConstant.LAOLIANG_URL + "/mobile-controller/service/womanrisk/queryMobileCurRisk";
        // Runs on an IO thread and delivers on the main thread; HttpResponseFunc turns errors into
        // onError calls, which do nothing, so a failure leaves renShenBean null.
        ApiExecutor.getInstance().getRenShen(t1, url, t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(WrapperBean<String> bean) {
                        try {
                            // A non-null "data" field is parsed as a list of grade beans unless it
                            // is exactly "{}", which clears the list; a null or missing field
                            // leaves gradeList as it was. Parse errors are printed and skipped.
                            JSONObject jsonObject = new JSONObject(bean.dtData);
                            if (!jsonObject.isNull("data")) {
                                String dt = jsonObject.getString("data");
                                if (!dt.equals("{}")) {
                                    Gson gson = new Gson();
                                    Type gradeType = new TypeToken<ArrayList<RenShenBean.GradeBean>>() {
                                    }.getType();
                                    CacheBlock.gradeList = gson.fromJson(dt, gradeType);
                                } else {
                                    CacheBlock.gradeList = null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Gson gson = new Gson();
                        // The whole payload is parsed again as a RenShenBean whatever happened
                        // above, and the rows are rebound without rebuilding the list.
                        CacheBlock.renShenBean = gson.fromJson(bean.dtData, RenShenBean.class);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reruns initData on the UI thread; when cached data exists, initData draws it and a
            // fresh request follows, and without a cache initData already requests, so either way
            // the page reloads from the network.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                    if (CacheBlock.getHomeBean(getContext()) != null) {
                        requestData();
                    }
                }
            });
        }
    }
}
