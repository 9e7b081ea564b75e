/*
 * Lists the hospitals the logged-in user has added by posting the woman's id to
 * Hospital/GetMyHospitals through a FormRequest. No loading dialog is shown. The success body is
 * parsed with Gson into an OrganBean list and handed to the IMyHospital view. A parse exception
 * becomes failure -1 "暂无数据", and a request failure passes the server's status and message on after
 * an optional toast.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IMyHospital;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的医院
 */

public class GetMyHospitalPresenter extends BasePresenter<IMyHospital> {

    public GetMyHospitalPresenter(Context context, IMyHospital iMyHospital) {
        super(context, iMyHospital);
        setApiCode("3003");
    }

    /**
     * There are no inputs; the woman id is read from LoginBlock, so a user must be logged in.
     */
    public void getHospital() {
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> param = new HashMap<>() ;
        param.put("womanId", LoginBlock.getUserInfo().WomanId) ;
        request.methodName = "Hospital/GetMyHospitals" ;
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String s) {
                try {
                    // Unlike the detail request, an empty list is not treated as failure and
                    // reaches hospitalSuccess as it is.
                    ArrayList<OrganBean> beans = new Gson().fromJson(s,
                            new TypeToken<ArrayList<OrganBean>>(){}.getType());
                    iView.hospitalSuccess(beans);
                } catch (Exception e){
                    iView.hospitalFailure(-1, "暂无数据");
                }

            }

            @Override
            public void failure(int status, String msg) {
                // The toast is skipped for an empty message, but hospitalFailure still receives
                // the status.
                if(!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.hospitalFailure(status, msg);
            }
        }).commit();
    }

}
