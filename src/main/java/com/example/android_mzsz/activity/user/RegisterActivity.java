/*
 * Registration entry screen: checks the phone number locally, asks VerifyUserPresenter whether the
 * number already has an account, and requests a verification code through GetVerifyCodePresenter
 * only for a new number. A successful code request opens the verification-code screen with the
 * phone. The number is saved on each tap and reused by the later callbacks, and an existing
 * account shows DialogRegister. An underlined link opens the terms page in the web screen.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogRegister;
import com.example.android_mzsz.frame.presenter.user.GetVerifyCodePresenter;
import com.example.android_mzsz.frame.presenter.user.VerifyUserPresenter;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyCode;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyUser;
import com.example.android_mzsz.frame.utils.NormalUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;

public class RegisterActivity extends BaseActivity implements IVerifyCode, IVerifyUser {

    private EditText etPhone;
    private GetVerifyCodePresenter presenter;
    private VerifyUserPresenter checkPresenter;
    /**
     * Captured on each register tap; userExist and getCodeSuccess read it later, so it holds the
     * number that was checked.
     */
    private String phone;
    private TextView tvAccept;
    private TextView tvRegister;

    @Override
    protected int setBody() {
        return R.layout.activity_register_zd;
    }


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("注册");
        presenter = new GetVerifyCodePresenter(this, this);
        checkPresenter = new VerifyUserPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etPhone = findViewById(R.id.edit_phone);
        tvAccept = findViewById(R.id.tv_accept);
        tvRegister = findViewById(R.id.tv_register);
        // 设置下划线、抗锯齿
        tvAccept.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAccept.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = etPhone.getText().toString().trim();
                // Checks run in order: empty input, then format via NormalUtils.phoneCheck; only a
                // number passing both reaches the user check.
                if (TextUtils.isEmpty(phone)) {
                    ToastYYQ.makeText("请输入手机号");
                } else {
                    if (!NormalUtils.phoneCheck(phone)) {
                        ToastYYQ.makeText("请确认手机号是否正确");
                    } else {
                        UMengEvent.click(16000);
                        checkPresenter.checkUser(phone);
                    }
                }
            }
        });
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntet = new Intent(RegisterActivity.this, HtmlActivity.class);
                mIntet.putExtra("html_url", UrlConstant.INFORMED_CONSENT);
                mIntet.putExtra("html_title", "服务条款");
                startActivity(mIntet);
            }
        });
    }

    @Override
    public void userExist(boolean exist) {
        if (exist) {
            new DialogRegister(this).show();
        } else {
            // Only an unknown number gets a verification code request.
            presenter.getCode(phone);
        }
    }

    @Override
    public void verifyFailure(int code, String msg) {
        // Only a failure message equal to this exact literal shows the registration dialog; any
        // other failure is silent here.
        if(msg.equals("用户已存在")){
            new DialogRegister(this).show();
        }
    }

    @Override
    public void getCodeSuccess() {
        Intent intent = new Intent(this, RegisterVerificationCodeActivity.class);
        intent.putExtra("intent_phone", phone);
        startActivity(intent);
    }

    @Override
    public void getCodeFailure(int code,String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }
}
