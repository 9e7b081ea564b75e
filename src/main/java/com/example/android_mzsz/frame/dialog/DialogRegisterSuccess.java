/*
 * A non-cancelable notice shown after registration. Tapping tvKnow calls the optional
 * iSuccessRegister callback and then dismisses, so that button is the only way to close it from
 * inside.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;

/**
 * 描述:注册成功弹窗
 * <p>
 */
public class DialogRegisterSuccess extends DialogBase {

    private TextView tvKnow;

    /**
     * May be assigned at any time before the tap; when it is null, the tap only dismisses.
     */
    public ISuccessRegister iSuccessRegister;

    public DialogRegisterSuccess(Context context) {
        super(context, R.layout.dialog_register_success);
        setCancelable(false);
        initView();
    }

    private void initView() {
        tvKnow = (TextView) findViewById(R.id.tv_know);

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss().
                if (iSuccessRegister != null) {
                    iSuccessRegister.know();
                }
                dismiss();
            }
        });
    }

    public interface ISuccessRegister {
        void know();
    }
}
