/*
 * Shows a pregnancy weight screen. It loads the pregnancy record, works out the pre-pregnancy BMI
 * and the gestational week, draws a chart of the recommended gain band beside the recorded weekly
 * averages, and lets the user record this week's weight and read an analysis and suggestions. The
 * usual flow is: onResume calls infoPresenter, infoSuccess calls setDataBMI, setDataBMI asks
 * listPresenter for the assigned info, and assignSuccess fills in the weight and the report. A
 * weight can be saved from the WeightPop picker or pulled through LXOpenIdPresenter. Either way it
 * goes through savePresenter, and saveSuccess then reloads the chart averages. Today's date is
 * stored in preferences after each successful pull, so the automatic pull on opening runs at most
 * once a day.
 */
package com.example.android_mzsz.activity.hospital.weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.weight.adapter.WeightManagerAdapter;
import com.example.android_mzsz.activity.hospital.weight.chart.ChartBean;
import com.example.android_mzsz.activity.hospital.weight.chart.ChartView;
import com.example.android_mzsz.activity.lexin.LXHtml;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXWeightBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.HtmlWeightActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.hospital.weight.AssignInfoBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.hospital.weight.WeightMonitorListBean;
import com.example.android_mzsz.frame.bean.hospital.weight.WeightSuggestBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.pop.WeightPop;
import com.example.android_mzsz.frame.presenter.hospital.weight.PregnantInfoPresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.WeightAssignInfoPresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.WeightMonitorInfoPresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.WeightSavePresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IPregnantInfo;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightAssignInfo;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightMonitorInfo;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightSave;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;
import com.google.gson.Gson;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the callback interfaces of the five presenters built in initValue; each presenter is
 * handed this activity as both its context and its view.
 */
public class WeightManagerActivity extends BaseActivity implements IPregnantInfo, IWeightMonitorInfo, IWeightSave
        , IWeightAssignInfo, ILXOpenId {
    private TextView tvTime;

    private LinearLayout llWeightSet;
    private TextView tvWeight, tvWeightHint, tvWeightUnit, tvWeightScope, tvData, tvSuggest;
    private ImageView imgAdd, imgEdit;
    private TextView tvBMI, preTime;
    private LinearLayout llRight;
    private PregnantInfoPresenter infoPresenter;
    private WeightMonitorInfoPresenter presenter;
    private WeightSavePresenter savePresenter;
    private WeightAssignInfoPresenter listPresenter;
    /**
     * Pulls weight records from the external source; results come back through lxData or
     * lxFailure.
     */
    LXOpenIdPresenter lxP;
    /**
     * Gestational week set in infoSuccess; it stays 0, or keeps its last value, when date parsing
     * throws.
     */
    private int week;
    private LoadMoreRecyclerView recyclerData, recyclerSuggest;
    private WeightManagerAdapter adapterData, adapterSuggest;
    /**
     * Recorded points, built in weightMonitorSuccess as (average weight, week + 1).
     */
    ArrayList<ChartBean> data;
    /**
     * Upper, lower and middle curves of the recommended gain band; setDataBMI clears and rebuilds
     * all three on each call.
     */
    ArrayList<ChartBean> bmiTop;
    ArrayList<ChartBean> bmiBottom;
    ArrayList<ChartBean> bmiCenter;
    private ChartView chart;
    private HorizontalScrollView hScroll;
    private PregnantInfoBean pregnant;
    private TextView tvCurrentBMI;
    /**
     * One-shot flag read by onResume: when true, the pregnancy info is fetched again and the flag
     * is cleared.
     */
    private boolean isRefresh;
    /**
     * Preference key that stores the date of the last successful pull.
     */
    private static String pf_refresh = "WeightManagerActivity_refresh_weight";
    /**
     * Today's date, assigned inside the condition in initData and written to preferences by
     * lxData.
     */
    String cDate;
    private String currentBMI = "";


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("体重监测与管理");
        llRight = getLlRight();
        // Expects the title bar's right area to hold an ImageView as its second child; any other
        // view type makes this cast throw.
        ImageView view = (ImageView) llRight.getChildAt(1);
        view.setVisibility(View.VISIBLE);
        view.setImageResource(R.mipmap.icon_help_weight);
        // The adapters are created before the views exist so that initWidget can attach them;
        // setReport later fills their lists.
        adapterData = new WeightManagerAdapter(this, null);
        adapterSuggest = new WeightManagerAdapter(this, null);
        infoPresenter = new PregnantInfoPresenter(this, this);
        presenter = new WeightMonitorInfoPresenter(this, this);
        savePresenter = new WeightSavePresenter(this, this);
        listPresenter = new WeightAssignInfoPresenter(this, this);
        lxP = new LXOpenIdPresenter(this, this);

    }

    @Override
    protected int setBody() {
        return R.layout.activity_weight_manager;
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerData = findViewById(R.id.recycler_data);
        recyclerData.setLayoutManager(new LinearLayoutManager(this));
        recyclerData.setAdapter(adapterData);
        recyclerData.setNestedScrollingEnabled(false);
        recyclerSuggest = findViewById(R.id.recycler_suggest);
        recyclerSuggest.setLayoutManager(new LinearLayoutManager(this));
        recyclerSuggest.setAdapter(adapterSuggest);
        recyclerSuggest.setNestedScrollingEnabled(false);
        chart = findViewById(R.id.chart);
        View line = findViewById(R.id.line);
        LinearLayout.LayoutParams lpcHeight = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Sets the chart area's height to half the screen width, e.g. a 1080 px wide screen gives
        // 540.
        lpcHeight.height = (int) (DeviceUtil.getScreenWidth() / 2f);
        line.setLayoutParams(lpcHeight);
        hScroll = findViewById(R.id.horizontalScroll);
        imgEdit = findViewById(R.id.img_edit);
        tvBMI = findViewById(R.id.tv_bmi);
        preTime = findViewById(R.id.tv_pregnancy_time);
        tvWeight = findViewById(R.id.tv_weight);
        tvWeightHint = findViewById(R.id.tv_weight_hint);
        tvWeightUnit = findViewById(R.id.tv_weight_unit);
        tvWeightScope = findViewById(R.id.tv_weight_scope);
        tvTime = findViewById(R.id.tv_time);
        llWeightSet = findViewById(R.id.ll_weight_set);
        imgAdd = findViewById(R.id.img_add);
        tvData = findViewById(R.id.tv_data);
        tvSuggest = findViewById(R.id.tv_suggest);
        tvCurrentBMI = findViewById(R.id.tv_current_bmi);


    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeightManagerActivity.this, HtmlWeightActivity.class);
                intent.putExtra("html_url", UrlConstant.WEIGHT_INSTRUCTIONS);
                startActivity(intent);
            }
        });
        llWeightSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeightPop pop = new WeightPop(WeightManagerActivity.this, new WeightPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int dec, int pos, String item) {
                        // The picked value is sent to the server as a string, and saveSuccess then
                        // shows it and refreshes the report.
                        savePresenter.weightMonitor(item);
                    }
                });
                // Opens the picker on the weight already shown, or on 50.0 when nothing is shown
                // yet.
                pop.show(TextUtils.isEmpty(tvWeight.getText().toString().trim()) ? "50.0" : tvWeight.getText().toString().trim());
            }
        });
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pregnant stays null until infoSuccess has run, so the button does nothing before
                // that.
                if (pregnant == null) {
                    return;
                }
                // Makes onResume reload the pregnancy info when the user comes back from the edit
                // page.
                isRefresh = true;
                Intent intent = new Intent(WeightManagerActivity.this, HtmlWeightActivity.class);
                // Sends the current values as query parameters; an empty expected date, or a
                // weight or height of 0, is sent as an empty value.
                intent.putExtra("html_url", UrlConstant.WEIGHT_MONITOR +
                        "&PreExpectedDate=" + (TextUtils.isEmpty(pregnant.PRE_EXPECTED_DATE) ? "" : pregnant.PRE_EXPECTED_DATE)
                        + "&PreWeight=" + (pregnant.PRE_WEIGHT == 0 ? "" : pregnant.PRE_WEIGHT)
                        + "&Height=" + (pregnant.HEIGHT == 0 ? "" : pregnant.HEIGHT)
                        + "&bookId=" + LoginBlock.getUserInfo().BOOK_ID);
                startActivity(intent);
            }
        });
        findViewById(R.id.img_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no token, authorize(true) opens the authorization page and returns false;
                // the pull then happens in onActivityResult.
                if (authorize(true)) {
                    showDialog("更新健康数据中...");
                    String d = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
                    // Asks for today's records only, using today as both the start and end date.
                    lxP.getWight(d, d, 1);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        data = new ArrayList<>();
        bmiTop = new ArrayList<>();
        bmiBottom = new ArrayList<>();
        bmiCenter = new ArrayList<>();
        // Makes the first onResume load the pregnancy info.
        isRefresh = true;
        // 获取当前时间
        try {
            tvTime.setText(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            tvTime.setText("");
        }
        // The default "0" never equals a date, so the first launch always pulls. The assignment to
        // cDate runs on every call. authorize(false) never opens a page, so the automatic pull
        // happens only when a token already exists.
        if (!PreferencesUtils.getString(this, pf_refresh, "0").equals(cDate = DateUtils.dateToString(new Date(), "yyyy-MM-dd"))) {
            if (authorize(false)) {
                showDialog("更新健康数据中...");
                String d = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
                lxP.getWight(d, d, 1);
            }
        }
    }

    /**
     * Returns whether a token is present. With isAuth true and no token, it first starts the
     * authorization page with request code 11 and returns false.
     */
    private boolean authorize(boolean isAuth) {
        if (null == LXBlock.getAccessToken() && isAuth) {
            String url = LXUtils.authorize("sport", "test");
            Intent intent = new Intent(this, LXHtml.class);
            intent.putExtra("html_url", url);
            intent.putExtra("html_normal", true);
            startActivityForResult(intent, 11);
            System.out.println(url);
            return false;
        }
        return null != LXBlock.getAccessToken();
    }

    /**
     * Called only when week is below 5 or above 40, so one of the two labels is always set. It
     * disables entry and dims the add icon; for example, week 3 shows the "under 5 weeks" text.
     */
    private void setWeightChange(int week) {
        imgAdd.setVisibility(View.VISIBLE);
        tvWeight.setVisibility(View.GONE);
        tvWeightUnit.setVisibility(View.GONE);
        tvWeightHint.setText("无法记录");
        imgAdd.setAlpha(0.3f);
        imgAdd.setEnabled(false);
        llWeightSet.setEnabled(false);
        if (week < 5) {
            preTime.setText("孕周不足5周");
        } else if (week > 40) {
            preTime.setText("孕周超过40周");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before the fetch limits the reload to a single fetch per return to
        // this screen.
        if (isRefresh) {
            isRefresh = false;
            infoPresenter.pregnantInfo(LoginBlock.getUserInfo().BOOK_ID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; requestCode is ignored, so any result of 999 triggers a
        // pull of today's records.
        if (resultCode == 999) {
            showDialog("更新健康数据中");
            String d = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
            lxP.getWight(d, d, 1);
        }
    }

    /**
     * Picks one of four BMI bands. Each band gets the same three three-point curves, written in
     * the same (weight, week) order as the recorded points. The top curve runs from (0,0) through
     * (2,14) to (max,41), the bottom from (0,0) through (0,14) to (min,41), and the middle from
     * (0,0) through (1,14) to the midpoint at 41. For example, a BMI of 20 gives min 8, max 14 and
     * a middle end of 11.
     */
    public void setDataBMI(double bmi) {
        String scope = "";
        bmiTop.clear();
        bmiBottom.clear();
        bmiCenter.clear();
        float min;
        float max;
        // The bands are tested in order. A bmi of exactly 24 or 28 falls into the higher-numbered
        // branch.
        if (bmi < 18.5) {
            currentBMI = "BMI < 18.5kg/㎡";
            min = 11;
            max = 16;
            bmiTop.add(new ChartBean(0, 0));
            bmiTop.add(new ChartBean(2, 14));
            bmiTop.add(new ChartBean(max, 41));
            bmiBottom.add(new ChartBean(0, 0));
            bmiBottom.add(new ChartBean(0, 14));
            bmiBottom.add(new ChartBean(min, 41));
            bmiCenter.add(new ChartBean(0, 0));
            bmiCenter.add(new ChartBean(1, 14));
            bmiCenter.add(new ChartBean((max + min) / 2, 41));
            // Formatting floats with %s prints one decimal place, e.g. "11.0-16.0kg".
            scope = String.format("建议增重范围：   %s-%skg", min, max);
        } else if (bmi < 24) {
            currentBMI = "18.5kg/㎡ ≤ BMI < 24.0kg/㎡";
            min = 8;
            max = 14;
            bmiTop.add(new ChartBean(0, 0));
            bmiTop.add(new ChartBean(2, 14));
            bmiTop.add(new ChartBean(max, 41));
            bmiBottom.add(new ChartBean(0, 0));
            bmiBottom.add(new ChartBean(0, 14));
            bmiBottom.add(new ChartBean(min, 41));
            bmiCenter.add(new ChartBean(0, 0));
            bmiCenter.add(new ChartBean(1, 14));
            bmiCenter.add(new ChartBean((max + min) / 2, 41));
            scope = String.format("建议增重范围：   %s-%skg", min, max);
        } else if (bmi < 28) {
            currentBMI = "24.0kg/㎡ ≤ BMI < 28.0kg/㎡";
            min = 7;
            max = 11;
            bmiTop.add(new ChartBean(0, 0));
            bmiTop.add(new ChartBean(2, 14));
            bmiTop.add(new ChartBean(max, 41));
            bmiBottom.add(new ChartBean(0, 0));
            bmiBottom.add(new ChartBean(0, 14));
            bmiBottom.add(new ChartBean(min, 41));
            bmiCenter.add(new ChartBean(0, 0));
            bmiCenter.add(new ChartBean(1, 14));
            bmiCenter.add(new ChartBean((max + min) / 2, 41));
            scope = String.format("建议增重范围：   %s-%skg", min, max);
        } else {
            currentBMI = "BMI ≥ 28.0kg/㎡";
            min = 5;
            max = 9;
            bmiTop.add(new ChartBean(0, 0));
            bmiTop.add(new ChartBean(2, 14));
            bmiTop.add(new ChartBean(max, 41));
            bmiBottom.add(new ChartBean(0, 0));
            bmiBottom.add(new ChartBean(0, 14));
            bmiBottom.add(new ChartBean(min, 41));
            bmiCenter.add(new ChartBean(0, 0));
            bmiCenter.add(new ChartBean(1, 14));
            bmiCenter.add(new ChartBean((max + min) / 2, 41));
            scope = String.format("建议增重范围：   %s-%skg", min, max);
        }

        // Rounds to one decimal place, e.g. 21.48 is shown as 21.5.
        DecimalFormat df = new DecimalFormat("0.0");
        String s = df.format(bmi);
        tvBMI.setText(String.format("孕前BMI：   %skg/㎡", s));
        tvWeightScope.setText(scope);
        chart.setBimT(bmiTop);
        chart.setBimB(bmiBottom);
        chart.setBimCenter(bmiCenter);
        // Needs pregnant to be non-null, which holds when this is called from infoSuccess. The
        // response arrives in assignSuccess.
        listPresenter.weightMonitor(pregnant.PRE_EXPECTED_DATE);
        tvCurrentBMI.setText(currentBMI);

    }

    /**
     * Clears both lists on each call. Each list then gets a single item when its text is present;
     * otherwise its heading shows "--" and the list stays empty.
     */
    private void setReport(AssignInfoBean bean) {
        adapterData.getData().clear();
        if (TextUtils.isEmpty(bean.Analysis)) {
            tvData.setText("数据分析：--");
        } else {
            tvData.setText("数据分析：");
            adapterData.getData().add(new WeightSuggestBean(bean.Analysis));
        }
        adapterData.notifyDataSetChanged();
        adapterSuggest.getData().clear();
        if (TextUtils.isEmpty(bean.Suggestion)) {
            tvSuggest.setText("健康建议：--");
        } else {
            tvSuggest.setText("健康建议：");
            adapterSuggest.getData().add(new WeightSuggestBean(bean.Suggestion));
        }
        adapterSuggest.notifyDataSetChanged();
    }

    @Override
    public void infoSuccess(PregnantInfoBean pregnant) {
        this.pregnant = pregnant;
        // The BMI stays 0 when the height is 0 or less, which puts it in the lowest band.
        double bmi = 0;
        try {
            if (pregnant.HEIGHT > 0) {
                // Height is in centimetres. For example, 55 kg at 160 cm gives 55 / 2.56 = 21.48.
                bmi = pregnant.PRE_WEIGHT / (pregnant.HEIGHT * pregnant.HEIGHT / 10000D);
            }
            // If this throws, the BMI computed above is still used, and week keeps its earlier
            // value.
            week = DateUtils.preWeek(pregnant.PRE_EXPECTED_DATE, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Weeks 5 to 40 are editable, matching the week > 4 && week <= 40 check in assignSuccess.
        if (week < 5 || week > 40) {
            setWeightChange(week);
        } else {
            imgAdd.setAlpha(1f);
            preTime.setText("孕" + week + "周");
            presenter.weightMonitor();
            llWeightSet.setEnabled(true);
            tvWeightHint.setText("修改本孕周体重");
        }
        // Posted so that the scroll runs after layout. Each week takes one fifth of the screen
        // width, and the view scrolls to week - 1.5 of them; for example, a 1080 px screen at week
        // 20 gives 216 * 18.5 = 3996.
        hScroll.post(new Runnable() {
            @Override
            public void run() {
                float f = (float) (week - 1.5);
                if (f < 0) {
                    f = 0;
                }
                int s = (int) ((int) DeviceUtil.getScreenWidth() / 5 * f);
                hScroll.scrollTo(s, 0);
            }
        });

        // Runs last, so that week is already set when the assigned info comes back.
        setDataBMI(bmi);
    }

    @Override
    public void infoFailure() {

    }

    @Override
    public void weightMonitorSuccess(ArrayList<WeightMonitorListBean> beans) {
        data.clear();
        for (int i = 0; i < beans.size(); i++) {
            // The week is shifted by 1 before plotting, and the chart receives the whole list
            // again.
            data.add(new ChartBean((float) beans.get(i).AvgWeight, beans.get(i).Week + 1));
        }
        chart.setData(data);
    }

    @Override
    public void weightMonitorFailure() {

    }

    @Override
    public void saveSuccess(AssignInfoBean bean, String weight) {
        // A static flag read by the home fragment, telling it its data has changed.
        MZSCHomeFragment.isRefresh = true;
        tvWeight.setText(weight);
        tvWeight.setVisibility(View.VISIBLE);
        tvWeightUnit.setVisibility(View.VISIBLE);
        imgAdd.setVisibility(View.GONE);
        setReport(bean);
        // Reloads the weekly averages so that the chart includes the new weight.
        presenter.weightMonitor();
    }

    @Override
    public void saveFailure() {

    }

    @Override
    public void assignSuccess(AssignInfoBean bean) {
        // Shows the weight only inside the editable week range. It is formatted to one decimal
        // place, or shown raw when parsing fails. The report is updated in every case.
        if (!TextUtils.isEmpty(bean.Weight) && week > 4 && week <= 40) {
            try {
                imgAdd.setVisibility(View.GONE);
                tvWeight.setVisibility(View.VISIBLE);
                tvWeightUnit.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("0.0");
                String sa = df.format(Float.valueOf(bean.Weight));
                tvWeight.setText(sa);
            } catch (Exception e) {
                tvWeight.setText(bean.Weight);
            }
        }
        setReport(bean);
    }

    @Override
    public void assignFailure() {

    }

    @Override
    public void openId(LXOpenidBean openid) {

    }


    @Override
    public void lxData(Object result, int where) {
        hideDialog();
        // Today's date is stored even when no records come back, so the automatic pull will not
        // run again today.
        PreferencesUtils.putString(this, pf_refresh, cDate);
        // Only the first record in the list is used. It is shown, then saved through
        // savePresenter, which leads on to saveSuccess.
        LXWeightBean lxWeightBean = new Gson().fromJson(result.toString(), LXWeightBean.class);
        if (lxWeightBean.getWeightRecordList() != null && lxWeightBean.getWeightRecordList().size() != 0) {
            String weight = "" + lxWeightBean.getWeightRecordList().get(0).getWeight();
            tvWeight.setText(weight);
            tvWeight.setVisibility(View.VISIBLE);
            imgAdd.setVisibility(View.GONE);
            savePresenter.weightMonitor(weight);
        }
    }

    @Override
    public void lxFailure() {
        // The preference is not updated here, so the next time the screen opens it tries the
        // automatic pull again.
        hideDialog();
        ToastYYQ.makeText("未获取到数据");
    }
}
