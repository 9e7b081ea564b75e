/*
 * Home screen of a fragment that shows its content as sections, each held in a shared static
 * TreeMap under an integer type key. On each update the map entries change and the values are
 * copied, in ascending key order, into the adapter's list. initData runs in a fixed order: it
 * creates the map, inserts placeholder sections, then requests Woman/GetIndexPageData. A
 * successful response picks the default handbook, copies its fields into the stored user info and
 * cache, posts EventRefresh, and rebuilds the sections in setData. EventBus messages, a broadcast,
 * a swipe, an activity result and a resume flag can all trigger a reload.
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
import com.example.android_mzsz.activity.homenew.NXHomeAdapter;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initWidget attaches adapters that initValue creates, so initValue has to run before initWidget.
 */
public class NXHomeFragment extends BaseFragment implements IBaiKe, ILXOpenId {
    private MSwipeRefreshLayout refresh;
    private NXHomeAdapter adapter;
    /**
     * The same list instance is handed to NXHomeAdapter when it is built.
     */
    private List<HomeWrapperBean> list;
    private RecyclerView recycler;
    private LinearLayout flPop;
    /**
     * Scratch reference reused for every section; each build assigns a new object before putting
     * it in the map, so map entries never share one instance.
     */
    private HomeWrapperBean bean;
    LinearLayoutManager layoutManager;
    HomeBean homeData;
    /**
     * Static flag that onResume reads once, clears, and answers with a reload.
     */
    public static boolean isRefresh;
    LXOpenIdPresenter lxPresenter;
    private RelativeLayout rlChooseState;
    private RecyclerView stateRecycler;
    private StateManagerAdapter smAdapter;
    private LinearLayout llAddBook;
    private LinearLayout llManageBook;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact result code triggers a reload; any other result is ignored.
        if (resultCode == 278311125) {
            requestData();
        }

    }

    @Override
    protected void initValue() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        list = new LinkedList<>();
        adapter = new NXHomeAdapter(getActivity(), list);
        smAdapter = new StateManagerAdapter(getContext(), null);
        lxPresenter = new LXOpenIdPresenter(getContext(), this);
        refreshReceiver = new RefreshReceiver();
        // When the "broad_chang_status" broadcast arrives, RefreshReceiver reruns initData.
        SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver, "broad_chang_status");
        // Placeholder book with Status "0", so enterBook can build its URL before any home data
        // has loaded.
        HomeActivity.currentBook = new MyHandbooksBean();
        HomeActivity.currentBook.Status = "0";
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initWidget() {
        flPop = (LinearLayout) findViewById(R.id.fl_pop);
        rlChooseState = (RelativeLayout) findViewById(R.id.rl_choose_state);
        stateRecycler = (RecyclerView) findViewById(R.id.rv);
        refresh = (MSwipeRefreshLayout) findViewById(R.id.refresh);
        recycler = (RecyclerView) findViewById(R.id.recycler);

        // Kept as a field because the EventZheZhao handler scrolls through it.
        layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        stateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        stateRecycler.setAdapter(smAdapter);

        llAddBook = (LinearLayout) findViewById(R.id.ll_add_book);
        llManageBook = (LinearLayout) findViewById(R.id.ll_manage_book);
    }

    @Override
    protected void initListener() {
        // Both request callbacks call completeRefresh, so the spinner stops on success, parse
        // error and failure.
        refresh.setOnRefreshListener(() -> {
            requestData();
        });
        flPop.setOnClickListener(v -> flPop.setVisibility(View.GONE));
        llAddBook.setOnClickListener(v -> addBook());
        llManageBook.setOnClickListener(v -> enterBook());
    }

    private void addBook() {
        // Does nothing until a response containing a user has loaded.
        if (homeData == null || homeData.user == null) {
            return;
        }
        // canAdd turns false as soon as any handbook has status "1" or "2". For example, statuses
        // "0","3" send type=2, while "0","2" send type=1.
        boolean canAdd = true;
        for (MyHandbooksBean book : homeData.user.MyHandbooks) {
            if (TextUtils.equals(book.Status, "1")) {
                canAdd = false;
                break;
            }
            if (TextUtils.equals(book.Status, "2")) {
                canAdd = false;
                break;
            }
        }
        Intent intent = new Intent(getContext(), HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.BOOK_MANAGE_DETAIL + "&type=" + (canAdd ? "2" : "1"));
        intent.putExtra("html_full", true);
        startActivity(intent);
        flPop.setVisibility(View.GONE);
    }

    private void enterBook() {

        Intent intent = new Intent(getContext(), HtmlActivity.class);
        // Passes the current book's status. That status is the "0" placeholder until a default
        // handbook is found.
        intent.putExtra("html_url", UrlConstant.BOOK_MANAGE + "&WomanStatus=" + HomeActivity.currentBook.Status);
        intent.putExtra("html_full", true);
        startActivity(intent);
        flPop.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Builds a fresh, empty map on every call, including broadcast-driven calls, so old
        // sections do not carry over.
        mapSort();
        setDefaultData();
        requestData();
        // Sport data is requested only when an access token exists, with argument 3 and today's
        // date formatted yyyy-MM-dd.
        if (LXBlock.getAccessToken() != null) {
            lxPresenter.getSport(3, DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so each time it is set produces exactly one
        // reload.
        if (isRefresh) {
            isRefresh = false;
            requestData();
        }
    }

    private void requestData() {
        getHomeData();
    }

    private void getHomeData() {
        FormRequest request = new FormRequest(getContext());
        request.methodName = "Woman/GetIndexPageData";
        request.requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String json) {
                // Closes the dialog that modifyShowState opens with showDialog.
                dismiss();
                // If parsing throws, homeData keeps its previous value and the screen is left
                // unchanged.
                try {
                    homeData = new Gson().fromJson(json, HomeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    refresh.completeRefresh();
                    return;
                }

                // Only the first handbook with IsDefault "1" is used, because the loop breaks. If
                // none is default, HomeActivity.currentBook keeps its earlier value.
                if (homeData.user != null) for (MyHandbooksBean myHandbooksBean : homeData.user.MyHandbooks) {
                    if (TextUtils.equals(myHandbooksBean.IsDefault, "1")) {
                        // An empty status becomes "0" here because Integer.valueOf at the
                        // WomanStatus line throws on an empty string.
                        if (TextUtils.isEmpty(myHandbooksBean.Status)) {
                            myHandbooksBean.Status = "0";
                        }
                        HomeActivity.currentBook = myHandbooksBean;
                        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                        userInfoBean.BOOK_ID = myHandbooksBean.BookId;
                        userInfoBean.height = myHandbooksBean.Height;
                        userInfoBean.preWeight = myHandbooksBean.PreWeight;
                        userInfoBean.LastMensesDate = myHandbooksBean.LastMenseDate;
                        userInfoBean.PreExpectedDate = myHandbooksBean.ExpectedDate;
                        userInfoBean.ChineseBirthday = myHandbooksBean.ChildBirthday;
                        userInfoBean.WomanStatus = Integer.valueOf(myHandbooksBean.Status);
                        LoginBlock.setUserInfo(userInfoBean);
                        CacheBlock.setHomeUserInfo(userInfoBean);
                        // Posted only after the user info is saved, so subscribers read the
                        // updated values.
                        EventBus.getDefault().post(new EventRefresh());
                        break;
                    }
                }
                refresh.completeRefresh();
                setData(homeData);
                // The state list receives the handbooks, or null when the response has no user.
                smAdapter.setData(homeData.user != null ? homeData.user.MyHandbooks : null);
            }

            @Override
            public void failure(int code, String msg) {
                // On failure the existing sections remain on screen.
                refresh.completeRefresh();
                dismiss();
            }
        }).commit();
    }

    /**
     * Placeholder sections 0, 4 and 6 give the adapter something to draw before the first
     * response. Section 0 holds an empty UserInfoBean.
     */
    private void setDefaultData() {
        //用户数据
        bean = new HomeWrapperBean();
        bean.type = 0;
        ArrayList<UserInfoBean> dtUserInfo = new ArrayList<>();
        UserInfoBean beanUser = new UserInfoBean();
        dtUserInfo.add(beanUser);
        bean.dtUserInfo = dtUserInfo;
        map.put(0, bean);
        //控制板
        bean = new HomeWrapperBean();
        bean.type = 4;
        map.put(4, bean);
        //文章
        bean = new HomeWrapperBean();
        bean.type = 6;
        map.put(6, bean);
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds the sections from a HomeBean. It is called with fresh response data and, from
     * lxData, with the cached bean.
     */
    private void setData(HomeBean homeBean) {
        ArrayList<UserInfoBean> dtUserInfo = new ArrayList<>();
        if (homeBean.user != null) {
            //设置WomanStatus
            for (MyHandbooksBean myHandbooksBean : homeBean.user.MyHandbooks) {
                if (TextUtils.equals(myHandbooksBean.IsDefault, "1")) {
                    try {
                        homeBean.user.WomanStatus = Integer.valueOf(myHandbooksBean.Status);
                    } catch (Exception ignored) {
                        homeBean.user.WomanStatus = 0;
                    }
                }
            }
            dtUserInfo.add(homeBean.user);
        }
        // With no user the list stays empty and the method returns here, before touching the map,
        // so the sections already shown stay as they are.
        homeBean.dtUserInfo = dtUserInfo;
        try {
            if (homeBean.dtUserInfo.size() == 0) {
                return;
            }
            // Any exception while caching the status is swallowed.
            CacheBlock.setWomanStatus(getContext(), homeBean.dtUserInfo.get(0).WomanStatus);
        } catch (Exception ignored) {
        }
        //用户数据
        bean = new HomeWrapperBean();
        bean.type = 0;
        if (homeBean.dtUserInfo.size() == 0) {
            ArrayList<UserInfoBean> dtUserInfo1 = new ArrayList<>();
            UserInfoBean userInfoBean = new UserInfoBean();
            dtUserInfo1.add(userInfoBean);
            bean.dtUserInfo = dtUserInfo1;
        } else {
            bean.dtUserInfo = homeBean.dtUserInfo;
        }
        bean.dtRecord = homeBean.dtRecord;
        // Uses the static current book, which getHomeData updates before calling setData.
        bean.bookBean = HomeActivity.currentBook;
        bean.dtKnowledge = homeBean.hotArticle;
        bean.womanCheckRemind = homeBean.womanCheckRemind;
        bean.childCheckRemind = homeBean.childCheckRemind;
        bean.vaccineRemind = homeBean.vaccineRemind;
        map.put(0, bean);
        //分隔线
        bean = new HomeWrapperBean();
        bean.type = 1;
        map.put(1, bean);
        //控制板
        bean = new HomeWrapperBean();
        bean.type = 4;
        bean.articleType = homeBean.articleType;
        map.put(4, bean);

        // The banner section is removed when the list is missing or empty, so stale banners do not
        // remain.
        if (homeBean.banner == null || homeBean.banner.size() == 0) {
            removeData(5);
        } else {
            bean = new HomeWrapperBean();
            bean.type = 5;
            bean.banners = homeBean.banner;
            map.put(5, bean);
        }

        //文章
        bean = new HomeWrapperBean();
        bean.type = 6;
        bean.dtKnowledge = homeBean.hotArticle;
        map.put(6, bean);

        // The status-dependent sections 2, 3, 8 and 9 are cleared first and then added back
        // according to status. Status 3 gives keys 0,1,3,4,(5),6,8,9 plus 2 when messages exist.
        // Status 2 gives 0,1,4,(5),6,8 plus 2. Other statuses give 0,1,4,(5),6.
        removeData(3);
        removeData(2);
        removeData(8);
        removeData(9);
        if(homeBean.dtUserInfo.get(0).WomanStatus==3){
            bean = new HomeWrapperBean();
            bean.type = 9;
            map.put(9, bean);
        }


        if (homeBean.dtUserInfo.get(0).WomanStatus == 2 || homeBean.dtUserInfo.get(0).WomanStatus == 3) {
            //胎儿模式
            bean = new HomeWrapperBean();
            bean.type = 8;
            map.put(8, bean);

            //任务提醒
            if (homeBean.pregnantMessager.size() != 0) {
                bean = new HomeWrapperBean();
                bean.type = 2;
                bean.messenger = homeBean.pregnantMessager;
                map.put(2, bean);
            }


        }

        if (homeBean.dtUserInfo.get(0).WomanStatus == 3) {
            //宝宝
            try {
                if (!TextUtils.isEmpty(homeBean.dtUserInfo.get(0).Birthday)) {
                    String day = DateUtils.monthAndDay(homeBean.dtUserInfo.get(0).Birthday, "yyyy-MM-dd");
                    if (!day.equals("-1")) {
                        int age = Integer.valueOf(day.split("-")[0]);
                        if (day.length() > 1) {
                            int month = Integer.valueOf(day.split("-")[1]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Section 3 is added for status 3 even when the birthday parsing above fails, because
            // that exception is caught.
            bean = new HomeWrapperBean();
            bean.type = 3;
            map.put(3, bean);
        }

        // Replaces the adapter's contents with the map values in key order, then redraws
        // everything.
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Static, so it is shared by every instance of this fragment. It is null until mapSort runs.
     */
    static Map<Integer, Object> map;

    /**
     * Values come out in ascending key order because of the TreeMap comparator. For example, keys
     * inserted as 6, 0, 4 yield the beans for 0, 4, 6.
     */
    public static List mapTransitionList() {
        List list = new ArrayList<>();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * The comparator uses natural Integer ordering, so lower type numbers appear higher on the
     * screen.
     */
    private static void mapSort() {
        //该比较器对象用来告诉TreeMap如何比较Treemap中的Key
        Comparator<Integer> comparator = new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        };
        //创建一个TreeMap集合对象,非默认排序
        map = new TreeMap<Integer, Object>(comparator);
    }

    /**
     * 百科成功回调
     */
    @Override
    public void baiKeSuccess(ArrayList<KnowledgeBean> data) {
        // Replaces only article section 6; every other section stays as it was.
        bean = new HomeWrapperBean();
        bean.type = 6;
        bean.dtKnowledge = data;
        map.put(6, bean);
        adapter.getData().clear();
        adapter.getData().addAll(mapTransitionList());
        adapter.notifyDataSetChanged();
        dismiss();
    }

    @Override
    public void baiKeFailure(int errorType, String errorMsg) {
        dismiss();
    }

    private RefreshReceiver refreshReceiver;

    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // initData touches views, so the receiver posts it to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initValue.
        EventBus.getDefault().unregister(this);
        SendBroadcastUtils.unregisterBroadcast(getContext(), refreshReceiver);
    }

    @Override
    public void lxData(Object json, int type) {
        // Saves the parsed step data, then redraws from the cached home bean if one exists and
        // otherwise fetches home data. The type argument is not used.
        LXSportBean bean = new Gson().fromJson(json.toString(), LXSportBean.class);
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

    @Override
    public void openId(LXOpenidBean bean) {

    }

    //移除
    private void removeData(int key) {
        // Removing a key that is absent leaves the map unchanged.
        if (map.containsKey(key)) {
            map.remove(key);
        }
    }

    //切换备孕，怀孕，育儿
    private void modifyShowState(String Status) {
        // The value passed in is sent to the server as bookId. On success getHomeData reloads the
        // page and its success callback closes this dialog.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId",Status);
        FormRequest request = new FormRequest(getContext());
        request.methodName = "Woman/ChangeWomanStatus";
        request.setJsonParam(params).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String json) {
                getHomeData();
            }

            @Override
            public void failure(int errorType, String errorMsg) {
                dismiss();
            }
        }).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage message) {
        // Event 1 shows the popup. Event 2 hides it and switches to the book whose id the message
        // carries.
        if (message.event == 1) {
            flPop.setVisibility(View.VISIBLE);
        }
        if (message.event == 2) {
            flPop.setVisibility(View.GONE);
            modifyShowState(message.bookId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRefreshHome message) {

        // Reloads the home data without showing the refresh spinner.
        getHomeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventZheZhao event) {
        // Scrolls to the last section in the adapter.
        layoutManager.scrollToPosition(adapter.getData().size() - 1);
    }
}
