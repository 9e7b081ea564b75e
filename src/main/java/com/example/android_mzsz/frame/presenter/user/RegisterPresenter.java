/*
 * Registers a new account from a phone number, a verification code and a password, then stores the
 * returned user as the current session. register shows the activity's dialog, builds a parameter
 * map and sends it as a FormRequest to Woman/Register. Both callbacks hide the dialog before they
 * report to the view. register assumes mContext is a BaseActivity, because it casts it to show and
 * hide the dialog.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.IRegister;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.md5.Md5Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<IRegister> {

    public RegisterPresenter(Context context, IRegister iView) {
        super(context, iView);
        setApiCode("1501");

       filterToken();
    }

    /**
     * 注册
     *
     * @param phone
     * @param verCode
     * @param passWord
     */
    public void register(final String phone, final String verCode, final String passWord) {
        ((BaseActivity) mContext).showDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobileTel", AccountUtils.accountBase64(phone));
        params.put("verCode", verCode);
        params.put("appType", "mzsc");
        params.put("deviceType", "3");
        params.put("appVersion", DeviceUtil.getVersionName(mContext));
        params.put("mobileType", DeviceUtil.getSystemModel());
        params.put("mobileSystem", DeviceUtil.getSdkVersion());
        // The password is hashed twice: MD5 of the input with its hex uppercased, then MD5 of
        // that, uppercased again. Only this form is sent.
        params.put("passWord", Md5Util.MD5(Md5Util.MD5(passWord).toUpperCase()).toUpperCase());
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Woman/Register";
        request.setJsonParam(params)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity) mContext).hideDialog();
                        // The result is parsed as a JSON array of UserInfoBean and only its first
                        // element is used, so the reply must hold at least one user.
                        ArrayList<UserInfoBean> userInfoBean = new Gson().fromJson(result, new TypeToken<ArrayList<UserInfoBean>>() {
                        }.getType());
                        LoginBlock.setToken(userInfoBean.get(0).Token);
                        // Account info keeps the phone and the password argument as given, not the
                        // hashed value sent above.
                        LoginBlock.setAccountInfo(new AccountInfoBean(phone, passWord));
                        LoginBlock.setUserInfo(userInfoBean.get(0));
                        iView.registerSuccess(userInfoBean.get(0));
                    }

                    @Override
                    public void failure(int code, String message) {
                        ((BaseActivity) mContext).hideDialog();
                        // The dialog is hidden first, so it closes on failure as well as on
                        // success.
                        iView.registerFailure(code, message);
                    }
                })
                .commit();
    }
}
