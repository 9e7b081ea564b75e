/*
 * Records the pre-pregnancy status: a last-period date from a picker, a period length and a cycle
 * length chosen from two number lists. Each choice updates its text view and a field, and the Done
 * button sends all three to SetUserStatusPresenter.setReady. The two list popups are created on
 * first tap and reused, so reopening one starts at the last selected position. On success the
 * screen closes and HomeActivity is opened.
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
import com.example.android_mzsz.frame.pop.DayPop;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ActivityUtils;

import java.util.Date;

public class ReadyActivity extends BaseActivity implements ISetUserStatus {
    private LinearLayout llRight;
    private TextView tvTime;
    private TextView tvCount;
    private TextView tvCycle;

    private DayPop popCount;
    private DayPop popCycle;

    /**
     * Start positions for the two popups, kept as list indexes; with the offsets used below, index
     * 4 maps to "5" and index 13 maps to "28".
     */
    private int positionCount = 4;
    private int positionCycle = 13;

    /**
     * The values actually submitted; both stay null until the user picks from the matching list,
     * even though the popups open at the default positions.
     */
    private String strCount;
    private String strCycle;

    private Date tempDate;
    private SetUserStatusPresenter presenter;

    @Override
    protected int setBody() {
        return R.layout.activity_ready;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我在备孕");
        llRight = getLlRight();
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");

        presenter = new SetUserStatusPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvCycle = (TextView) findViewById(R.id.tv_cycle);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePop(ReadyActivity.this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        tvTime.setText(time);
                        tvTime.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                        // The picked date is kept for submit; it stays null if the picker is never
                        // used.
                        tempDate = date;
                    }
                });
            }
        });
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否为空
                if (popCount == null) {
                    // Created once and kept, so later taps reuse the same popup and its list.
                    popCount = new DayPop(ReadyActivity.this, new DayPop.ICallBackSelect() {
                        @Override
                        public void onSelect(int position, String name) {
                            positionCount = position;
                            tvCount.setText(name);
                            // The list starts at the first argument of setDay (1), so the value is
                            // the index plus 1: index 0 gives "1", index 14 gives "15".
                            strCount = (position + 1) + "";
                            tvCount.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                        }
                    });
                    popCount.setDay(1, 15);
                }
                popCount.show(positionCount);
            }
        });
        tvCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否为空
                if (popCycle == null) {
                    popCycle = new DayPop(ReadyActivity.this, new DayPop.ICallBackSelect() {
                        @Override
                        public void onSelect(int position, String name) {
                            positionCycle = position;
                            tvCycle.setText(name);
                            // Same rule with a start of 15: index 0 gives "15", index 13 gives
                            // "28".
                            strCycle = (position + 15) + "";
                            tvCycle.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                        }
                    });
                    popCycle.setDay(15, 90);
                }
                // Opens at the last chosen index, or at the default 13 before any choice.
                popCycle.show(positionCycle);
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the three values as they are; any field the user never set is sent as
                // null.
                presenter.setReady(tempDate, strCount, strCycle);
            }
        });
    }

    @Override
    public void setUserInfoSuccess(UserInfoBean userInfoBean) {
        // Closes the screen and opens HomeActivity, with CLEAR_TOP when it is reported present, or
        // else a new task that clears all other activities.
        finish();
        //跳转到首页
        Intent intent=new Intent(this,HomeActivity.class);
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
