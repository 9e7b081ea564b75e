/*
 * Collects the basic details for a monitoring session: phone, name, ID number and gestational age,
 * prefilled from the logged-in user. Gestational age is either derived from the stored expected
 * date or picked in PregnancyPop, and is kept as a day count. On Next, the fields are validated
 * and packed into a RecordBean. If the update toggle is off, the record is saved through
 * MonitorInfoBlock and BluetoothConnectActivity opens. If it is on, MonitorUpdateInfoPresenter
 * runs first and updateSuccess performs the same save and navigation.
 */
package com.zd.fetalheart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.zd.fetalheart.R;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.pop.PregnancyPop;
import com.zd.fetalheart.presenter.MonitorUpdateInfoPresenter;
import com.zd.fetalheart.presenter.view.IMonitorUpdateInfo;
import com.zd.fetalheart.util.MonitorInfoBlock;

import java.text.ParseException;

public class MonitorBaseInfoActivity extends BaseActivity implements IMonitorUpdateInfo {

    private UserInfoBean bean;
    /**
     * Read from MONITOR_STATUS (default 0). It is sent as RentalType, and only the value 3 makes
     * the phone editable.
     */
    private int status;
    private EditText etPhone;
    private EditText etName;
    private EditText etId;
    private TextView tvNext;
    private TextView tvPre;
    private TextView tvPhone;
    private RecordBean recordBean;

    private PregnancyPop pop;
    private int weeks;
    private int days;
    /**
     * Total gestational days, weeks * 7 + days, sent as PregnancyDays. It stays 0 until a date is
     * derived or picked.
     */
    private int preDays = 0;
    private LinearLayout llUpdate;
    private ImageView imgUpdate;
    /**
     * Flipped by llUpdate. It decides whether Next calls the presenter first or saves and
     * navigates at once.
     */
    private boolean isUpdate;

    private MonitorUpdateInfoPresenter presenter;
    public static final String MONITOR_STATUS = "monitor_status";
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("基本信息");
        rlHeaderRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
        status = getIntent().getIntExtra(MONITOR_STATUS, 0);
        // May be null; initData then shows a toast and closes the page.
        bean = LoginBlock.getUserInfo();
        presenter = new MonitorUpdateInfoPresenter(this, this);
    }

    @Override
    protected int setBody() {
        return com.example.android_mzsz.R.layout.fh_activity_base_info_set;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvPhone = findViewById(com.example.android_mzsz.R.id.tv_phone);
        tvNext = findViewById(com.example.android_mzsz.R.id.tv_next);
        etPhone = findViewById(com.example.android_mzsz.R.id.et_phone);
        etName = findViewById(com.example.android_mzsz.R.id.et_name);
        etId = findViewById(com.example.android_mzsz.R.id.et_id);
        tvPre = findViewById(com.example.android_mzsz.R.id.et_pre);
        llUpdate = findViewById(com.example.android_mzsz.R.id.ll_update);
        imgUpdate = findViewById(com.example.android_mzsz.R.id.img_update);

        //状态等于3时手机号可编辑
        if (status != 3) {
            etPhone.setVisibility(View.GONE);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            etPhone.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rebuilt on every tap and kept in a field so updateSuccess saves the same object
                // that was validated.
                recordBean = new RecordBean();
                recordBean.RentalType = "" + status;
                // Always read from etPhone, even when it is hidden, because initData puts the
                // account's UserCode there.
                recordBean.MobileTel = etPhone.getText().toString();
                recordBean.WomanId = "" + bean.WomanId;
                recordBean.WomanName = etName.getText().toString();
                recordBean.IdentityCardNo = etId.getText().toString();
                recordBean.PregnancyDays = preDays;

                // An empty tvPre means no gestational age was derived or picked, so preDays would
                // still be 0.
                if (TextUtils.isEmpty(recordBean.WomanName)
                        || TextUtils.isEmpty(recordBean.IdentityCardNo)
                        || TextUtils.isEmpty(tvPre.getText().toString())) {
                    Toast.makeText(MonitorBaseInfoActivity.this, "请输入基本信息", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the length is checked: 15 or 18 characters pass regardless of content.
                    if (recordBean.IdentityCardNo.length() != 15 && recordBean.IdentityCardNo.length() != 18) {
                        Toast.makeText(MonitorBaseInfoActivity.this, "请检查身份证是否有误", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isUpdate) {
                            // On this path, saving and navigation wait for updateSuccess;
                            // updateFailure leaves the user on the form.
                            presenter.monitorServiceStatus(recordBean.WomanName, recordBean.IdentityCardNo);
                        } else {
                            //设置监护的基础信息
                            MonitorInfoBlock.setMonitor(MonitorBaseInfoActivity.this, recordBean);
                            //跳转邦定界面
                            Intent intent = new Intent(MonitorBaseInfoActivity.this, BluetoothConnectActivity.class);
                            startActivity(intent);
                            // Finishing means back from the Bluetooth screen does not return to
                            // this form.
                            finish();
                        }
                    }
                }
            }
        });

        tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvPre.getWindowToken(), 0);
                // The picker opens at the current weeks and days. It relies on pop having been
                // created in initData.
                pop.show(weeks, days);

            }
        });

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each tap flips the flag and swaps the icon to match.
                if (isUpdate) {
                    isUpdate = false;
                    imgUpdate.setImageResource(R.mipmap.fh_default);
                } else {
                    isUpdate = true;
                    imgUpdate.setImageResource(R.mipmap.fh_select);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        pop = new PregnancyPop(this, new PregnancyPop.ICallBackTime() {
            @Override
            public void upDate(int week, int day) {
                weeks = week;
                days = day;
                // Worked example: 12 weeks and 3 days give 12 * 7 + 3 = 87.
                preDays = weeks * 7 + days;
                tvPre.setText(week + "周" + day + "天");

            }
        });

        if (bean != null) {
            etPhone.setText(TextUtils.isEmpty(bean.UserCode) ? "" : bean.UserCode);
            tvPhone.setText(TextUtils.isEmpty(bean.UserCode) ? "" : bean.UserCode);
            etName.setText(TextUtils.isEmpty(bean.RealName) ? "" : bean.RealName);
            etId.setText(TextUtils.isEmpty(bean.IdentityCardNumber) ? "" : bean.IdentityCardNumber);
            if (!TextUtils.isEmpty(bean.PreExpectedDate)) {
                // Stays 0 if parsing fails, which leads to the 280-day value below.
                long daysLeft = 0;
                try {
                    // Uses the first 10 characters as yyyy-MM-dd. Integer division truncates
                    // toward zero, so a date 70.6 days ahead gives 70.
                    daysLeft = (DateUtils.stringToLong(bean.PreExpectedDate.substring(0, 10), "yyyy-MM-dd") - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Counts back from a 280-day term. A due date 70 days ahead gives 210, which is 30
                // weeks 0 days. A due date today or in the past gives 280, which is 40 weeks. More
                // than 280 days ahead gives a negative count.
                preDays = daysLeft <= 0 ? 280 : 280 - (int) daysLeft;
                weeks = preDays / 7;
                // days is assigned inline so the picker later opens on the same value that is
                // shown.
                tvPre.setText(weeks + "周" + (days = preDays % 7) + "天");
            }
        } else {
            // Without a logged-in user there is nothing to prefill, so the page closes.
            Toast.makeText(this, "请重新登录", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void updateSuccess() {
        // Saves the record built by the most recent Next tap.
        MonitorInfoBlock.setMonitor(MonitorBaseInfoActivity.this, recordBean);
        //跳转邦定界面
        Intent intent = new Intent(MonitorBaseInfoActivity.this, BluetoothConnectActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateFailure() {

    }
}
