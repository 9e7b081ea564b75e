/*
 * Asks the server, through the Common/GetLatestAppVersion method, for version information about
 * this app. The request sends the platform, package name and current version name, and the answer
 * goes to an IGetVersion view. The success body is parsed with Gson as a JSON array of
 * VersionBean.
 */
package com.example.android_mzsz.frame.presenter.common;

import android.content.Context;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.common.view.IGetVersion;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class GetVersionPresenter extends BasePresenter<IGetVersion> {
    public GetVersionPresenter(Context mContext, IGetVersion iView) {
        super(mContext, iView);
        setApiCode("0001");
    }

    public void getVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appType", "android");
        params.put("appName", YYQApp.getInstance().getPackageName());
        params.put("appVersion", DeviceUtil.getVersionName(mContext));
        FormRequest formRequest = new FormRequest(mContext);
        formRequest.methodName = "Common/GetLatestAppVersion";
        formRequest.setJsonParam(params).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String response) {
                Gson gson = new Gson();
                ArrayList<VersionBean> beans = gson.fromJson(response, new TypeToken<ArrayList<VersionBean>>(){}.getType());
                // An empty array gives the view null and false. Otherwise only the first element
                // is passed, with true, and any further entries are ignored.
                if(beans.size() == 0){
                    iView.getVersionSuccess(null, false);
                }else{
                    iView.getVersionSuccess(beans.get(0), true);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // The failure carries a code and message, but the view is told only that the check
                // failed.
                iView.getVersionFailure();
            }
        }).commit();
    }
}
