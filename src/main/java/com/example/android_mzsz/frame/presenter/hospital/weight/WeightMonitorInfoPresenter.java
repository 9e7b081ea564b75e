/*
 * Fetches the list of weight records from Monitor/GetMyWeightMonitors, with BOOK_ID from
 * LoginBlock's user info as the only parameter. The results are parsed into WeightMonitorListBean
 * items and passed to the IWeightMonitorInfo view. Parse errors and server errors both call
 * weightMonitorFailure, which carries no details. No dialog is shown, so the context need not be a
 * BaseActivity. API code 2201 is set in the constructor.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.hospital.weight.WeightMonitorListBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightMonitorInfo;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *  体重监测列表
 */
public class WeightMonitorInfoPresenter extends BasePresenter<IWeightMonitorInfo> {

    public WeightMonitorInfoPresenter(Context context, IWeightMonitorInfo iView) {
        super(context, iView);
        setApiCode("2201");
    }

    //获取体重监测列表（GetMyWeightMonitors）
    public void weightMonitor(){
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        formRequest.methodName = "Monitor/GetMyWeightMonitors";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        try{
                            Gson gson=new Gson();
                            // The TypeToken preserves the element type, so Gson creates
                            // WeightMonitorListBean objects. An empty JSON array still counts as a
                            // success and reaches the view as an empty list.
                            ArrayList<WeightMonitorListBean> weightMonitorListBeans = gson.fromJson(result,
                                    new TypeToken<ArrayList<WeightMonitorListBean>>() {}.getType());
                            iView.weightMonitorSuccess(weightMonitorListBeans);
                        }catch (Exception e){
                            iView.weightMonitorFailure();
                        }

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        // The server message is only shown as a toast. The view callback itself
                        // receives no code or text.
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }

                        iView.weightMonitorFailure();
                    }
                })
                .commit();
    }
}
