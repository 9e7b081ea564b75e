/*
 * Requests an SMS verification code for an account and reports the outcome to an IVerifyCode view,
 * showing the activity's progress dialog while the FormRequest runs.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyCode;
import com.example.android_mzsz.frame.utils.AccountUtils;

import java.util.HashMap;

public class GetVerifyCodePresenter extends BasePresenter<IVerifyCode> {
    public GetVerifyCodePresenter(Context context, IVerifyCode view) {
        super(context, view);
        setApiCode("0000");
        filterToken();
    }

    public void getCode(String account) {
        ((BaseActivity) mContext).showDialog();
        // Parameters go in a local map passed to setJsonParam, not through BasePresenter.put, so
        // nothing added to the shared data is sent with this request.
        HashMap<String, Object> param = new HashMap<>();
        param.put("appType", "mzsc");
        // The account is encoded with AccountUtils.accountBase64 before sending, as it is in
        // login.
        param.put("mobileTel", AccountUtils.accountBase64(account));
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Common/GetMobileVerifyCode";
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                iView.getCodeSuccess();
            }

            @Override
            public void failure(int code, String message) {
                ((BaseActivity) mContext).hideDialog();
                // Hiding the dialog comes before the view callback; the raw code and message are
                // forwarded without any filtering.
                iView.getCodeFailure(code, message);
            }
        }).commit();

    }
}
