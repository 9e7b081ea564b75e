/*
 * Fetches the service configuration list for one hospital and hands the parsed list, or an error,
 * to an IHospitalService view. The constructor passes API code 3011 to setApiCode once. getService
 * builds a FormRequest that carries the organ id and the app's version name. It posts the request
 * to Hospital/GetHospitalServiceConfig and reports the outcome through the view callbacks. Parsing
 * runs inside the success callback, so a malformed body becomes a failure with code -1 instead of
 * an uncaught exception.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IHospitalService;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

//获取医院黄页服务列表
public class HospitalServicePresenter extends BasePresenter<IHospitalService> {

    public HospitalServicePresenter(Context context, IHospitalService iView) {
        super(context, iView);
        setApiCode("3011");
    }

    /**
     * Each call sends a fresh request and nothing is cached. No progress dialog is shown, so
     * unlike the other presenters here, mContext need not be a BaseActivity.
     */
    public void getService(String organId){
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("organId", organId);
        hashMap.put("appVersion", DeviceUtil.getVersionName(mContext));
        formRequest.methodName = "Hospital/GetHospitalServiceConfig";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        try {
                            Gson gson = new Gson();
                            // The TypeToken keeps the ArrayList element type at runtime, so Gson
                            // builds HospitalServiceBean items instead of generic maps. Gson
                            // parses an empty body to null, and that null is passed to the view as
                            // is.
                            ArrayList<HospitalServiceBean> hospitalServiceBeans = gson.fromJson(result,
                                    new TypeToken<ArrayList<HospitalServiceBean>>() {}.getType());
                            iView.hospitalServiceSuccess(hospitalServiceBeans);
                        }catch (Exception e){
                            // Any parse exception becomes code -1 with an empty message, and no
                            // toast is shown on this path.
                            iView.hospitalServiceFailure(-1,"");
                        }

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        // Only a non-empty server message is toasted. The view is notified either
                        // way, with the original code and text.
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }
                        iView.hospitalServiceFailure(errorCode,result);
                    }
                })
                .commit();
    }
}
