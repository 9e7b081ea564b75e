/*
 * Logs a user in with an account and password. The method clears any previous session, checks the
 * input, and sends hashed credentials plus device and push details to the Woman/SetInfo endpoint.
 * On success it stores the returned token, account and user info in LoginBlock and notifies the
 * ILogin view.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.ILogin;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.md5.Md5Util;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<ILogin> {
    public LoginPresenter(Context context, ILogin view) {
        super(context, view);
        setApiCode("1502");
        setLogin();
    }

    public void login(final String userCode, final String passWord) {

        // The cached home data and current login are cleared before validation, so even an attempt
        // rejected for empty input leaves the user logged out.
        CacheBlock.setHomeBean(mContext, null);

        LoginBlock.loginOut();
        if (TextUtils.isEmpty(userCode)) {
            ToastYYQ.makeText("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastYYQ.makeText("请输入密码");
            return;
        }
        put("userCode", AccountUtils.accountBase64(userCode));
        // The password is hashed with MD5, the hex is uppercased, hashed with MD5 again and
        // uppercased once more; ModifyPwPresenter hashes the same way, so the two must stay in
        // step.
        put("passWord", Md5Util.MD5(Md5Util.MD5(passWord).toUpperCase()).toUpperCase());
        put("machineCode", LoginBlock.getMachineCode());
        // Push identifiers are read from preferences under the keys userId and channelId.
        put("baiduPushUserId", PreferencesUtils.getString(mContext, "userId"));
        put("baiduPushChannelId", PreferencesUtils.getString(mContext, "channelId"));
        put("deviceType", "3");
        put("appVersion", DeviceUtil.getVersionName(mContext));
        put("mobileType", DeviceUtil.getSystemModel());
        put("mobileSystem", DeviceUtil.getSdkVersion());
        ApiExecutor.getInstance().login(AddressBlock.getSA()+"/Woman/SetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<ArrayList<UserInfoBean>>>())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<UserInfoBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart(mContext, R.string.login_load, true);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first; the view then receives the error code and
                        // display message from the ApiException.
                        super.onError(e);
                        iView.loginFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<UserInfoBean>> result) {
                        // Only the first user record in the reply is used.
                        UserInfoBean userInfo = result.dtData.get(0);
                        userInfo.isLogin = true;
                        // A change broadcast goes out before LoginBlock is updated, so receivers
                        // that read LoginBlock straight away may still see the cleared state.
                        SendBroadcastUtils.change(mContext);
                        LoginBlock.setToken(userInfo.Token);
                        // The account info stores the plain userCode and passWord given to login,
                        // not the encoded or hashed values that were sent.
                        LoginBlock.setAccountInfo(new AccountInfoBean(userCode, passWord));
                        LoginBlock.setUserInfo(userInfo);
                        iView.loginSuccess(userInfo);
                    }
                });
    }
}
