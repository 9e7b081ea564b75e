/*
 * A two-button confirm/cancel dialog. Setters store text, colors and listeners. builder() copies
 * the text and colors onto the views and wires both buttons, so text and color setters must be
 * called before it. Listeners are read when a button is tapped, so they may be set before or after
 * builder().
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;

/**
 * 描述:基础弹窗
 * <p>
 */
public class DialogNormal extends DialogBase {

    private TextView tvContent, tvCancel, tvConfirm;
    /**
     * -1 means "keep the layout's color". Any other value is used as a color resource ID.
     */
    private int colorConfirm = -1, colorCancel = -1;
    private String strCancel = "取消";
    private String strConfirm = "确定";
    private String strContent = "提示";

    private OnClickListener clickCancel;
    private OnClickListener clickConfirm;

    public DialogNormal(Context context) {
        super(context, R.layout.dialog_normal);
    }

    public DialogNormal(Context context, String content) {
        super(context, R.layout.dialog_normal);
        if (!TextUtils.isEmpty(content)) {
            strContent = content;
        }
    }

    public DialogNormal setCancelListener(final OnClickListener listener) {
        clickCancel = listener;
        return this;
    }

    public DialogNormal setConfirmListener(final OnClickListener listener) {
        clickConfirm = listener;
        return this;
    }

    public void builder() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvCancel.setText(strCancel);
        tvConfirm.setText(strConfirm);
        tvContent.setText(strContent);

        if (colorConfirm != -1) {
            // The value goes through getResources().getColor, so it must be a resource ID such as
            // R.color.x, not an ARGB value.
            tvConfirm.setTextColor(mContext.getResources().getColor(colorConfirm));
        }
        if (colorCancel != -1) {
            tvCancel.setTextColor(mContext.getResources().getColor(colorCancel));
        }

        // 确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, it receives this dialog and the dialog is not dismissed
                // automatically; the listener must call dismiss() itself.
                if (clickConfirm != null) {
                    clickConfirm.onClick(DialogNormal.this);
                } else {
                    dismiss();
                }
            }
        });

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as confirm: with no cancel listener the tap only dismisses.
                if (clickCancel != null) {
                    clickCancel.onClick(DialogNormal.this);
                } else {
                    dismiss();
                }
            }
        });
    }


    /**
     * 设置提示语内容
     *
     * @param content 内容
     * @return this
     */
    public DialogNormal setStrContent(String content) {
        // A null or empty value keeps the default text.
        if (!TextUtils.isEmpty(content)) {
            strContent = content;
        }
        return this;
    }


    /**
     * 设置取消按钮内容
     *
     * @param str 内容
     * @return this
     */
    public DialogNormal setStrCancel(String str) {
        if (!TextUtils.isEmpty(str)) {
            strCancel = str;
        }
        return this;
    }

    /**
     * 设置确定按钮内容
     *
     * @param str 内容
     * @return this
     */
    public DialogNormal setStrConfirm(String str) {
        if (!TextUtils.isEmpty(str)) {
            strConfirm = str;
        }
        return this;
    }


    /**
     * 确定按钮颜色
     *
     * @param color 颜色
     * @return this
     */
    public DialogNormal setConfirmColor(int color) {
        colorConfirm = color;
        return this;
    }

    /**
     * 取消按钮颜色
     *
     * @param color 颜色
     * @return this
     */
    public DialogNormal setCancelColor(int color) {
        colorCancel = color;
        return this;
    }


    /**
     * Lets handlers act on the dialog itself, for example calling dismiss().
     */
    public interface OnClickListener {
        void onClick(DialogNormal dialog);
    }
}
