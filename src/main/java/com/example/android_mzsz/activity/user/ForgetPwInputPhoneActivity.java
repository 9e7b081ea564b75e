/*
 * First step of password recovery. It validates the typed phone number, asks VerifyUserPresenter
 * whether an account exists for it, and only then asks GetVerifyCodePresenter to send a code.
 * After a successful send it opens ForgetPwGetCodeActivity with the phone. The phone field holds
 * the number captured at the last click, and both presenter callbacks read it, so the chain click,
 * userExist, getCodeSuccess works on that one value.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.presenter.user.GetVerifyCodePresenter;
import com.example.android_mzsz.frame.presenter.user.VerifyUserPresenter;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyCode;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyUser;
import com.example.android_mzsz.frame.utils.NormalUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

public class ForgetPwInputPhoneActivity extends BaseActivity implements IVerifyCode, IVerifyUser {

    private TextView tvNext;
    private EditText etPhone;
    private GetVerifyCodePresenter presenter;
    private VerifyUserPresenter checkPresenter;
    private String phone;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        getLeftView();
        setTitle("");
        presenter = new GetVerifyCodePresenter(this, this);
        checkPresenter = new VerifyUserPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvNext = (TextView) findViewById(R.id.tv_next);
        etPhone = (EditText) findViewById(R.id.tv_phone);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = etPhone.getText().toString().trim();
                // Checks run in order: empty input first, then the NormalUtils.phoneCheck format.
                // Only a number that passes both goes to the existence check.
                if (TextUtils.isEmpty(phone)) {
                    ToastYYQ.makeText("请输入手机号");
                } else if (!NormalUtils.phoneCheck(phone)) {
                    ToastYYQ.makeText("请确认手机号是否有误");
                } else {
                    checkPresenter.checkUser(phone);
                }
            }
        });
    }

    @Override
    protected int setBody() {
        return R.layout.activity_forget_pw_input_phone;
    }

    @Override
    public void getCodeSuccess() {
        // Reached only after a code was sent, which is why the next screen starts its resend
        // countdown at once.
        Intent intent = new Intent(this, ForgetPwGetCodeActivity.class);
        intent.putExtra(ForgetPwGetCodeActivity.REQUEST_PHONE, phone);
        startActivity(intent);

    }

    @Override
    public void getCodeFailure(int code, String msg) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }

    @Override
    public void userExist(boolean isExist) {
        // A missing account ends the chain with a toast, and no code is requested.
        if (!isExist) {
            ToastYYQ.makeText("当前账号不存在");
            return;
        }
        presenter.getCode(phone);
    }

    @Override
    public void verifyFailure(int code, String msg) {

    }
}
