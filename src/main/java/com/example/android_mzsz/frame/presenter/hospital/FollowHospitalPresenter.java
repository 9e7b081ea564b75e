/*
 * Adds a hospital to the logged-in user's followed hospitals. It posts organId, organName and the
 * woman's id to Hospital/AddMyHospital through a FormRequest. While the request runs, a loading
 * dialog is shown on the hosting activity, and it is hidden in both the success and failure
 * callbacks. The IFollowHospital view then gets a plain success signal or the failure status and
 * message.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IFollowHospital;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

/**
 * 孕妈关注医院
 */

public class FollowHospitalPresenter extends BasePresenter<IFollowHospital> {
    public FollowHospitalPresenter(Context context, IFollowHospital iFollowHospitalView) {
        super(context, iFollowHospitalView);
        setApiCode("3500");
    }

    /**
     * 关注
     */
    public void setAttention(String organId, String organName) {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> param = new HashMap<>();
        param.put("organId", organId);
        param.put("womanId", LoginBlock.getUserInfo().WomanId);
        param.put("organName", organName);
        request.methodName = "Hospital/AddMyHospital";
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String s) {
                ((BaseActivity) mContext).hideDialog();
                iView.followSuccess();
            }

            @Override
            public void failure(int status, String msg) {
                ((BaseActivity) mContext).hideDialog();
                // A toast appears only when the server returned a message; followFailure is called
                // regardless, possibly with an empty message.
                if(!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.followFailure(status, msg);
            }
        }).commit();
    }

}
