/*
 * Lets the user pick one of three life-stage options and opens the matching detail screen; each
 * option is a radio button inside a clickable row. The base activity drives setup through setBody,
 * initValue, initWidget, initListener and initData, so the views found in initWidget exist before
 * initListener and initData use them. On load, the saved WomanStatus of a logged-in user
 * preselects a button. Every tap goes through setSelectStatus, so one button is checked before the
 * next activity starts.
 */
package com.example.android_mzsz.activity.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;

public class SelectStatusActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each button is paired with its surrounding row, and onClick treats a tap on either one of a
     * pair the same way.
     */
    private RadioButton rbReady, rbPregnancy, rbBaby;
    private RelativeLayout rlReady, rlPregnancy, rlBaby;
    public static final String INIT_STATUS = "init_status";

    @Override
    protected int setBody() {
        return R.layout.activity_select_status;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的状态");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rbReady = findViewById(R.id.rb_ready);
        rbPregnancy = findViewById(R.id.rb_pregnancy);
        rbBaby = findViewById(R.id.rb_baby);
        rlReady = findViewById(R.id.rl_ready);
        rlPregnancy = findViewById(R.id.rl_pregnancy);
        rlBaby = findViewById(R.id.rl_baby);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        rbReady.setOnClickListener(this);
        rbPregnancy.setOnClickListener(this);
        rbBaby.setOnClickListener(this);
        rlReady.setOnClickListener(this);
        rlPregnancy.setOnClickListener(this);
        rlBaby.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only logged-in users get a preselection. Status values come in pairs: 1 and 4 check the
        // ready button, 2 and 5 check pregnancy, and 3 and 6 check baby. Any other value leaves
        // all three unchecked.
        if (LoginBlock.isLogin()) {
            switch (LoginBlock.getUserInfo().WomanStatus) {
                case 1:
                case 4:
                    setSelectStatus(rbReady);
                    break;
                case 2:
                case 5: {
                    setSelectStatus(rbPregnancy);
                    break;
                }
                case 3:
                case 6: {
                    setSelectStatus(rbBaby);
                    break;
                }
            }
        }
    }

    /**
     * Clears all three buttons before checking the one passed in, so exactly one ends up checked
     * whichever was checked before.
     */
    private void setSelectStatus(RadioButton rbSelect) {
        rbReady.setChecked(false);
        rbPregnancy.setChecked(false);
        rbBaby.setChecked(false);
        rbSelect.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        // One intent is filled in by whichever case matches and is started after the switch.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rb_ready:
            case R.id.rl_ready: {
                setSelectStatus(rbReady);
                intent.setClass(this, ReadyActivity.class);
            }

            break;
            case R.id.rb_pregnancy:
            case R.id.rl_pregnancy: {
                setSelectStatus(rbPregnancy);
                intent.setClass(this, PregnancyActivity.class);
            }
            break;
            case R.id.rb_baby:
            case R.id.rl_baby: {
                // A non-empty DistrictNo on the stored user sends the baby choice to
                // MyBabyActivity; an empty or null one sends it to BabyAddActivity instead.
                if (!TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictNo)) {
                    intent.setClass(this, MyBabyActivity.class);
                } else {
                    intent.setClass(this, BabyAddActivity.class);
                }
                setSelectStatus(rbBaby);
            }
            break;
        }
        startActivity(intent);
    }
}
