/*
 * Requests a token from the Common/GetToken method, sending a device-derived machine code, and
 * reports the result to a GetTokenView. The isFirst flag allows only one request at a time, so a
 * call made while one is pending returns at once. Before sending, the stored token is reset to an
 * empty string. For logged-out users the stored machine code is reset too.
 */
package com.example.android_mzsz.frame.presenter.common;

import android.content.Context;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCall2Back;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.common.view.GetTokenView;
import com.example.android_mzsz.frame.utils.DeviceIdUtils;

import java.util.HashMap;

public class GetTokenPresenter extends BasePresenter<GetTokenView> {
    private boolean isFirst = true;
    private boolean isSuccess;

    public GetTokenPresenter(Context mContext, GetTokenView iView) {
        super(mContext, iView);
        setApiCode("9999");
    }

    /**
     * getToken only delegates to getTokenNew, so both entry points share the same in-flight guard.
     */
    public void getToken() {
        getTokenNew();
    }

    public void getTokenNew() {
        // Every callback sets isFirst back to true, so a later call can request a new token.
        if (!isFirst) {
            return;
        }
        isFirst = false;
        NewTokenBlock.setToken("");
        if(!LoginBlock.isLogin()){
            LoginBlock.setMachineCode("");
        }
        String deviceId = DeviceIdUtils.getDeviceId(mContext);
        // The id is cut to at most 32 characters, so a 40-character id sends only its first 32.
        if(deviceId.length() > 32){
            deviceId = deviceId.substring(0, 32);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("machineCode",deviceId);
        FormRequest formRequest = new FormRequest(mContext);
        formRequest.methodName = "Common/GetToken";
        formRequest.setJsonParam(params).requestCallBack(new IRequestCall2Back() {
            @Override
            public void getToken(String token) {
                System.out.println("GetToken   ---11 "+token);
                NewTokenBlock.setToken(token);
                isFirst = true;
                iView.getTokenSuccess();
            }

            @Override
            public void success(String response) {
                isFirst = true;
                iView.getTokenFailure(-1, "获取token失败");
            }

            @Override
            public void failure(int code, String msg) {
                isFirst = true;
                iView.getTokenFailure(code, msg);
            }
        }).commit();
    }

}
