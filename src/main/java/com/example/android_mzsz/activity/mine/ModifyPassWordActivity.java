/*
 * Password change screen. The submit view passes the old, new and confirmation entries, each
 * trimmed, to ModifyPwPresenter. The presenter answers through the IModifyPw callbacks, and on
 * retrieveSuccess a toast confirms the change and the activity finishes.
 */
package com.example.android_mzsz.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.presenter.user.ModifyPwPresenter;
import com.example.android_mzsz.frame.presenter.user.view.IModifyPw;
import com.example.android_mzsz.frame.utils.ToastYYQ;

public class ModifyPassWordActivity extends BaseActivity implements IModifyPw {
    private EditText etOld;
    private EditText etNew;
    private EditText etConfirmNew;
    private TextView tvSubmit;

    private ModifyPwPresenter presenter;


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("修改密码");
        // The activity serves as both constructor arguments, including the IModifyPw callback that
        // receives the result.
        presenter = new ModifyPwPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etOld = (EditText) findViewById(R.id.et_old_pw);
        etNew = (EditText) findViewById(R.id.et_new_pw);
        etConfirmNew = (EditText) findViewById(R.id.et_confirm_pw);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No comparison happens here; any check that the new and confirmation entries
                // match is left to the presenter. Trimming also drops spaces at either end of a
                // password.
                presenter.modifyPw(etOld.getText().toString().trim(),
                        etNew.getText().toString().trim(),
                        etConfirmNew.getText().toString().trim());
            }
        });
    }

    @Override
    protected int setBody() {
        return R.layout.activity_modify_pw;
    }

    @Override
    public void retrieveSuccess() {
        // The toast is shown before finish so the confirmation stays visible after the screen
        // closes.
        ToastYYQ.makeText("修改密码成功");
        finish();
    }

    @Override
    public void retrieveFailure() {

    }
}
