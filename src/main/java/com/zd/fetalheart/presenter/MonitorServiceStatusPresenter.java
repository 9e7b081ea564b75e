/*
 * Asks the server whether the current user's monitoring service is open and tells the view only
 * success or failure. A loading dialog is shown while the request runs. The outcome rests on which
 * callback FormRequest calls, and the response body is ignored.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.presenter.view.IMonitorServicesStatus;

import java.util.HashMap;

public class MonitorServiceStatusPresenter extends BasePresenter<IMonitorServicesStatus> {
    public MonitorServiceStatusPresenter(Context context, IMonitorServicesStatus iView) {
        super(context, iView);
        setApiCode("2101");
    }
    public void monitorServiceStatus() {
        ((BaseActivity)mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        // WomanId is read from the login at call time, so a user must be logged in.
        hashMap.put("womanId", LoginBlock.getUserInfo().WomanId);
        request.methodName = "FetalHeartRateMonitor/IsOpenMonitorService";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                // On both paths the view is told before the dialog closes.
                iView.monitorSuccess();
                ((BaseActivity)mContext).hideDialog();
            }

            @Override
            public void failure(int code, String desc) {
                if(!TextUtils.isEmpty(desc)) {
                    ToastYYQ.makeText(desc);
                }
                iView.monitorFailure();
                ((BaseActivity)mContext).hideDialog();
            }
        }).commit();
    }
}
