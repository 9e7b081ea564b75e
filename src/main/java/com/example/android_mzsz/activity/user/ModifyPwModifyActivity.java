/*
 * Final step of password reset: takes the phone and verification code passed in the intent,
 * collects the new password twice and submits all four values to ModifyPwPresenter. On success it
 * finishes and opens HomeActivity if a user is logged in, otherwise LoginActivity, in both cases
 * clearing the task. Each field has a clear icon whose visibility follows focus only.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.presenter.user.ModifyPwPresenter;
import com.example.android_mzsz.frame.presenter.user.view.IModifyPw;

public class ModifyPwModifyActivity extends BaseActivity implements IModifyPw {

    private EditText etPw;
    private EditText etAgain;
    private TextView tvConfirm;
    private ImageView pwClear;
    private ImageView againClear;

    private ModifyPwPresenter presenter;
    /**
     * phone and code come from the extras request_phone and request_code; either is null if its
     * extra is absent, and both go to retrieve unchanged.
     */
    private String phone;
    private String code;

    @Override
    protected int setBody() {
        return R.layout.activity_forget_pw_modify;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Makes the second child of the header's left view visible.
        getLeftView().getChildAt(1).setVisibility(View.VISIBLE);
        setTitle("修改密码");
        presenter = new ModifyPwPresenter(this, this);
        phone = getIntent().getStringExtra("request_phone");
        code = getIntent().getStringExtra("request_code");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etPw = findViewById(R.id.edit_pw);
        etAgain = findViewById(R.id.edit_again);
        tvConfirm = findViewById(R.id.tv_finish);
        pwClear = findViewById(R.id.img_clear_pw);
        againClear = findViewById(R.id.img_clear_again);
        // Hidden at first; with no TextWatcher here, only focus changes update these icons.
        pwClear.setVisibility(View.GONE);
        againClear.setVisibility(View.GONE);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both password entries are trimmed and handed over as they are; this activity
                // does no matching of its own.
                presenter.retrieve(phone,code,etPw.getText().toString().trim(),etAgain.getText().toString().trim());
            }
        });
        pwClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text does not hide the icon, since no TextWatcher reacts to the
                // change.
                etPw.setText("");
            }
        });
        againClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAgain.setText("");
            }
        });
        // Visibility updates only on focus change: focusing a field that already has text shows
        // the icon, but typing into a focused empty field leaves it hidden until focus leaves and
        // returns.
        etPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!TextUtils.isEmpty(etPw.getText().toString())&&b){
                    pwClear.setVisibility(View.VISIBLE);
                }else {
                    pwClear.setVisibility(View.GONE);
                }
            }
        });
        etAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!TextUtils.isEmpty(etAgain.getText().toString())&&b){
                    againClear.setVisibility(View.VISIBLE);
                }else {
                    againClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void retrieveSuccess() {
        // finish() comes first; the flags below clear the whole task anyway, so earlier reset
        // screens are removed too.
        finish();
        // A logged-in user returns to home; otherwise the user lands on LoginActivity to sign in
        // with the new password.
        if(LoginBlock.isLogin()){
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void retrieveFailure() {

    }
}
