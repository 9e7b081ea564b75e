/*
 * Base for app dialogs. The two-argument constructor applies myDialogTheme, stores the context in
 * mContext and sets the layout, so subclasses can call findViewById immediately.
 */
package com.example.android_mzsz.frame.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.android_mzsz.R;

/**
 * 描述:弹窗
 * <p>
 */
public class DialogBase extends Dialog {

    protected Context mContext;

    public DialogBase(Context context, int layoutId) {
        super(context, R.style.myDialogTheme);
        mContext = context;
        setContentView(layoutId);
    }

    public DialogBase(Context context, int myDialogTheme, int i) {
        super(context, myDialogTheme);
    }


}
