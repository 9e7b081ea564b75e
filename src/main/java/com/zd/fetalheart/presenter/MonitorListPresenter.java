/*
 * Loads the user's monitoring records for one rental type and passes them to the view. A loading
 * dialog stays up while the request runs. Parsing is guarded, so a body that Gson cannot read as a
 * record array is reported through monitorListFailure.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.view.IMonitorList;

import java.util.ArrayList;
import java.util.HashMap;

public class MonitorListPresenter extends BasePresenter<IMonitorList> {
    /**
     * 查询个人订单
     */
    public static final int MONITOR_SELF = 1;
    /**
     *  查询院端订单
     */
    public static final int MONITOR_HOSPITAL = 3;
    public MonitorListPresenter(Context context, IMonitorList iView) {
        super(context, iView);
        setApiCode("2105");
    }

    /**
     * rentalType is sent as given; nothing limits it to MONITOR_SELF or MONITOR_HOSPITAL.
     */
    public void monitorList(int rentalType) {
        ((BaseActivity)mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        // The woman id comes from the current login and is read at call time.
        hashMap.put("womanId", LoginBlock.getUserInfo().WomanId);
        hashMap.put("rentalType",rentalType);
        request.methodName = "FetalHeartRateMonitor/GetMyMonitorList";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity)mContext).hideDialog();
                try {
                    ArrayList<RecordBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<RecordBean>>() {
                    }.getType());
                    // A JSON null body parses to null, which is passed on as the list.
                    iView.monitorListSuccess(list);
                } catch (Exception e) {
                    iView.monitorListFailure();
                }
            }
            @Override
            public void failure(int code, String desc) {
                ((BaseActivity)mContext).hideDialog();
                if(!TextUtils.isEmpty(desc)) {
                ToastYYQ.makeText(desc);
                }
                iView.monitorListFailure();
            }
        }).commit();
    }
}
