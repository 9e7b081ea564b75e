/*
 * Second step of password recovery. It shows a resend countdown on the get-code button and lets
 * the user request a new verification code for the phone passed in the intent. It then forwards
 * that phone and the typed code to ModifyPwModifyActivity. A Handler drives the countdown one
 * message per second, sharing the time counter with the button state; the countdown starts when
 * data is initialised and starts again after each successful resend.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.presenter.user.GetVerifyCodePresenter;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyCode;
import com.example.android_mzsz.frame.utils.ToastYYQ;

public class ForgetPwGetCodeActivity extends BaseActivity implements IVerifyCode {
    /**
     * REQUEST_PHONE is read here and passed on, and ForgetPwInputPhoneActivity uses it too.
     * REQUEST_CODE carries the typed code to ModifyPwModifyActivity.
     */
    public static final String REQUEST_PHONE = "request_phone";
    public static final String REQUEST_CODE = "request_code";

    private TextView tvHint, tvNext, getCode;
    private EditText etCode;
    /**
     * Seconds left before the button is enabled again. The handler counts it down to 0 and then
     * sets it back to 70.
     */
    private int time = 70;
    private GetVerifyCodePresenter getCodePresenter;
    private String phone;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        getLeftView().getChildAt(1).setVisibility(View.VISIBLE);
        setTitle("");

        getCodePresenter = new GetVerifyCodePresenter(this, this);
        phone = getIntent().getStringExtra(REQUEST_PHONE);

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvHint = (TextView) findViewById(R.id.tv_hint2);
        tvNext = (TextView) findViewById(R.id.tv_next);
        getCode = (TextView) findViewById(R.id.tv_get_code);
        etCode = (EditText) findViewById(R.id.tv_code);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = etCode.getText().toString().trim();
                // Only emptiness is checked here; the code is passed on unverified together with
                // the phone.
                if (TextUtils.isEmpty(code)) {
                    ToastYYQ.makeText("请输入验证码");
                } else {
                    Intent intent = new Intent(ForgetPwGetCodeActivity.this, ModifyPwModifyActivity.class);
                    intent.putExtra(REQUEST_PHONE, phone);
                    intent.putExtra(REQUEST_CODE, code);
                    startActivity(intent);
                }
            }
        });

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCodePresenter.getCode(phone);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the countdown at once, because the previous screen opens this one only after a
        // code was sent.
        myHandler.sendEmptyMessage(1);
        setHint();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_forget_pw_code;
    }

    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // While time > 0, each message shows the seconds left, keeps the button disabled,
            // decrements and posts the next message one second later. Starting at 70 it shows 70秒
            // down to 1秒; the 71st message finds 0, resets time to 70 and enables the button
            // again.
            if (time > 0) {
                getCode.setBackgroundResource(R.drawable.cycler_gray_verification_code_border);
                getCode.setTextColor(getResources().getColor(R.color.main_hint));
                getCode.setText(String.format("%s秒", time));
                getCode.setEnabled(false);

                time--;
                myHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                time = 70;
                getCode.setBackgroundResource(R.drawable.point_main_color);
                getCode.setTextColor(getResources().getColor(R.color.white));
                getCode.setText("获取验证码");
                getCode.setEnabled(true);
            }
        }
    };

    private void setHint() {

        SpannableString cartoon = new SpannableString("如果您长时间没有收到短信,请尝试重新获取验证码 .");
        cartoon.setSpan(null, 0, cartoon.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable image = getResources().getDrawable(R.mipmap.icon_question);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        // The image span replaces only the final character, the trailing '.', with the question
        // icon. The space before it keeps the icon apart from the text.
        cartoon.setSpan(span, cartoon.length() - 1, cartoon.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The clickable span covers that same last character, so only the icon reacts to taps.
        // LinkMovementMethod below is what delivers those taps.
        cartoon.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ForgetPwGetCodeActivity.this, "success", Toast.LENGTH_SHORT).show();
            }
        }, cartoon.length() - 1, cartoon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 000 is an octal literal equal to 0, a fully transparent colour, so tapping the span
        // shows no highlight.
        tvHint.setHighlightColor(000);
        tvHint.setText(cartoon);
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setLongClickable(false);
    }

    @Override
    public void getCodeSuccess() {
        // Restarts the 70-second countdown after a successful resend.
        myHandler.sendEmptyMessage(1);
    }

    @Override
    public void getCodeFailure(int code, String msg) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping queued countdown messages stops the handler from updating views after the
        // activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
