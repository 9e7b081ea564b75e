/*
 * Loads the monitoring records that belong to one rental record id and passes them to the view. A
 * loading dialog is shown while the request runs. The response is parsed into RecordBean items
 * with Gson. On failure, the server's text is shown as a toast when there is any.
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
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.view.IMonitorOrderList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 远程监护订单监护列表
 */
public class MonitorOrderListPresenter extends BasePresenter<IMonitorOrderList> {
    public MonitorOrderListPresenter(Context context, IMonitorOrderList iView) {
        super(context, iView);
        setApiCode("2107");
    }

    public void monitorList(String rentalRecordId) {
        ((BaseActivity)mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("rentalRecordId", rentalRecordId);
        request.methodName = "FetalHeartRateMonitor/GetMonitorList";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity)mContext).hideDialog();
                // Gson gives null for a JSON null body, and that null goes to the view unchanged.
                ArrayList<RecordBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<RecordBean>>() {
                }.getType());
                iView.monitorOrderListSuccess(list);
            }

            @Override
            public void failure(int code, String desc) {
                if(!TextUtils.isEmpty(desc)) {
                    ToastYYQ.makeText(desc);
                }
                // The view is told before the dialog is hidden, whereas on success the dialog is
                // hidden first.
                iView.monitorOrderListFailure();
                ((BaseActivity)mContext).hideDialog();
            }
        }).commit();
    }
}
