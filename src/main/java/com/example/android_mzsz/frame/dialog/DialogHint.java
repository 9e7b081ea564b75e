/*
 * A single-button message dialog built on the dialog_normal layout. builder() hides the cancel
 * button and its divider, fills the text and, unless a listener was already set, makes confirm
 * simply dismiss. Text setters must run before builder().
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;

/**
 * 描述:提示弹窗
 * <p>
 */
public class DialogHint extends DialogBase {

    private TextView tvConfirm, tvContent;
    private boolean isConfirm;

    private String strConfirm = "知道了";
    private String strContent = "提示";

    public DialogHint(Context context) {
        super(context, R.layout.dialog_normal);
    }

    public DialogHint(Context context, String content) {
        super(context, R.layout.dialog_normal);
        // A null or empty content keeps the default "提示".
        if (!TextUtils.isEmpty(content)) {
            strContent = content;
        }
    }

    /**
     * tvConfirm is assigned in builder(), so call this afterwards; it replaces the default dismiss
     * listener.
     */
    public DialogHint setConfirmListener(View.OnClickListener listener) {

        isConfirm = true;
        tvConfirm.setOnClickListener(listener);
        return this;

    }

    public void builder() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        View line = (View) findViewById(R.id.line);

        // Hiding both the cancel view and the line turns the two-button layout into a
        // single-button one.
        tvCancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        tvConfirm.setText(strConfirm);
        tvContent.setText(strContent);

        if (!isConfirm) {
            setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * 设置提示语内容
     *
     * @param content 内容
     * @return this
     */
    public DialogHint setStrContent(String content) {
        // Empty input is ignored, and the change only shows if made before builder().
        if (!TextUtils.isEmpty(content)) {
            strContent = content;
        }
        return this;
    }


    /**
     * 设置确定按钮内容
     *
     * @param str 内容
     * @return this
     */
    public DialogHint setStrConfirm(String str) {
        if (!TextUtils.isEmpty(str)) {
            strConfirm = str;
        }
        return this;
    }
}
