/*
 * Asks the server whether a user code is already registered and reports the answer to the view.
 * checkUser shows the activity dialog and posts userCode to Woman/IsExistWoman through
 * FormRequest. Both callbacks hide the dialog before they report.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.IVerifyUser;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 验证用户是否存在
 */
public class VerifyUserPresenter extends BasePresenter<IVerifyUser> {

    public VerifyUserPresenter(Context context, IVerifyUser iView) {
        super(context, iView);
        setApiCode("1001");

        filterToken();
    }

    /**
     * 检测用户
     *
     * @param code
     */
    public void checkUser(final String code) {
        ((BaseActivity) mContext).showDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", code);
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Woman/IsExistWoman";
        request.dataResource = true;
        request.setJsonParam(params)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity) mContext).hideDialog();
                        // The raw result is parsed as an untyped WrapperBean, and only its msg
                        // field is inspected.
                        WrapperBean wrapperBean = new Gson().fromJson(result, WrapperBean.class);
                        // A missing body or an empty msg is reported as failure code -1000 with
                        // the error_response string.
                        if (wrapperBean == null || TextUtils.isEmpty(wrapperBean.msg)) {
                            iView.verifyFailure(-1000, mContext.getString(R.string.error_response));
                            return;
                        }
                        // Existence is decided by an exact match on the message 用户已存在; any other
                        // non-empty msg counts as not existing.
                        iView.userExist(wrapperBean.msg.equals("用户已存在"));
                    }

                    @Override
                    public void failure(int code, String message) {
                        ((BaseActivity) mContext).hideDialog();
                        // Network or server failures pass their own code and message through.
                        iView.verifyFailure(code, message);
                    }
                })
                .commit();
    }
}
