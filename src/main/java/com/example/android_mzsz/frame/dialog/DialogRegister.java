package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.user.RegisterActivity;

/**
 * 描述:注册弹窗
 * <p>
 */
public class DialogRegister extends DialogBase {

    private TextView tvCancel, tvLogin;

    public DialogRegister(Context context) {
        super(context, R.layout.dialog_register);

        // Views are bound in the constructor, so the dialog is ready without a builder() call.
        initView();
    }

    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvLogin = (TextView) findViewById(R.id.tv_login);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Casts mContext to RegisterActivity, so the dialog must be created with that activity.
        // The dialog is dismissed before the activity is finished.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((RegisterActivity) mContext).finish();
            }
        });
    }
}
