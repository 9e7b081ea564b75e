/*
 * Logs the current user out on the server and clears the local session through
 * LoginBlock.loginOut, whatever the server replies.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.ILoginOut;

public class LoginOutPresenter extends BasePresenter<ILoginOut> {

    public LoginOutPresenter(Context context, ILoginOut view) {
        super(context, view);
        setApiCode("1503");
        // Prepares the session for the request through the base class before any call to loginOut.
        setSession();
    }

    public void loginOut() {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Woman/LoginOut";
        request.requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                // On success the local login state is cleared before the view is notified, so the
                // view already sees a logged-out state.
                LoginBlock.loginOut();
                iView.loginOutSuccess();

            }

            @Override
            public void failure(int code, String message) {
                ((BaseActivity) mContext).hideDialog();

                // On failure the view is notified first and the local session is cleared after it,
                // so a failed server logout still logs the user out locally.
                iView.loginOutFailure(code, message);
                LoginBlock.loginOut();
            }
        }).commit();
    }
}
