/*
 * Marks a hospital as the user's default. It posts organId, the logged-in woman's id and isDefault
 * true to Hospital/UpdateMyHospital through a FormRequest. The hosting activity shows a loading
 * dialog before the request and hides it in both callbacks. On success the caller's list position
 * is passed back unchanged, so the view knows which row changed.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IDefaultHospital;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

/**
 * 设置医院为默认医院
 */

public class DefaultHospitalPresenter extends BasePresenter<IDefaultHospital> {
    public DefaultHospitalPresenter(Context context,
                                    IDefaultHospital idefaulthospitalview) {
        super(context, idefaulthospitalview);
        setApiCode("3501");
    }

    /**
     * mContext is cast to BaseActivity for the dialog, so this presenter must be built with a
     * BaseActivity context.
     */
    public void setDefault(String organId, final int position ) {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> param = new HashMap<>();
        param.put("organId", organId);
        param.put("womanId", LoginBlock.getUserInfo().WomanId);
        param.put("isDefault", true);
        request.methodName = "Hospital/UpdateMyHospital";
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String s) {
                ((BaseActivity) mContext).hideDialog();
                // position is final so the anonymous callback can capture it.
                iView.defaultSuccess(position);
            }

            @Override
            public void failure(int status, String msg) {
                ((BaseActivity) mContext).hideDialog();
                // Only a non-empty server message is shown as a toast; the view receives the
                // failure either way.
                if(!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.defaultFailure(status, msg);
            }
        }).commit();
    }

}
