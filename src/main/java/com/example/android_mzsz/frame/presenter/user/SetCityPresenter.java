/*
 * Saves the user's chosen district to the server and copies it into the stored user info.
 * setAddress shows the activity dialog and posts districtNo and districtFullName to
 * Woman/SaveWomanDistrict through FormRequest. Both callbacks hide the dialog before they report
 * to the view.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetCity;

import java.util.HashMap;

public class SetCityPresenter extends BasePresenter<ISetCity> {

    public SetCityPresenter(Context context, ISetCity iView) {
        super(context, iView);
        setApiCode("1507");
    }

    /**
     * 设置区域
     *
     * @param districtNo
     * @param districtFullName
     */
    public void setAddress(final String districtNo, final String districtFullName) {
        ((BaseActivity) mContext).showDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("districtNo", districtNo);
        params.put("districtFullName", districtFullName);
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Woman/SaveWomanDistrict";
        request.setJsonParam(params)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity) mContext).hideDialog();
                        // On success the local user is patched with the same values instead of
                        // being reloaded. This needs a logged-in user, since the result of
                        // getUserInfo() is dereferenced.
                        UserInfoBean info = LoginBlock.getUserInfo();
                        info.DistrictNo = districtNo;
                        info.DistrictFullName = districtFullName;
                        LoginBlock.setUserInfo(info);
                        iView.setCitySuccess();
                        // Raises the app-wide refreshFind flag after the view has been notified.
                        YYQApp.refreshFind = true;
                    }

                    @Override
                    public void failure(int code, String message) {
                        ((BaseActivity) mContext).hideDialog();
                        // Passes the request's error code and message through unchanged.
                        iView.setCityFailure(code, message);
                    }
                })
                .commit();
    }
}
