/*
 * Lets the user set a due date and save the pregnancy status. The date comes either straight from
 * a picker on tvTime or from goCalculate, which derives it from a last-period date picked on
 * tvAuto; both paths store it in tempDate. The Done button passes tempDate to
 * SetUserStatusPresenter.setPregnancy, and on success the screen closes and HomeActivity is
 * opened.
 */
package com.example.android_mzsz.activity.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.Calendar;
import java.util.Date;

public class PregnancyActivity extends BaseActivity implements ISetUserStatus{
    private LinearLayout llRight;
    private TextView tvTime;
    private TextView tvAuto;
    private SetUserStatusPresenter presenter;
    /**
     * Due date chosen directly or computed by goCalculate; it stays null until one of them
     * succeeds.
     */
    private Date tempDate;

    @Override
    protected int setBody() {
        return R.layout.activity_pregnancy;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我在怀孕");
        llRight = getLlRight();
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        presenter=new SetUserStatusPresenter(this,this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvAuto = (TextView) findViewById(R.id.tv_auto);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tempDate == null) {
                    ToastYYQ.makeText("请选择预产期");
                } else {
                    finish();
                    //跳转到首页
                    Intent intent=new Intent(PregnancyActivity.this, HomeActivity.class);
                    if (ActivityUtils.isExistMainActivity(PregnancyActivity.this, HomeActivity.class)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    startActivity(intent);
                }
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePop(PregnancyActivity.this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        tvTime.setText(time);
                        tvTime.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                        // The picked Date is stored only after the label is updated, and is what
                        // the Done button submits.
                        tempDate = date;
                    }
                }).setPositive(TimePop.SCOPE_AFTER);
            }
        });

        tvAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePop(PregnancyActivity.this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        // The date picked here is the last period, not the due date; goCalculate
                        // converts it and only then updates the field.
                        goCalculate(date);
                    }
                });
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends tempDate, which may still be null if no date was picked or computed; the
                // result comes back through setUserInfoSuccess.
                presenter.setPregnancy(tempDate);
            }
        });
    }

    /**
     * 计算预产期
     *
     * @param date 末次月经时间
     */
    private void goCalculate(Date date) {
        // The due date is the last-period date plus 9 months and then 7 days: a period on day 10
        // of month 1 gives day 10 of month 10, then day 17. Calendar clamps the month step, so day
        // 31 of month 5 becomes the last day of month 2 before the 7 days are added.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 9);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        Date tempDate = calendar.getTime();
        // A computed date earlier than now is rejected with a toast and leaves the field and
        // tempDate unchanged; after() is strict, so a date equal to now passes.
        if (new Date().after(tempDate)) {
            ToastYYQ.makeText("数据超过范围");
        } else {
            tvTime.setText(DateUtils.dateToString(tempDate, "yyyy/MM/dd"));
            tvTime.setBackgroundResource(R.drawable.cycler_main_color_bg30);
            // The local variable shadows the field, so this.tempDate is needed to store the
            // result.
            this.tempDate = tempDate;
        }
    }

    @Override
    public void setUserInfoSuccess(UserInfoBean userInfoBean) {
        // Closes the screen and opens HomeActivity, reusing it with CLEAR_TOP when it is reported
        // present, or else starting a new task that clears the rest.
        finish();
        //跳转到首页
        Intent intent=new Intent(this, HomeActivity.class);
        if (ActivityUtils.isExistMainActivity(this, HomeActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);

    }

    @Override
    public void setUserInfoFailure(int code, String msg) {

    }
}
