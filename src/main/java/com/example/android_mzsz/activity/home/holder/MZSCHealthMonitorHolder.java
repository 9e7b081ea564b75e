/*
 * Builds the health-monitor rows of a home-screen card from the first wrapper's user info and
 * record data. initView first stores the latest record in dtRecordBean and the user in bean. It
 * then dispatches on WomanStatus to one of three builders, each of which clears and refills the
 * shared healths list, and finally copies that list into the adapter. The builders read bean and
 * dtRecordBean, so both fields must be set before the switch runs. Statuses 3 and 4 share the
 * child rows and hide the section title.
 */
package com.example.android_mzsz.activity.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.HealthMonitorAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.DtRecordBean;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MZSCHealthMonitorHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private LinearLayout llTitle;
    private View lineTitle;
    private HealthMonitorAdapter adapter;
    /**
     * Scratch list that whichever builder runs clears and refills; initView then copies its rows
     * into the adapter's own data.
     */
    private ArrayList<HealthMonitorBean> healths;
    private LoadMoreRecyclerView recycler;
    private UserInfoBean bean;
    /**
     * Latest record of the current bind, or null when the record list is absent or empty; only
     * setPregnancy reads it.
     */
    private DtRecordBean dtRecordBean;

    public MZSCHealthMonitorHolder(View view) {
        super(view);
        llTitle = view.findViewById(R.id.ll_title);
        lineTitle = view.findViewById(R.id.line_title);
        adapter = new HealthMonitorAdapter(mContext, null);
        recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        healths = new ArrayList<>();
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> array) {
        // Reads element 0 rather than position, so every bind of this holder shows the same
        // wrapper's data.
        ArrayList<UserInfoBean> dtUserInfo = array.get(0).dtUserInfo;
        ArrayList<DtRecordBean> dtRecord = array.get(0).dtRecord;
        if (dtRecord != null && dtRecord.size() > 0) {
            dtRecordBean = dtRecord.get(0);
        } else {
            dtRecordBean = null;
        }
        // Without user info the adapter is emptied before returning, so no rows from the
        // previous bind stay on screen. dtRecordBean has already been updated for this bind.
        if (dtUserInfo == null || dtUserInfo.size() == 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Title and line are shown on every bind that has user info; setBaby runs after this and
        // hides them, so for statuses 3 and 4 the hidden state wins.
        llTitle.setVisibility(View.VISIBLE);
        lineTitle.setVisibility(View.VISIBLE);
        bean = dtUserInfo.get(0);
        // Only statuses 1 to 4 are handled; for any other value no builder runs, so healths keeps
        // the rows of the last builder that did, and those rows are copied into the adapter again.
        switch (bean.WomanStatus) {
            case 1:
                setReady();
                break;
            case 2:
                setPregnancy();
                break;
            case 3:
            case 4:
                setBaby();
                break;
        }
        adapter.getData().clear();
        adapter.getData().addAll(healths);
        adapter.notifyDataSetChanged();
    }

    private void setReady() {
        String weight = "--", height = "--", bmi = "BMI -- --";
        healths.clear();
        if (bean != null) {
            try {
                height = TextUtils.isEmpty(bean.Height) ? "--" : bean.Height;
                weight = TextUtils.isEmpty(bean.PreWeight) ? "--" : bean.PreWeight;
                // Parsing runs when either value is present; if the other is empty or not numeric,
                // parseDouble throws, the catch prints the trace, and bmi keeps its placeholder
                // while height and weight still show the text that was read.
                if (!TextUtils.isEmpty(bean.Height) || !TextUtils.isEmpty(bean.PreWeight)) {
                    double mH = Double.parseDouble(bean.Height);//cm
                    double mW = Double.parseDouble(bean.PreWeight);//kg
                    // Height is in centimetres, so squaring it and dividing by 10000 gives square
                    // metres: 160 cm and 50 kg give 160*160/10000 = 2.56 and 50/2.56 = 19.53,
                    // formatted as 19.5, which lands in the second band (18.5 to 24.9).
                    double v = mW / (mH * mH / 10000);
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数，不足的补0
                    String f = decimalFormat.format(v);
                    if (v < 18.5) {
                        bmi = "BMI " + f + "   低体重";
                    } else if (v <= 24.9) {
                        bmi = "BMI " + f + " 标准体重";
                    } else if (v <= 29.9) {
                        bmi = "BMI " + f + "   超重";
                    } else {
                        bmi = "BMI " + f + "   肥胖";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bmi = "";
        }
        // The flag is true only when bmi text exists; an empty bmi falls back to a dashed
        // placeholder.
        healths.add(new HealthMonitorBean(R.mipmap.icon_tizhongjiance,
                String.format("备孕妈妈身高%scm  体重%skg", height, weight),
                TextUtils.isEmpty(bmi) ? "--   --" : bmi,
                !TextUtils.isEmpty(bmi),
                11));
        healths.add(new HealthMonitorBean(R.mipmap.icon_self_report, "",
                "备孕爸妈自我记录", false, 12));
        healths.add(new HealthMonitorBean(R.mipmap.icon_yuejingzhouqi, "",
                "备孕期月经周期与体温记录", false, 13));
        healths.add(new HealthMonitorBean(R.mipmap.icon_yunqianyousheng, "",
                "孕前优生健康检查记录", false, 14));
    }

    private void setPregnancy() {
        //设置提示语
        String tizhong = "请在孕5-40周监测体重", shoudong = "请在孕28-41周记录胎动数";
        healths.clear();
        String w = "", f = "", wk = "";
        // w becomes the weight with its unit followed by the weight result, and f the record date
        // followed by the count; each stays empty when its main value is missing.
        if (dtRecordBean != null) {
            if (!TextUtils.isEmpty(dtRecordBean.Weight)) {
                String wt = TextUtils.isEmpty(dtRecordBean.Weight) ? "" : dtRecordBean.Weight + "kg  ";
                w = wt + (TextUtils.isEmpty(dtRecordBean.WeightResult) ? "" : dtRecordBean.WeightResult);
            }
            if (!TextUtils.isEmpty(dtRecordBean.FetalMovementCount)) {
                f = (TextUtils.isEmpty(dtRecordBean.FetalMovementRecordDate) ? "" : dtRecordBean.FetalMovementRecordDate + "  ");
                f += TextUtils.isEmpty(dtRecordBean.FetalMovementCount) ? "" : "胎动数" + dtRecordBean.FetalMovementCount;
            }
        }
        try {
            int week = DateUtils.preWeek(bean.PreExpectedDate, "yyyy-MM-dd");
            // Inside weeks 5 to 40 the weight row shows w, or a not-monitored-this-week note when
            // w is empty; the fetal-movement range of 28 to 41 works the same way with f.
            if (week >= 5 && week <= 40) {
                tizhong = TextUtils.isEmpty(w) ? "本周未监测" : w;
            }
            if (week >= 28 && week <= 41) {
                shoudong = TextUtils.isEmpty(f) ? "今天还没有数胎动" : f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        healths.add(new HealthMonitorBean(R.mipmap.icon_tizhongjiance,
                "体重监测（孕5-40周）",
                tizhong,
                !TextUtils.isEmpty(w), 19));
        // A value of -1 means no step count is available, and the row shows a no-steps-yet note
        // instead of a number.
        int stepNumber = LXBlock.getDayStep();
        if (stepNumber != -1) {
            wk = "今天步数 " + stepNumber;
        } else {
            wk = "今天还没有计步数";
        }
        healths.add(new HealthMonitorBean(R.drawable.icon_home_fetal,
                "居家轻松监护",
                "胎心监护", true, 22));
        // The step text is built before the fetal-monitoring row, but this row is added after it,
        // so it shows third.
        healths.add(new HealthMonitorBean(R.drawable.icon_home_jinribushu, "孕期运动监测", wk, true, 20));
        healths.add(new HealthMonitorBean(R.mipmap.icon_shutaidong, "数胎动（孕28-41周）",
                shoudong,
                !TextUtils.isEmpty(f), 15));
        healths.add(new HealthMonitorBean(R.drawable.icon_rs_manager, "妊娠风险管理",
                "妊娠风险",
                true, 21, 1));
    }

    private void setBaby() {
        // Hides the title that initView has just made visible; the three rows are fixed and read
        // neither bean nor dtRecordBean.
        llTitle.setVisibility(View.GONE);
        lineTitle.setVisibility(View.GONE);
        healths.clear();
        healths.add(new HealthMonitorBean(R.mipmap.icon_yufangjiezhong, "预防接种", "儿童疫苗接种时间表",
                true, 16));
        healths.add(new HealthMonitorBean(R.mipmap.icon_shenzhangfayu, "",
                "0-3岁儿童生长发育监测", true, 17));
        healths.add(new HealthMonitorBean(R.mipmap.home_icon_sefety, "",
                "家庭安全自评", true, 18));
    }
}
