/*
 * Shows a child's height and weight growth charts on two switchable tabs, plus a header action
 * that opens a screen for adding a growth record. initData reads the current handbook from
 * HomeActivity and works out a horizontal scroll offset from the child's age in months. The two
 * presenters fetch chart data, and their success callbacks turn each returned series into
 * ChartBean lists and milestone icons on the matching chart. The public static refresh flags,
 * together with isShowHeight, decide when onResume or a tab click starts a fetch. initListener
 * uses llRight, which is set in initValue, so initValue must run first.
 */
package com.example.android_mzsz.activity.baby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.hospital.weight.chart.ChartBean;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthHeightBean;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthWeightBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.presenter.baby.BabyGrowthHeightPresenter;
import com.example.android_mzsz.frame.presenter.baby.BabyGrowthWeightPresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyGrowthHeight;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyGrowthWeight;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.view.chart.ChartBabyHeightView;
import com.view.chart.ChartBabyWeightView;
import com.view.chart.IconBean;

import java.util.ArrayList;

/**
 * About: mother-baby	生长发育监测
 **/
public class ChildGrowthMonitorActivity extends BaseActivity implements IBabyGrowthWeight, IBabyGrowthHeight {
    /**
     * tvPink and tvPoint are legend labels whose text is swapped by setHeightView and
     * setWeightView when the tab changes.
     */
    private TextView tvHeight, tvWeight, tvPink, tvPoint;
    private ChartBabyHeightView chartHeight;
    private ChartBabyWeightView chartWeight;
    /**
     * Both lists are rebuilt in every success callback; list is also reused by the height
     * callback, so it holds whichever data arrived last.
     */
    ArrayList<ChartBean> list, listWeight;
    /**
     * Records which tab is visible; onResume only acts on the refresh flag of that tab.
     */
    private boolean isShowHeight;
    private LinearLayout llRight, llHeight, llWeight;
    private BabyGrowthWeightPresenter presenter;
    private BabyGrowthHeightPresenter hPresenter;
    /**
     * Being public and static, these flags can be set from outside this instance to ask for a
     * reload; each is cleared just before its presenter call so that one request is made per set.
     */
    public static boolean weightRefresh;
    public static boolean heightRefresh;
    private HorizontalScrollView scrollHeight, scrollWeight;
    private MyHandbooksBean bookBean;
    private BabyGrowthWeightBean weightBean;
    private BabyGrowthHeightBean heightBean;
    /**
     * Scroll offset in units of one ninth of the screen width, shared by both charts; it is
     * computed once in initData.
     */
    float position = 0f;

    @Override
    protected int setBody() {
        return R.layout.activity_child_growth_monitor;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("生长发育监测");
        llRight = getLlRight();
        // Assumes the first child of the header's right-hand layout is a TextView.
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加记录");
        tvRight.setTextColor(getResources().getColor(R.color.main_color));

        // Each presenter gets this activity as both context and callback view, so results arrive
        // through the growth*Success and growth*Failure methods below.
        presenter = new BabyGrowthWeightPresenter(this, this);
        hPresenter = new BabyGrowthHeightPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        chartHeight = findViewById(R.id.chart_height);
        chartWeight = findViewById(R.id.chart_weight);
        llHeight = findViewById(R.id.ll_height);
        llWeight = findViewById(R.id.ll_weight);
        tvHeight = findViewById(R.id.tv_height);
        tvWeight = findViewById(R.id.tv_weight);
        tvPink = findViewById(R.id.tv_pink);
        tvPoint = findViewById(R.id.tv_point);
        scrollHeight = findViewById(R.id.scroll_height);
        scrollWeight = findViewById(R.id.scroll_weight);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a record requires the child's birthday; without a handbook or a birthday,
                // the dialog offers to open MotherBaseInfoActivity instead.
                if (bookBean == null || TextUtils.isEmpty(bookBean.ChildBirthday)) {
                    DialogNormal dialog = new DialogNormal(ChildGrowthMonitorActivity.this, "请先填写儿童出生日期后再使用本功能。");
                    dialog.setStrCancel("取消").setCancelColor(R.color.main_hint)
                            .setStrConfirm("去填写").setConfirmListener(new DialogNormal.OnClickListener() {
                        @Override
                        public void onClick(DialogNormal dialog) {
                            Intent intent = new Intent();
                            intent.setClass(ChildGrowthMonitorActivity.this, MotherBaseInfoActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).builder();
                    dialog.show();
                } else {
                    Intent intent = new Intent(ChildGrowthMonitorActivity.this, BabyAddMonitorRecordActivity.class);
                    startActivity(intent);
                }

            }
        });
        tvHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHeight.setBackgroundResource(R.drawable.round_left_main_color);
                tvWeight.setBackgroundResource(R.drawable.round_right_border_main_color);
                tvHeight.setTextColor(getResources().getColor(R.color.white));
                tvWeight.setTextColor(getResources().getColor(R.color.main_text_mzsc));
                llWeight.setVisibility(View.GONE);
                llHeight.setVisibility(View.VISIBLE);
                isShowHeight = true;
                // Unlike the weight tab, height data is refetched here only while heightRefresh is
                // set; there is no null check on heightBean.
                setHeightView();
                if (heightRefresh) {
                    heightRefresh = false;
                    hPresenter.growthHeight();
                }
            }
        });
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHeight.setBackgroundResource(R.drawable.round_left_border_main_color);
                tvWeight.setBackgroundResource(R.drawable.round_right_main_color);
                tvWeight.setTextColor(getResources().getColor(R.color.white));
                tvHeight.setTextColor(getResources().getColor(R.color.main_text_mzsc));
                llWeight.setVisibility(View.VISIBLE);
                llHeight.setVisibility(View.GONE);
                isShowHeight = false;
                setWeightView();
                // After the first load, a pending refresh reloads the weight data. Otherwise data
                // is loaded only on the first visit, when weightBean is still null.
                if (weightRefresh && weightBean != null) {
                    weightRefresh = false;
                    presenter.growthWeight();
                } else {
                    if (weightBean == null) {
                        weightRefresh = false;
                        presenter.growthWeight();
                        // The scroll is posted so that it runs after the now-visible weight chart
                        // has been laid out; a scrollTo on a view that has not been measured would
                        // have no effect.
                        scrollWeight.post(new Runnable() {
                            @Override
                            public void run() {
                                // 布局完成后滚动到当前月龄附近
                                scrollWeight.scrollTo((int) ((int) DeviceUtil.getScreenWidth() / 9 * position), 0);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts with the height tab shown and a height fetch pending, which onResume then
        // performs.
        isShowHeight = true;
        heightRefresh = true;
        bookBean = HomeActivity.currentBook;
        if (bookBean != null) {
            try {
                // A result of "-1" is skipped; otherwise the text before the first '-' is parsed
                // as the age in months, so a result such as "14-3" gives 14.
                String month = DateUtils.monthAndDay(bookBean.ChildBirthday, "yyyy-MM-dd");
                if (!month.equals("-1")) {
                    String[] ones = month.split("-");
                    position = Integer.valueOf(ones[0]);
                }
            } catch (Exception e) {
                // A missing birthday or text that does not parse lands here and leaves the offset
                // at 0.
                e.printStackTrace();
                position = 0;
            }
        }
        // Halving the age and then subtracting 3.5 places the current age 3.5 units from the left
        // edge. Example: 14 months gives 7, then 3.5; at a screen width of 1080 the scroll is
        // 1080/9 = 120 times 3.5 = 420 px. Ages of 7 months or less give 0, so there is no scroll.
        position = position / 2;
        if (position > 3.5) {
            position = (float) (position - 3.5);
        } else position = 0;
        // Posted for the same reason as the weight scroll, since views have no width before the
        // first layout.
        scrollHeight.post(new Runnable() {
            @Override
            public void run() {
                scrollHeight.scrollTo((int) ((int) DeviceUtil.getScreenWidth() / 9 * position), 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the visible tab's pending refresh is handled; the other flag stays set until its
        // tab is clicked.
        if (heightRefresh && isShowHeight) {
            heightRefresh = false;
            hPresenter.growthHeight();
        }
        if (weightRefresh && !isShowHeight) {
            weightRefresh = false;
            presenter.growthWeight();
        }
    }

    private void setHeightView() {
        // Legend text for the height chart; setWeightView restores the weight wording.
        tvPink.setText("严重");
        tvPoint.setText("我的身长(身高)");
    }

    private void setWeightView() {
        tvPink.setText("严重超重/消瘦");
        tvPoint.setText("我的体重");
    }

    @Override
    public void growthWeightSuccess(BabyGrowthWeightBean bean) {
        // A non-null weightBean tells the weight tab listener that the first load is done, which
        // switches it from load-once to flag-driven reloads.
        weightBean = bean;
        listWeight = new ArrayList<>();
        // Reference curves give Month, and it is multiplied by 30 for the x value, so month 6
        // becomes 180. The measured records further down pass BIRTH_DAY unscaled.
        for (int i = 0; i < bean.dtF2SMonthWeight.size(); i++) {
            listWeight.add(new ChartBean(bean.dtF2SMonthWeight.get(i).Weight, bean.dtF2SMonthWeight.get(i).Month * 30));
        }
        // The five reference series fill the pink, orange, pink2, orange2 and green layers in that
        // order; the measured points go to setData.
        chartWeight.setPink(listWeight);
        listWeight = new ArrayList<>();
        for (int i = 0; i < bean.dtFSMonthWeight.size(); i++) {
            listWeight.add(new ChartBean(bean.dtFSMonthWeight.get(i).Weight, bean.dtFSMonthWeight.get(i).Month * 30));
        }
        chartWeight.setOrange(listWeight);
        listWeight = new ArrayList<>();
        for (int i = 0; i < bean.dtZ2SMonthWeight.size(); i++) {
            listWeight.add(new ChartBean(bean.dtZ2SMonthWeight.get(i).Weight, bean.dtZ2SMonthWeight.get(i).Month * 30));
        }
        chartWeight.setPink2(listWeight);
        listWeight = new ArrayList<>();
        for (int i = 0; i < bean.dtZSMonthWeight.size(); i++) {
            listWeight.add(new ChartBean(bean.dtZSMonthWeight.get(i).Weight, bean.dtZSMonthWeight.get(i).Month * 30));
        }
        chartWeight.setOrange2(listWeight);
        listWeight = new ArrayList<>();
        for (int i = 0; i < bean.dtXMonthWeight.size(); i++) {
            listWeight.add(new ChartBean(bean.dtXMonthWeight.get(i).Weight, bean.dtXMonthWeight.get(i).Month * 30));
        }
        chartWeight.setGreen(listWeight);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtWeightMonitorInfo.size(); i++) {
            list.add(new ChartBean(bean.dtWeightMonitorInfo.get(i).WEIGHT, bean.dtWeightMonitorInfo.get(i).BIRTH_DAY));
        }
        chartWeight.setData(list);
        // Both branches add the same eight milestones with the same values and differ only in
        // image. The boy images are used only when Sex contains "男", so a null handbook or an
        // empty Sex falls back to the girl images.
        ArrayList<IconBean> iconBeans = new ArrayList<>();
        if (bookBean != null && !TextUtils.isEmpty(bookBean.Sex) && bookBean.Sex.contains("男")) {
            // The last argument is on the weight scale here (1.2f), while the height chart's list
            // uses 46f for the same milestone with the other values unchanged.
            iconBeans.add(new IconBean(R.mipmap.taitou_boy, "抬头", 1f, 0.5f, 1.2f));
            iconBeans.add(new IconBean(R.mipmap.fanshen_boy, "翻身", 1.5f, 2f, 1.6f));
            iconBeans.add(new IconBean(R.mipmap.duzuo_boy, "独坐", 1.5f, 2.5f, 2.4f));
            iconBeans.add(new IconBean(R.mipmap.paxing_boy, "爬行", 2f, 3.5f, 4f));
            iconBeans.add(new IconBean(R.mipmap.duzhan_boy, "独站", 2f, 4f, 5.2f));
            iconBeans.add(new IconBean(R.mipmap.duzou_boy, "独走", 3.5f, 6f, 6f));
            iconBeans.add(new IconBean(R.mipmap.fulangan_boy, "扶拦杆上楼梯", 3.5f, 7.1f, 7.2f));
            iconBeans.add(new IconBean(R.mipmap.shuangjiaotiao_boy, "双脚跳", 5.5f, 10f, 8.2f));
        } else {
            iconBeans.add(new IconBean(R.mipmap.taitou_girl, "抬头", 1f, 0.5f, 1.2f));
            iconBeans.add(new IconBean(R.mipmap.fanshen_girl, "翻身", 1.5f, 2f, 1.6f));
            iconBeans.add(new IconBean(R.mipmap.duzuo_girl, "独坐", 1.5f, 2.5f, 2.4f));
            iconBeans.add(new IconBean(R.mipmap.paxing_girl, "爬行", 2f, 3.5f, 4f));
            iconBeans.add(new IconBean(R.mipmap.duzhan_girl, "独站", 2f, 4f, 5.2f));
            iconBeans.add(new IconBean(R.mipmap.duzou_girl, "独走", 3.5f, 6f, 6f));
            iconBeans.add(new IconBean(R.mipmap.fulangan_girl, "扶拦杆上楼梯", 3.5f, 7.1f, 7.2f));
            iconBeans.add(new IconBean(R.mipmap.shuangjiaotiao_girl, "双脚跳", 5.5f, 10f, 8.2f));
        }
        chartWeight.setIcons(iconBeans);
        // Redraws once after all series and icons have been set.
        chartWeight.invalidate();
    }

    @Override
    public void growthWeightFailure() {

    }

    @Override
    public void growthHeightSuccess(BabyGrowthHeightBean bean) {
        heightBean = bean;
        // Follows the same six-series pattern as the weight callback, reading Height and HEIGHT
        // instead of Weight and WEIGHT.
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtF2SMonthHeight.size(); i++) {
            list.add(new ChartBean(bean.dtF2SMonthHeight.get(i).Height, bean.dtF2SMonthHeight.get(i).Month * 30));
        }
        chartHeight.setPink(list);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtFSMonthHeight.size(); i++) {
            list.add(new ChartBean(bean.dtFSMonthHeight.get(i).Height, bean.dtFSMonthHeight.get(i).Month * 30));
        }
        chartHeight.setOrange(list);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtZ2SMonthHeight.size(); i++) {
            list.add(new ChartBean(bean.dtZ2SMonthHeight.get(i).Height, bean.dtZ2SMonthHeight.get(i).Month * 30));
        }
        chartHeight.setPink2(list);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtZSMonthHeight.size(); i++) {
            list.add(new ChartBean(bean.dtZSMonthHeight.get(i).Height, bean.dtZSMonthHeight.get(i).Month * 30));
        }
        chartHeight.setOrange2(list);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtXMonthHeight.size(); i++) {
            list.add(new ChartBean(bean.dtXMonthHeight.get(i).Height, bean.dtXMonthHeight.get(i).Month * 30));
        }
        chartHeight.setGreen(list);
        list = new ArrayList<>();
        for (int i = 0; i < bean.dtHeightMonitorInfo.size(); i++) {
            list.add(new ChartBean(bean.dtHeightMonitorInfo.get(i).HEIGHT, bean.dtHeightMonitorInfo.get(i).BIRTH_DAY));
        }
        // Measured height points are plotted at their BIRTH_DAY value with no scaling, like the
        // weight points.
        chartHeight.setData(list);
        ArrayList<IconBean> iconBeans = new ArrayList<>();
        // Same milestone set as the weight chart, with the last argument on the height scale (46f
        // to 80f).
        if (bookBean != null && !TextUtils.isEmpty(bookBean.Sex) && bookBean.Sex.contains("男")) {
            iconBeans.add(new IconBean(R.mipmap.taitou_boy, "抬头", 1f, 0.5f, 46f));
            iconBeans.add(new IconBean(R.mipmap.fanshen_boy, "翻身", 1.5f, 2f, 48f));
            iconBeans.add(new IconBean(R.mipmap.duzuo_boy, "独坐", 1.5f, 2.5f, 53f));
            iconBeans.add(new IconBean(R.mipmap.paxing_boy, "爬行", 2f, 3.5f, 60f));
            iconBeans.add(new IconBean(R.mipmap.duzhan_boy, "独站", 2f, 4f, 66f));
            iconBeans.add(new IconBean(R.mipmap.duzou_boy, "独走", 3.5f, 6f, 70f));
            iconBeans.add(new IconBean(R.mipmap.fulangan_boy, "扶拦杆上楼梯", 3.5f, 7.1f, 76f));
            iconBeans.add(new IconBean(R.mipmap.shuangjiaotiao_boy, "双脚跳", 5.5f, 10f, 80f));
        } else {
            iconBeans.add(new IconBean(R.mipmap.taitou_girl, "抬头", 1f, 0.5f, 46f));
            iconBeans.add(new IconBean(R.mipmap.fanshen_girl, "翻身", 1.5f, 2f, 48f));
            iconBeans.add(new IconBean(R.mipmap.duzuo_girl, "独坐", 1.5f, 2.5f, 53f));
            iconBeans.add(new IconBean(R.mipmap.paxing_girl, "爬行", 2f, 3.5f, 60f));
            iconBeans.add(new IconBean(R.mipmap.duzhan_girl, "独站", 2f, 4f, 66f));
            iconBeans.add(new IconBean(R.mipmap.duzou_girl, "独走", 3.5f, 6f, 70f));
            iconBeans.add(new IconBean(R.mipmap.fulangan_girl, "扶拦杆上楼梯", 3.5f, 7.1f, 76f));
            iconBeans.add(new IconBean(R.mipmap.shuangjiaotiao_girl, "双脚跳", 5.5f, 10f, 80f));
        }
        chartHeight.setIcons(iconBeans);
        // Redraws once after all six series and the icons are in place.
        chartHeight.invalidate();
    }

    @Override
    public void growthHeightFailure() {

    }
}
