/*
 * Loads the introduction of one hospital for the logged-in user from Hospital/GetHospitalIntro. It
 * shows a loading dialog on the hosting activity and hides it in both callbacks. The response is
 * parsed with Gson into an OrganBean list. A non-empty list goes to the view as success. A null or
 * empty list, or a parse exception, is reported as failure code -1 with the message "暂无数据".
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalDetail;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 医院详情
 */

public class GetHospitalDetailPresenter extends BasePresenter<IGetHospitalDetail> {
    public GetHospitalDetailPresenter(Context context, IGetHospitalDetail iView) {
        super(context, iView);
        setApiCode("3007");
    }

    /**
     * mContext must be a BaseActivity because it is cast for the loading dialog.
     */
    public void getHospitalInfo(String organId) {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> param = new HashMap<>() ;
        param.put("womanId", LoginBlock.getUserInfo().WomanId) ;
        param.put("organId", organId) ;
        // Only this hospital request sets isSubstring to false; the other hospital presenters
        // leave it untouched.
        request.isSubstring = false ;
        request.methodName = "Hospital/GetHospitalIntro" ;
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String s) {
                ((BaseActivity) mContext).hideDialog();
                try {
                    ArrayList<OrganBean> beans = new Gson().fromJson(s,
                            new TypeToken<ArrayList<OrganBean>>(){}.getType());
                    // Example: a body of "[]" parses to an empty list and is reported as failure
                    // -1, not as success.
                    if(beans != null && beans.size() != 0) {
                        iView.hospitalSuccess(beans);
                    } else {
                        iView.hospitalFailure(-1, "暂无数据");
                    }
                } catch (Exception e){
                    iView.hospitalFailure(-1, "暂无数据");
                }

            }

            @Override
            public void failure(int status, String msg) {
                if(!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                // Here the view is notified before the dialog is hidden, the reverse of the
                // success path.
                iView.hospitalFailure(status, msg);
                ((BaseActivity) mContext).hideDialog();
            }
        }).commit();
    }
}
