/*
 * A non-cancelable notice dialog. build() makes a tap on the image dismiss the dialog, then shows
 * it. Back and outside touches do not close it, so the image is the only way to close it from
 * inside.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.android_mzsz.R;

/**
 * 描述:首页提示弹窗
 * <p>
 */
public class DialogEnterHome extends DialogBase {

    private ImageView imgClick;

    public DialogEnterHome(Context context) {
        super(context, R.layout.dialog_enter_home);
        setCancelable(false);

    }

    public void build() {
        imgClick = (ImageView) findViewById(R.id.img_click);
        imgClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
