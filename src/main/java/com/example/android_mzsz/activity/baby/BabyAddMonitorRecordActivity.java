/*
 * Lets the user pick a measurement date, a height and a weight for the current child's handbook,
 * and sends height and weight separately through their presenters. initData fills in today's date
 * and takes the handbook from HomeActivity.currentBook. Choosing a new date recomputes the shown
 * age and resends both values. A height or weight is sent only when both the date and that value
 * are non-empty. On success, the callbacks set static refresh flags on ChildGrowthMonitorActivity;
 * failures are ignored.
 */
package com.example.android_mzsz.activity.baby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.pop.WeightPop;
import com.example.android_mzsz.frame.presenter.baby.BabyHeightAddPresenter;
import com.example.android_mzsz.frame.presenter.baby.BabyWeightAddPresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyHeightAdd;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyWeightAdd;
import com.example.android_mzsz.frame.utils.DateUtils;

import java.util.Date;

//儿童生长监测——》添加
public class BabyAddMonitorRecordActivity extends BaseActivity implements IBabyHeightAdd,IBabyWeightAdd{

    private LinearLayout llTime,llHeight,llWeight;
    private TextView tvTime,tvAge,tvHeight,tvWeight;
    private BabyHeightAddPresenter heightPresenter;
    private BabyWeightAddPresenter weightPresenter;
    /**
     * Handbook of the child being measured, read from HomeActivity.currentBook in initData. Its
     * ChildBirthday is the start point for every age calculation here.
     */
    private MyHandbooksBean bookBean;

    @Override
    protected int setBody() {
        return R.layout.activity_baby_add_monitor_record;
    }
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("添加监测记录");
        // Each presenter is given this activity, which implements its callback interface, so
        // results come back to the four callback methods below.
        weightPresenter = new BabyWeightAddPresenter(this,this);
        heightPresenter = new BabyHeightAddPresenter(this,this);
    }
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        llTime = findViewById(R.id.ll_time);
        llHeight = findViewById(R.id.ll_height);
        llWeight = findViewById(R.id.ll_weight);
        tvTime = findViewById(R.id.tv_time);
        tvAge = findViewById(R.id.tv_child_age);
        tvHeight = findViewById(R.id.tv_height);
        tvWeight = findViewById(R.id.tv_weight);
    }
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //选择时间
                new TimePop(BabyAddMonitorRecordActivity.this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String date, Date endDate) {
                        // Slashes in the picker's date are replaced, so a/b/c becomes a-b-c,
                        // matching the yyyy-MM-dd pattern used for the age calculation and for
                        // submission.
                        tvTime.setText(date.replace("/","-"));
                        try {
                            //计算年龄（儿童成长监测没有月龄）
                            String monthAndDay = DateUtils.monthAndDay(bookBean.ChildBirthday,tvTime.getText().toString(),"yyyy-MM-dd");
                            if (monthAndDay.equals("-1")){
                                tvAge.setText("0");
                            }else{
                                String[] split = monthAndDay.split("-");
                                tvAge.setText(split[0]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A date change resends both measurements for the new date, but each is
                        // skipped while its value is still empty.
                        setHeight();
                        setWeight();
                    }
                }).setCurrentTime(tvTime.getText().toString().trim());
            }
        });
        llHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //身高选择
                // The height picker runs from 45 to 105 and starts at the current value, or at
                // 70.0 when none has been chosen yet.
                new WeightPop(BabyAddMonitorRecordActivity.this, new WeightPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int position1, int position2, String value) {
                        tvHeight.setText(value);
                        // Each selection is sent at once, so picking again sends another add
                        // request.
                        setHeight();
                    }
                })
                        .setMinValue(45)
                        .setMaxValue(105)
                        .show(TextUtils.isEmpty(tvHeight.getText().toString().trim())?"70.0":tvHeight.getText().toString().trim());
            }
        });
        llWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //体重选择
                // The weight picker runs from 1 to 19 and starts at the current value, or at 10.0
                // when none is set.
                new WeightPop(BabyAddMonitorRecordActivity.this, new WeightPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int position1, int position2, String value) {
                        tvWeight.setText(value);
                        setWeight();
                    }
                })
                        .setMinValue(1)
                        .setMaxValue(19)
                        .show(TextUtils.isEmpty(tvWeight.getText().toString().trim())?"10.0":tvWeight.getText().toString().trim());
            }
        });
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Defaulting to today lets a first height or weight pick be sent without opening the date
        // picker.
        tvTime.setText(DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
        bookBean = HomeActivity.currentBook;
        // With no current handbook the age label is left untouched, and later date picks cannot
        // compute an age either.
        if (bookBean!=null){
            try {
                //计算年龄（儿童成长监测没有月龄）
                String monthAndDay = DateUtils.monthAndDay(bookBean.ChildBirthday,"yyyy-MM-dd");
                if (monthAndDay.equals("-1")){
                    tvAge.setText("0");
                }else{
                    String[] split = monthAndDay.split("-");
                    tvAge.setText(split[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Here a failed calculation shows "--", unlike the date callback, which keeps the
                // old text.
                tvAge.setText("--");
            }
        }
    }
    //设置身高
    private void setHeight(){
        // Both trimmed texts must be non-empty. Since initData always fills the date, in practice
        // the height value is what gates the request.
        if (!TextUtils.isEmpty(tvTime.getText().toString().trim())&&!TextUtils.isEmpty(tvHeight.getText().toString().trim())){
            heightPresenter.heightAdd(tvTime.getText().toString().trim(),tvHeight.getText().toString().trim());
        }
    }
    //设置体重
    private void setWeight(){
        if (!TextUtils.isEmpty(tvTime.getText().toString().trim())&&!TextUtils.isEmpty(tvWeight.getText().toString().trim())){
            weightPresenter.weightAdd(tvTime.getText().toString().trim(),tvWeight.getText().toString().trim());
        }
    }
    //******************************************身高的回调***********************************************************
    @Override
    public void heightAddSuccess() { //添加成功
        // Raises the static heightRefresh flag on ChildGrowthMonitorActivity. Nothing in this
        // class clears it.
        ChildGrowthMonitorActivity.heightRefresh = true;
    }
    @Override
    public void heightAddFailure() { //添加失败

    }
    //******************************************体重的回调***********************************************************
    @Override
    public void weightAddSuccess() { //添加成功
        // Same as heightAddSuccess, but sets the weightRefresh flag instead.
        ChildGrowthMonitorActivity.weightRefresh = true;
    }
    @Override
    public void weightAddFailure() { //添加失败

    }
}
