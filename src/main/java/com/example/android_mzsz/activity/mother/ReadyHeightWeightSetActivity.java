/*
 * Lets a woman preparing for pregnancy set her height and pre-pregnancy weight with picker
 * pop-ups, saving each change through ModifyUserInfoPresenter and showing the BMI computed from
 * the two fields. On open it fills both from the cached home user info. On the first open of each
 * calendar day, if an LX token is already held, it asks the LX service for today's weight and
 * adopts the first record. A successful save sets the home fragment's static isRefresh flag.
 */
package com.example.android_mzsz.activity.mother;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.lexin.LXHtml;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXWeightBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.pop.WeightPop;
import com.example.android_mzsz.frame.presenter.mine.ModifyUserInfoPresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IModifyUserInfo;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 设置用户身高，体重（备孕妈妈）
 */
public class ReadyHeightWeightSetActivity extends BaseActivity implements IModifyUserInfo, ILXOpenId {

    private TextView tvHeight;
    private TextView tvWeight;
    private TextView tvWeightData;


    private ModifyUserInfoPresenter presenter;
    LXOpenIdPresenter lxP;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("备孕妈妈身高体重");
        presenter = new ModifyUserInfoPresenter(this, this);
        lxP = new LXOpenIdPresenter(this, this);

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvHeight = (TextView) findViewById(R.id.tv_height);
        tvWeight = (TextView) findViewById(R.id.tv_weight);
        tvWeightData = (TextView) findViewById(R.id.tv_weight_data);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // The height picker runs from 85 to 230 and opens on "160.0" when the field is empty.
        // saveUserInfo receives false for height here and true for weight below.
        tvHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置 身高
                new WeightPop(ReadyHeightWeightSetActivity.this, new WeightPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int indexOne, int indexTwo, String val) {
                        tvHeight.setText(val);
                        presenter.saveUserInfo(false, val);
                        bmiUpdate();
                    }
                }).setMinValue(85).setMaxValue(230).show(TextUtils.isEmpty(tvHeight.getText().toString().trim()) ? "160.0" : tvHeight.getText().toString().trim());
            }
        });
        // The weight picker sets only a minimum of 30 and opens on "45.0" when the field is empty.
        tvWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置 体重
                new WeightPop(ReadyHeightWeightSetActivity.this, new WeightPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int indexOne, int indexTwo, String val) {
                        tvWeight.setText(val);
                        presenter.saveUserInfo(true, val);
                        bmiUpdate();
                    }
                }).setMinValue(30).show(TextUtils.isEmpty(tvWeight.getText().toString().trim()) ? "45.0" : tvWeight.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        UserInfoBean bean = CacheBlock.getHomeUserInfo();
        if (bean != null) {
            tvHeight.setText(bean.height);
            tvWeight.setText(bean.preWeight);
            bmiUpdate();
        }
        // pf_refresh holds the last date a fetch was attempted. It is updated before the token
        // check, so a day without a token still counts and no retry happens that day.
        String refresh = PreferencesUtils.getString(this, pf_refresh, "0");
        String cDate = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        if (!refresh.equals(cDate)) {
            PreferencesUtils.putString(this, pf_refresh, cDate);
            // With go false, authorize never opens the login page; it only reports whether a token
            // exists.
            if (!authorize(false)) return;
            showDialog("更新健康数据中...");
            String text = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
            // The start and end dates are both today, so only today's records are requested.
            lxP.getWight(text, text, 1);
        }

    }

    private final String pf_refresh = "pf_refresh";

    /**
     * Returns true when an LX token is held. Otherwise it opens the LX authorization page with
     * request code 11, but only if go is true; both missing-token cases return false.
     */
    private boolean authorize(boolean go) {
        if (LXBlock.getAccessToken() == null) {
            if (!go) return false;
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
        // Result code 999 alone triggers a fetch of today's weight, whatever the request code.
        if (resultCode == 999) {
            showDialog("更新健康数据中");
            String text = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
            lxP.getWight(text, text, 1);
        }
    }

    /**
     * BMI is weight over the square of height/100, rounded half-up to one decimal: 160 and 50 give
     * 50 / 1.6² = 19.53, shown as 19.5. If either field is empty the result is cleared; unparsable
     * text leaves the old result in place.
     */
    private void bmiUpdate() {
        String height, weight;
        height = tvHeight.getText().toString().trim();
        weight = tvWeight.getText().toString().trim();
        if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            tvWeightData.setText("");
            return;
        }
        try {
            double h = Double.valueOf(height) / 100;
            double w = Double.valueOf(weight);
            double d = (w / (h * h));
            BigDecimal bg = new BigDecimal(d);
            bg = bg.setScale(1, RoundingMode.HALF_UP);//保留一位 小数数
            tvWeightData.setText(bg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void modifySuccess() {
        MZSCHomeFragment.isRefresh = true;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_ready_height_weight_set;
    }

    @Override
    public void openId(LXOpenidBean bean) {

    }

    @Override
    public void lxFailure() {
        hideDialog();
        ToastYYQ.makeText("未获取到数据");
    }

    /**
     * Only the first weight record is used. It replaces the shown weight, is sent with
     * modifyWeight, and the BMI is recomputed. An empty or missing list leaves everything
     * unchanged.
     */
    @Override
    public void lxData(Object s, int i) {
        hideDialog();
        LXWeightBean bean = new Gson().fromJson(s.toString(), LXWeightBean.class);
        if (bean.getWeightRecordList() == null || bean.getWeightRecordList().size() == 0) {
            return;
        }
        String data = bean.getWeightRecordList().get(0).getWeight() + "";
        tvWeight.setText(data);
        presenter.modifyWeight(data);
        bmiUpdate();
    }
}
