/*
 * Sends a login request for the given user code together with device and push details, and on
 * success saves the returned user as the logged-in session. getAPPStatus fills the presenter's
 * parameter map through put, then posts getParam() to the SetInfo address through
 * ApiExecutor.loginNX. The request runs on an IO thread and its result arrives on the main thread.
 * There onNext updates LoginBlock and then calls loginNXSuccess on the view, and onError calls
 * loginNXFailure.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.INXLogin;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NXLoginPresenter extends BasePresenter<INXLogin> {
    public NXLoginPresenter(Context context, INXLogin iView) {
        super(context, iView);
        setApiCode("1512");
    }


    /**
     * 用户登录
     *
     * @param name
     */
    public void getAPPStatus(final String name) {
        // Values build up in the map inherited from BasePresenter and are read back in one piece
        // by getParam() below, so every put must come before the request is built.
        put("userCode", name);
        put("machineCode", LoginBlock.getMachineCode());
        put("baiduPushUserId", PreferencesUtils.getString(mContext, "userId"));
        put("baiduPushChannelId", PreferencesUtils.getString(mContext, "channelId"));
        put("deviceType", "3");
        put("appVersion", DeviceUtil.getVersionName(mContext));
        put("mobileType", DeviceUtil.getSystemModel());
        put("mobileSystem", DeviceUtil.getSdkVersion());
        ApiExecutor.getInstance().loginNX(AddressBlock.getSA() + "/Woman/SetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<ArrayList<UserInfoBean>>>())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<UserInfoBean>>>() {
                    // Left empty without calling super, unlike the other presenters here, which
                    // pass a context, a hint and a flag to onStart.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        iView.loginNXFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<UserInfoBean>> userInfoBean) {
                        // Assumes dtData holds at least one user; only the first entry is used.
                        UserInfoBean bean = userInfoBean.dtData.get(0);
                        bean.isLogin = true;
                        SendBroadcastUtils.change(mContext);
                        // The account is stored with an empty password string. Token and user are
                        // saved before the view is told, so the view can read them from
                        // LoginBlock.
                        LoginBlock.setAccountInfo(new AccountInfoBean(name, ""));
                        LoginBlock.setToken(bean.Token);
                        LoginBlock.setUserInfo(bean);
                        iView.loginNXSuccess(bean);
                    }
                });
    }


}
