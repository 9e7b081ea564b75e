/*
 * Drives the SMS step of sign-up for the phone number passed in by the caller. On opening it shows
 * that number and starts a 70-second resend countdown, and it turns the hint and agreement texts
 * into tappable links. A register tap checks the agreement box, code and password before calling
 * the register presenter. On success it opens city selection for a result, stores the chosen
 * district in the cached user info and sends it to the set-city presenter, whose success opens sex
 * selection. The countdown handler and the time field are shared by the open, resend and destroy
 * paths.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.user.info.SelectSexActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.StatusBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.presenter.user.GetVerifyCodePresenter;
import com.example.android_mzsz.frame.presenter.user.RegisterPresenter;
import com.example.android_mzsz.frame.presenter.user.SetCityPresenter;
import com.example.android_mzsz.frame.presenter.user.view.IRegister;
import com.example.android_mzsz.frame.presenter.user.view.ISetCity;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyCode;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SafetyUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

/**
 * The three presenters report back through the callback methods this class implements, so each
 * success or failure path ends in one of those overrides.
 */
public class RegisterVerificationCodeActivity extends BaseActivity implements IVerifyCode, IRegister,
        ISetCity {

    private TextView tvHint;
    private TextView tvPhoneHint;
    private EditText etCode;
    private EditText etPw;
    private TextView tvRegister;
    /**
     * Read from the launching intent in initValue and used to display, request the code, register
     * and mark acceptance; if the extra is absent it stays null and is passed on as is.
     */
    private String phone;
    private TextView tvPhone;
    private TextView tvGetCode;
    private CheckBox cbAccept;
    private TextView tvAccept;
    private GetVerifyCodePresenter getCodePresenter;

    @Override
    public void getCodeSuccess() {
        // Sends the same message that drives the countdown, so a successful resend shows the
        // disabled "N秒" state again from the current time value.
        myHandler.sendEmptyMessage(1);
    }

    public static final String INTENT_PHONE = "intent_phone";
    private RegisterPresenter registerPresenter;
    private SetCityPresenter cityPresenter;

    @Override
    public void registerSuccess(UserInfoBean userInfoBean) {
        // The phone is recorded with StatusBlock before city selection starts, so this step is not
        // tied to the city result.
        StatusBlock.setAccept(phone);
        jumpCity();
    }

    private void jumpCity() {

        Intent intent = new Intent(this, CitySelectActivity.class);
        // Hands the stored "location" preference to the city screen; request code 1000 is not
        // checked again in onActivityResult.
        intent.putExtra("location_info", PreferencesUtils.getString(this
                , "location"));
        intent.putExtra("is_login", true);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void registerFailure(int code, String msg) {
        // The error code is ignored and an empty message shows no toast at all.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }

    @Override
    public void getCodeFailure(int code, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastYYQ.makeText(errorMsg);
        }
    }

    @Override
    protected int setBody() {
        return R.layout.activity_regiseter_code;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("短信验证");
        phone = getIntent().getStringExtra(INTENT_PHONE);
        // Each presenter gets this activity as both context and callback view, so it must exist
        // before any listener fires; initValue does this before initListener wires the clicks.
        getCodePresenter = new GetVerifyCodePresenter(this, this);
        registerPresenter = new RegisterPresenter(this, this);
        cityPresenter = new SetCityPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvPhoneHint = (TextView) findViewById(R.id.tv_phone_hint);
        tvPhone = (TextView) findViewById(R.id.tv_account);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        etCode = (EditText) findViewById(R.id.tv_verification);
        etPw = (EditText) findViewById(R.id.tv_password);
        cbAccept = (CheckBox) findViewById(R.id.cb_accept);
        tvAccept = (TextView) findViewById(R.id.tv_accept);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPw.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The checks run in a fixed order and stop at the first failure: agreement box,
                // then a non-empty code, then password length, then password strength.
                if (!cbAccept.isChecked()) {
                    ToastYYQ.makeText("请确认用户协议及隐私条款");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastYYQ.makeText("请输入验证码");
                    return;
                }

                // Length is counted after trimming, so "1234567" (7 characters) gets the
                // 8-character toast, while an 8-character password goes on to SafetyUtils.pwLevel
                // and is only sent if that returns true.
                if ((!TextUtils.isEmpty(password)) && (password.length() >= 8)) {
                    if (!SafetyUtils.pwLevel(password)) {
                        ToastYYQ.makeText(getString(R.string.pw_level_tip));
                        return;
                    }
                    registerPresenter.register(phone, code, password);

                } else {
                    ToastYYQ.makeText("请输入8位以上的密码");
                }
            }
        });

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check on phone here; the button itself is disabled while the countdown runs,
                // which limits how often this can be tapped.
                getCodePresenter.getCode(phone);
            }
        });

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterVerificationCodeActivity.this, HtmlActivity
                        .class);
                intent.putExtra("html_url", UrlConstant.USER_ACCEPT);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvPhoneHint.append("\n" + phone);
        tvPhone.setText(phone);
        // Starts the countdown at once, so the resend button is disabled for the first 70 seconds
        // after the screen opens.
        myHandler.sendEmptyMessage(1);
        setHint();
        setAccept();
    }

    /**
     * Seconds left on the resend countdown; the handler decrements it and resets it to 70 when it
     * reaches zero, ready for the next run.
     */
    private int time = 70;
    // Resend countdown: ticks once a second, re-enables the button when it reaches zero
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Trace: the first message shows "70秒" and leaves time at 69; after "1秒" is shown time
            // is 0, so the next message, about 70 seconds after the first, takes the else branch
            // and re-enables the button.
            if (time > 0) {
                tvGetCode.setBackgroundResource(R.drawable
                        .cycler_gray_verification_code_border);
                tvGetCode.setTextColor(getResources().getColor(R.color
                        .main_hint_mzsc));
                tvGetCode.setText(String.format("%s秒", time));
                tvGetCode.setEnabled(false);
                time--;
                // Each tick schedules the next one, forming a chain that only stops at zero or
                // when onDestroy clears the queue.
                myHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                time = 70;
                tvGetCode.setBackgroundResource(R.drawable.point_main_color);
                tvGetCode.setTextColor(getResources().getColor(R.color.white));
                tvGetCode.setText("重发短信");
                tvGetCode.setEnabled(true);

            }
        }

    };
    private void setHint() {
        // The final character of this text is the period, which the icon span below covers, so the
        // message must keep ending in that character.
        SpannableString spannableString = new SpannableString("如果您长时间没有收到短信,请尝试重新获取验证码 .");
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterVerificationCodeActivity.this, HtmlActivity
                        .class);
                intent.putExtra("html_url", UrlConstant.CUSTOMER_SERVICE);
                intent.putExtra("html_title", "在线客服");
                startActivity(intent);
            }
        };
        spannableString.setSpan(null, 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_question);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The question icon replaces the last character visually, and the click span below targets
        // the same one-character range, so tapping the icon opens the customer service page.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(serviceSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero highlight colour is fully transparent, so tapping the icon leaves no visible
        // selection background.
        tvHint.setHighlightColor(0);
        tvHint.setText(spannableString);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setLongClickable(false);
    }

    class Clickable extends ClickableSpan implements View
            .OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so any child returning CitySelectActivity.RESULT_CODE,
        // not just request 1000, reaches this branch.
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            CityBean cityBean = (CityBean) data.getSerializableExtra("city_info");
            if (cityBean != null) {
                // The cached user info is updated before the server call, creating a new bean if
                // none exists, so the local district stays set even if setAddress later fails.
                UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                if (userInfoBean == null) {
                    userInfoBean = new UserInfoBean();
                }
                userInfoBean.DistrictFullName = cityBean.districtFullName;
                userInfoBean.DistrictNo = cityBean.districtNo;
                LoginBlock.setUserInfo(userInfoBean);

                cityPresenter.setAddress(cityBean.districtNo, cityBean.districtFullName);
            } else {
                ToastYYQ.makeTextTest("没选择城市");
            }
        }
    }


    @Override
    public void setCitySuccess() {
        // This activity is not finished, so going back from sex selection returns here.
        startActivity(new Intent(this, SelectSexActivity.class));
    }

    @Override
    public void setCityFailure(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the handler does not touch this screen's views after
        // it is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setAccept() {
        // Builds "《用户协议及隐私条款》": each half gets its own link span and main-colour span, and the "及"
        // between them stays plain text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        String userAgreement = "《用户协议";
        String privateTerms = "隐私条款》";
        SpannableString spannableString = new SpannableString(userAgreement);
        // The span covers the whole of userAgreement, indices 0 to 5, so the opening bracket is
        // part of the tappable link.
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = UrlConstant.USER_AGREEMENT;
                Intent intent = new Intent(RegisterVerificationCodeActivity.this, HtmlActivity.class);
                intent.putExtra("html_url", url);
                startActivity(intent);
            }
        }), 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.main_color)), 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append("及");
        SpannableString spannableStringTM = new SpannableString(privateTerms);


        // Same pattern as above but opening the privacy page; this span covers the closing bracket
        // too.
        spannableStringTM.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = UrlConstant.USER_PRIVACY;
                Intent intent = new Intent(RegisterVerificationCodeActivity.this, HtmlActivity.class);
                intent.putExtra("html_url", url);
                startActivity(intent);
            }
        }), 0, privateTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringTM.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.main_color)), 0, privateTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableStringTM);

        tvAccept.setText(spannableStringBuilder);
        //设置该方法否则无法出发点击事件
        tvAccept.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
