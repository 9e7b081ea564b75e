/*
 * Changes the logged-in woman's real name and ID card number on the server through
 * FetalHeartRateMonitor/UpdateWoman. On success it writes the same values into the cached
 * UserInfoBean so the app matches the server. The context is cast to BaseActivity without a check,
 * so callers must pass one.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.presenter.view.IMonitorUpdateInfo;

import java.util.HashMap;

public class MonitorUpdateInfoPresenter extends BasePresenter<IMonitorUpdateInfo>{

    public MonitorUpdateInfoPresenter(Context context, IMonitorUpdateInfo iView) {
        super(context, iView);
        setApiCode("2150");
    }

    /**
     * 修改真实姓名和身份证号
     */
    public void monitorServiceStatus(String name, String cardNum){
        ((BaseActivity)mContext).showDialog();
        FormRequest getVersion = new FormRequest(mContext);
        // A fresh map is sent here instead of the inherited data, so nothing put earlier on this
        // presenter is included.
        HashMap<String ,Object> paramns = new HashMap<>();
        paramns.put("womanId", LoginBlock.getUserInfo().WomanId);
        paramns.put("realName", name);
        paramns.put("identityCardNumber", cardNum);
        getVersion.methodName = "FetalHeartRateMonitor/UpdateWoman";
        getVersion.setJsonParam(paramns).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity)mContext).hideDialog();

                // The cache changes only after the server accepts, and is saved back through
                // setUserInfo so later getUserInfo calls see the new values.
                UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                userInfoBean.RealName = name;
                userInfoBean.IdentityCardNumber = cardNum;
                LoginBlock.setUserInfo(userInfoBean);
                iView.updateSuccess();
            }

            @Override
            public void failure(int code, String msg ) {
                // Empty messages skip the toast; the view still gets updateFailure and the dialog
                // is closed.
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.updateFailure();
                ((BaseActivity)mContext).hideDialog();
            }
        }).commit();
    }
}
