/*
 * Fetches the doctors tied to a device code and hands them to the view as a list. A loading dialog
 * stays up while the request runs. mContext must be a BaseActivity, since the dialog calls cast
 * it.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zd.fetalheart.bean.MonitorDoctorBean;
import com.zd.fetalheart.presenter.view.IMonitorDoctorList;

import java.util.ArrayList;
import java.util.HashMap;

public class MonitorDoctorListPresenter extends BasePresenter<IMonitorDoctorList> {
    public MonitorDoctorListPresenter(Context context, IMonitorDoctorList iView) {
        super(context, iView);
        setApiCode("2103");
    }

    public void doctorList(String deviceCode) {
        ((BaseActivity)mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("deviceCode",deviceCode);
        request.methodName = "FetalHeartRateMonitor/GetRentalDoctors";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity)mContext).hideDialog();
                // The body is expected to be a JSON array of doctors; Gson gives null for a JSON
                // null body, and that null goes to the view.
                ArrayList<MonitorDoctorBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<MonitorDoctorBean>>() {
                }.getType());
                iView.doctorListSuccess(list);
            }

            @Override
            public void failure(int code, String desc) {
                // Empty failure text shows no toast, but the view is still told.
                if(!TextUtils.isEmpty(desc)) {
                    ToastYYQ.makeText(desc);
                }
                iView.doctorListFailure();
                ((BaseActivity)mContext).hideDialog();
            }
        }).commit();
    }
}
