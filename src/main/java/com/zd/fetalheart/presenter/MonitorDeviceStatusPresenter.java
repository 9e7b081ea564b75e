/*
 * Records the chosen device code in the locally stored monitor record, then sends the device to
 * the server. The view is told only whether the request succeeded. The request carries its own map
 * through FormRequest, so the base class data and ticket are not part of it.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.view.IMonitorServicesStatus;
import com.zd.fetalheart.util.MonitorInfoBlock;

import java.util.HashMap;

public class MonitorDeviceStatusPresenter extends BasePresenter<IMonitorServicesStatus> {
    public MonitorDeviceStatusPresenter(Context context, IMonitorServicesStatus iView) {
        super(context, iView);
        setApiCode("2102");
    }
    public void monitorServiceStatus(String deviceCode) {
        RecordBean bean = MonitorInfoBlock.getMonitor(mContext);
        // A new record is created when none is stored, so the device code is saved before the
        // request in every case.
        if (bean==null){
            bean = new RecordBean();
        }
        bean.DeviceCode = deviceCode;
        MonitorInfoBlock.setMonitor(mContext, bean);

        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("womanId", LoginBlock.getUserInfo().WomanId);
        hashMap.put("deviceCode",deviceCode);
        // An empty stored rental type falls back to 1.
        hashMap.put("rentalType",TextUtils.isEmpty(bean.RentalType)?1:bean.RentalType);
        request.methodName = "FetalHeartRateMonitor/IsUselessDevice";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                // The response body is not read; any success reaches monitorSuccess.
                iView.monitorSuccess();
            }

            @Override
            public void failure(int code, String desc) {
                iView.monitorFailure();
            }
        }).commit();
    }

}
