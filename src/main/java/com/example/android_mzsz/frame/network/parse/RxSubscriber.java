/*
 * Subscriber that shows a wait dialog while a request runs. On failure it shows a toast, or for
 * code -100 a blocking prompt that logs out and opens LoginActivity. dialog, hint and hintContext
 * are static, so every instance shares one wait dialog and one prompt. Callers call
 * onStart(context, …) before the request so that mContext is available for the re-login prompt.
 */
package com.example.android_mzsz.frame.network.parse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.view.WaitDialog;

public class RxSubscriber<T> extends ErrorSubscriber<T> {

    /**
     * Shared across requests, so whichever request completes or fails first dismisses the dialog
     * for all of them.
     */
    private static WaitDialog dialog;
    private static DialogHint hint;
    private static Context hintContext;
    private Context mContext;

    /**
     * message is a string resource id, and -1 selects the default text. mContext is stored even
     * when showDialog is false, so the re-login prompt works without a wait dialog.
     */
    public void onStart(final Context context, int message, boolean showDialog) {
        mContext = context;
        boolean isShow = showDialog;
        if(!isShow) return;
        // A dialog that already exists keeps the context it was built with, even if a different
        // context is passed in.
        if(dialog == null && context != null) {
            dialog = new WaitDialog(context);
        }
        try {
            if (dialog != null && isShow)
            {
                if (message != -1)
                {
                    dialog.setMessage(context.getString(message));
                }
                else
                {
                    dialog.setMessage("数据加载中...");
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastYYQ.makeTextTest("RxSubscriber-------异常");
        }

    }

    @Override
    public void onCompleted() {
        try {
            if (dialog != null)
            {
                dialog.dismiss();
                // Clearing the field makes the next onStart build a new WaitDialog with its own
                // context.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data is ignored here; subclasses override this to use it.
     */
    @Override
    public void onNext(T date) { }

    @Override
    public void onError(final ApiException e) {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }

        if (e == null) {
            return;
        }

        //过期无法登录
        if(mContext!=null&&e.getCode()==-100){
            // The prompt is rebuilt when the context differs from the one it was built with;
            // otherwise the existing prompt is reused.
            if (hint == null || hintContext != mContext) {
                hint = new DialogHint(mContext);
                hintContext = mContext;
            }
            hint.setStrContent(e.getDisplayMessage());
            hint.setCancelable(false);
            hint.setStrConfirm("重新登录");
            hint.builder();
            hint.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginBlock.loginOut();//清除本地储存
                            Intent intent = new Intent(mContext,LoginActivity.class);
                            intent.putExtra("reLogin",true);
                            mContext.startActivity(intent);
                            // Clearing the field makes the next -100 error build a fresh prompt.
                            hint.dismiss();
                            hint = null;
                        }
                    })
                    .show();
            return;
        }//end:过期无法登录

        // Other codes, and -100 when mContext is null, end here: a toast appears only when the
        // message is non-empty, and a null message shows nothing.
        if (!TextUtils.isEmpty(e.getDisplayMessage())) {
            ToastYYQ.makeText(e.getDisplayMessage());
        }
    }
}
