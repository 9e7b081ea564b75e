/*
 * Shows a week of daily step counts from the LX health service as a bar chart, along with today's
 * steps and distance, the number of days that reach a step goal, the average, and a progress ring
 * for the latest day. After the views and an empty chart are set up, initData checks for an LX
 * token and builds the list of dates from today back to Monday. getSport and setSport then call
 * each other, one date per presenter round trip, until every date is in sportBeans and
 * setBarChartData draws them. The goal is stored in preferences under "mu_bs" and is read again
 * whenever the stats are recomputed.
 */
package com.example.android_mzsz.activity.mother;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.lexin.LXHtml;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXSportBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.pop.StepPop;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.view.CircleProgressView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 孕期运动监测
 */

public class PregnantWeightMonitor extends BaseActivity implements ILXOpenId {


    /**
     * Created empty by initChart, then filled in place by setBarChartData. It stays hidden until
     * the first full set of data arrives.
     */
    BarChart mChart;

    CircleProgressView progress_circular;
    LXOpenIdPresenter presenter;
    /**
     * Holds the fetched days in date order, oldest first and today last. Today is appended first,
     * and each earlier day is inserted at index 0.
     */
    private List<LXSportBean> sportBeans = new ArrayList<>();
    /**
     * Index into days of the next date to fetch. setSport advances it, so after a full load it
     * equals days.size().
     */
    private int position;
    /**
     * Query dates as year-month-day without zero padding, today first and then back one day at a
     * time to this week's Monday. On a Wednesday, for example, it holds Wednesday, Tuesday and
     * Monday.
     */
    List<String> days = new ArrayList<>();//获取步数时间
    /**
     * Monday through Sunday of the current week, in order. It is used only for x-axis labels.
     */
    List<String> daysXShow = new ArrayList<>();//展示时间

    private RelativeLayout rlHeadChart;
    private RelativeLayout llgl;

    private TextView tvStep;//当天步数
    private TextView tvDistance;//公里


    @Override
    protected int setBody() {
        return R.layout.activity_pregnant_weight_monitor;
    }

    private TextView tv_data1;//达标天数
    private TextView tv_data2;//平均步数
    private TextView tv_mb_step;//目标步数
    private TextView tv_set_step;//设置的目标

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("孕期运动监测");
        presenter = new LXOpenIdPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rlHeadChart = (RelativeLayout) findViewById(R.id.rl_head_chart);
        llgl = (RelativeLayout) findViewById(R.id.ll_refresh);
        tvStep = (TextView) findViewById(R.id.tv_step);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        tv_mb_step = (TextView) findViewById(R.id.tv_mb_step);
        mChart = (BarChart) findViewById(R.id.chart1);
        tv_set_step = (TextView) findViewById(R.id.tv_set_step);
        tv_data1 = (TextView) findViewById(R.id.tv_data1);
        tv_data2 = (TextView) findViewById(R.id.tv_data2);
        progress_circular = (CircleProgressView) findViewById(R.id.progress_circular);
        mChart.setVisibility(View.GONE);
        initBarChart();
        initChart();

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Gives this view an empty click handler, so taps on it do nothing.
        findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Refresh re-fetches only today (days[0]). Setting isRefresh makes setSport replace the
        // last list entry instead of adding one, and makes getSport draw straight away.
        llgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authorize()) {
                    isRefresh = true;
                    presenter.getSport(3, days.get(0));
                }
            }
        });
        findViewById(R.id.rl_set_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current goal text. A new choice is saved under "mu_bs"
                // and setStepValue recounts the stats and the ring, but the bars are not redrawn.
                new StepPop(
                        PregnantWeightMonitor.this,
                        new StepPop.ICallBackSelect() {
                            @Override
                            public void onSelect(int indexOne, int indexTwo, String val) {
                                tv_set_step.setText(val);
                                tv_mb_step.setText(String.format("目标步数:%s步", val));
                                PreferencesUtils.putString(PregnantWeightMonitor.this, "mu_bs", val);
                                setStepValue();
                            }
                        }
                ).show(tv_set_step.getText().toString().trim());
            }
        });
        findViewById(R.id.rl_yyzd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PregnantWeightMonitor.this, Html2Activity.class);
                // The link carries the logged-in user's WomanStatus and IsBreedGuid=1 as query
                // parameters.
                intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=" + LoginBlock.getUserInfo().WomanStatus + "&IsBreedGuid=1");
                intent.putExtra("html_title", getResources().getString(R.string.gestate_counseling));
                PregnantWeightMonitor.this.startActivity(intent);
            }
        });
    }

    String bs;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The goal defaults to 6000 steps when none has been saved.
        bs = PreferencesUtils.getString(PregnantWeightMonitor.this, "mu_bs", "6000");
        tv_set_step.setText(bs);
        tv_mb_step.setText(String.format("目标步数:%s步", bs));
        // Without a token, authorize opens the LX login page, and loading resumes in
        // onActivityResult.
        if (!authorize()) return;
        showDialog("更新健康数据中...");
        getLxDate();
        // Starts the fetch chain at position, which is 0 on the first load.
        getSport(position);
    }

    /**
     * Returns true only when an LX access token is held. Otherwise it starts the LX authorization
     * page with request code 11 and returns false.
     */
    private boolean authorize() {
        if (LXBlock.getAccessToken() == null) {
            String url = LXUtils.authorize("sport", "test");
            Intent intent = new Intent(this, LXHtml.class);
            intent.putExtra("html_url", url);
            intent.putExtra("html_normal", true);
            startActivityForResult(intent, 11);
            System.out.println(url);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A result of 999 restarts the full
        // load, and getLxDate rebuilds days first.
        if (resultCode == 999) {
            showDialog("更新健康数据中...");
            getLxDate();
            getSport(position);
        }
    }


    /**
     * Recomputes the stats from sportBeans and the saved goal, with the average using integer
     * division. The ring shows the last day's steps as a percent of the goal, raised to 1 when
     * some steps round down to 0 and capped at 100. With a goal of 6000, 45 steps gives 4500/6000
     * = 0, shown as 1; 9000 steps gives 150, shown as 100.
     */
    private void setStepValue() {
        bs = PreferencesUtils.getString(PregnantWeightMonitor.this, "mu_bs", "6000");
        int bsNumb = Integer.valueOf(bs);
        int numberBS = 0;//达标天数
        int avgStep = 0;//平均步数
        int allStep = 0;//总步数
        for (int i = 0; i < sportBeans.size(); i++) {
            if (sportBeans.get(i).sport.stepCount >= bsNumb) {
                numberBS++;
            }
            allStep += sportBeans.get(i).sport.stepCount;
        }
        // On an empty list the average is skipped, so both stats show 0.
        if (sportBeans.size() != 0)
            avgStep = allStep / sportBeans.size();
        tv_data1.setText(numberBS + "");
        tv_data2.setText(avgStep + "");
        int pfbl = 0;//最后一天完成率
        if (sportBeans.size() != 0) {
            int laseSDNumber = sportBeans.get(sportBeans.size() - 1).sport.stepCount;
            pfbl = laseSDNumber * 100 / bsNumb;
            if (pfbl == 0 && laseSDNumber > 0) pfbl = 1;
        }
        progress_circular.setCurrent(pfbl > 100 ? 100 : pfbl);
    }

    @Override
    public void openId(LXOpenidBean bean) {

    }

    @Override
    public void lxFailure() {
        hideDialog();
    }

    @Override
    public void lxData(Object s, int i) {
        // Only request type 3, the step query, is handled; other types are ignored.
        switch (i) {
            case 3:
                setSport(s);
                break;
        }
    }

    /**
     * Parses one day's step record. In a normal load the record at position 0 is today's: it is
     * cached with LXBlock.saveStepsBean and shown in the header. Later records go to the front of
     * sportBeans, and the next date is then requested.
     */
    private void setSport(Object s) {
        LXSportBean item = new Gson().fromJson(s.toString(), LXSportBean.class);
        // In refresh mode the record replaces the last entry, which is today, or becomes the only
        // entry if the list is empty. getSport(0) then draws at once because isRefresh is set.
        if (isRefresh) {
            tvStep.setText(item.sport.stepCount + "");
            DecimalFormat df = new DecimalFormat("###0.0");
            // Distance is divided by 1000 and shown with one decimal, so 3456 becomes 3.5.
            tvDistance.setText(df.format(item.sport.distance.divide(new BigDecimal(1000))));
            if (sportBeans.size() == 0) {
                sportBeans.add(item);
            } else {
                sportBeans.set(sportBeans.size() - 1, item);
            }
            getSport(0);
            return;
        }
        if (position == 0) {
            LXBlock.saveStepsBean(item);
            sportBeans.add(item);
            tvStep.setText(item.sport.stepCount + "");
            DecimalFormat df = new DecimalFormat("###0.0");
            tvDistance.setText(df.format(item.sport.distance.divide(new BigDecimal(1000))));

        } else {
            sportBeans.add(0, item);
        }
        // The pre-increment stores the new index in the field and also passes it, so each response
        // moves the chain on by one date.
        getSport(++position);
    }

    boolean isRefresh;

    /**
     * Requests days[position], or ends the chain and draws once position passes the last date or a
     * refresh is under way. An empty days list only closes the dialog, without drawing.
     */
    private void getSport(int position) {
        if (days.size() == 0) {
            hideDialog();
            return;
        }
        if (position >= days.size() || isRefresh) {
            hideDialog();
            setBarChartData();
        } else {
            presenter.getSport(3, days.get(position));
        }
    }

    private void setChartX() {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(0f);
        // Bars sit at x = 1..7, so value v maps to daysXShow[v - 1]. substring(5) drops a
        // four-digit year and its dash, leaving month-day. Positions outside that range get no
        // label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                int index = (int) v;
                if (index < 1 || index > 8) return "";
                if (index - 1 < 0 || index - 1 >= daysXShow.size()) {
                    return "";
                }
                return daysXShow.get(index - 1).substring(5);
            }
        });
    }


    /**
     * The top of the range starts at 9000, rises to the largest day's steps and is capped at
     * 30000. Labels are spaced 3000 apart, so a best day of 14000 gives 14000/3000 = 4 labels.
     * MyAxisValueFormatter blanks the 0 label and shows the others as whole numbers.
     */
    private void setChartY() {//3000为单位 自适应
        int max = 9000;
        for (int i = 0; i < sportBeans.size(); i++) {
            max = Math.max(max, sportBeans.get(i).sport.stepCount);
        }
        if (max > 30000) {
            max = 30000;
        }

        MyAxisValueFormatter mValueFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(max / 3000, false);
        leftAxis.setGranularity(3000F);
        leftAxis.setValueFormatter(mValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{5f, 5f}, 1f));
    }

    /**
     * Bar i of sportBeans goes at x = i + 1, with heights capped at 30000 to match the axis cap.
     * The data set from initChart is reused, so initChart must have run first. Notifying both the
     * data and the chart lets them recompute bounds before the axes are set and the chart is
     * redrawn.
     */
    private void setBarChartData() {
        mChart.setVisibility(View.VISIBLE);
        setStepValue();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < sportBeans.size(); i++) {
            if (sportBeans.get(i).sport.stepCount > 30000) {
                yVals1.add(new BarEntry(1 + i, 30000f));
            } else {
                yVals1.add(new BarEntry(1 + i, sportBeans.get(i).sport.stepCount));
            }
        }
        // With fewer than seven days, a zero bar at x = 7 stretches the axis over the full week.
        // On a Wednesday, for example, there are bars at 1 to 3 and a blank one at 7.
        if (sportBeans.size() < 7) {
            yVals1.add(new BarEntry(7f, 0));
        }

        BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
        set1.setValues(yVals1);
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
        setChartY();
        setChartX();
        mChart.invalidate();
    }


    /**
     * Builds the single, empty bar data set that setBarChartData later fills. A value text size of
     * 0 hides the bar values.
     */
    private void initChart() {

        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "");

        set1.setDrawIcons(false);
        set1.setColor(Color.parseColor("#3ba1ff"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(0f);
        int wdith = DeviceUtil.dip2px(this, 20);
        // Bar width in x-axis units is derived from 20dp in pixels. If dip2px returns 40, the
        // width is 40 * 0.7 / 90, about 0.31.
        data.setBarWidth((float) (wdith * 0.7 / 9.0 / 10.0));

        mChart.setData(data);
        mChart.invalidate();
    }

    private void getLxDate() {
        days.clear();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The cases fall through on purpose: each day from today back to Monday adds one date, and
        // every case after the first steps the calendar back one day first. Sunday gives seven
        // dates and Monday gives one.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.SATURDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.FRIDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.THURSDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.WEDNESDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.TUESDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            case Calendar.MONDAY:
                if (days.size() != 0)
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                days.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
        }
        Calendar cal_show = Calendar.getInstance();
        cal_show.setTime(new Date());
        // DAY_OF_WEEK is 1 for Sunday and 2 for Monday, so the offset back to this week's Monday
        // is DAY_OF_WEEK - 2, or 6 on Sunday.
        if (cal_show.get(Calendar.DAY_OF_WEEK) != 1) {
            setDaysX(cal_show.get(Calendar.DAY_OF_WEEK) - 2, cal_show);
        } else {
            setDaysX(6, cal_show);
        }
    }

    /**
     * Moves cal back by day days, then appends seven consecutive dates. daysXShow is not cleared
     * here, so each call adds to what is already there.
     */
    private void setDaysX(int day, Calendar cal) {
        cal.add(Calendar.DAY_OF_YEAR, -day);
        for (int i = 0; i < 7; i++) {
            daysXShow.add(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE));
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Sets the display options once: no zoom on either axis, no right axis, a transparent left
     * axis line, and no legend or description.
     */
    private void initBarChart() {

        mChart.setOnChartValueSelectedListener(null);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // if more than 9 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(9);

        // pinch zoom scales both axes together
        mChart.setPinchZoom(true);

        mChart.setDrawGridBackground(false);

        mChart.setFitBars(false);
        mChart.setScaleYEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.dispatchSetSelected(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setAxisLineColor(Color.parseColor("#00000000"));
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
    }
}
