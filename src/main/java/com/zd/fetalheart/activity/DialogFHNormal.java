/*
 * Builds a dialog with a title, content and cancel and confirm buttons through chained calls. Call
 * order matters. hideCancel must come before setDialog, which reads the flag and looks up the
 * views. setDialog must come before setListener, which otherwise only shows a toast.
 */
package com.zd.fetalheart.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.dialog.DialogBase;

public class DialogFHNormal extends DialogBase {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    private boolean hideCancel;

    public DialogFHNormal(Context context) {
        super(context, R.layout.fh_dialog_normal);
        setCancelable(true);
    }

    public DialogFHNormal setDialog(String content) {
        // The single-argument form uses the fixed title "提醒".
        return setDialog("提醒", content);
    }

    public DialogFHNormal setDialog(String title, String content) {

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvTitle.setText(title);

        // Null or empty content hides the content view.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }

        if (hideCancel) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public DialogFHNormal setListener(final IDialogClick iDialogClick) {
        if (tvCancel == null) {
            Toast.makeText(mContext, "需要先执行初始化", Toast.LENGTH_SHORT).show();
        } else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel notifies the caller, then dismisses the dialog.
                    iDialogClick.cancel();
                    dismiss();
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm leaves the dialog open; the callback has to dismiss it if needed.
                    iDialogClick.confirm();
                }
            });
        }

        return this;
    }

    public DialogFHNormal hideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    /**
     * Callbacks for the two buttons.
     */
    public interface IDialogClick {

        void cancel();
        void confirm();
    }
}
