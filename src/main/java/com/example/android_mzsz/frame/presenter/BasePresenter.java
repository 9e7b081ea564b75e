/*
 * Builds signed request parameters for presenters. Subclasses put their fields into data, set an
 * api code, then pass getParam() to the network call. getParam serializes data to JSON and wraps
 * it in the outer param map with a hash signature. setLogin, setSession and filterToken change
 * what getParam adds and signs. Both maps belong to the instance and keep their entries between
 * calls.
 */
package com.example.android_mzsz.frame.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.zd.fetalheart.util.MD5;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class BasePresenter<T> {

    protected Context mContext;
    protected T iView;
    protected HashMap<String, Object> data;
    private HashMap<String, Object> param;
    private String json;
    private Gson gson;
    private boolean isToken = true;//签名时是否拼接token
    private boolean isLogin = false;//是否为登录请求
    private boolean isSession = true;

    public BasePresenter(Context mContext, T iView) {
        this.mContext = mContext;
        this.iView = iView;
        // HTML escaping is off, so characters such as <, > and = stay literal in the JSON that is
        // both sent and hashed.
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    private HashMap<String, Object> putBase(String key, Object value) {
        if (param == null) param = new HashMap<>();
        param.put(key, value);
        return param;
    }

    protected HashMap<String, Object> put(String key, Object value) {
        if (data == null) data = new HashMap<>();
        data.put(key, value);
        return data;
    }

    /**
     * 设置ApiCode
     */
    protected void setApiCode(String apiCode) {
        putBase("apiCode", apiCode);
    }

    /**
     * 设置默认添加的内容
     */
    protected void setDefault() {
        putBase("machineCode", LoginBlock.getMachineCode());
        // After setSession has been called, machineCode is the only default added.
        if (!isSession) return;
        if (LoginBlock.getUserInfo() != null && !TextUtils.isEmpty(LoginBlock.getUserInfo().SessionId) && !isLogin) {
            put("sessionId", LoginBlock.getUserInfo().SessionId);
        }
    }

    /**
     * 拼接参数并返回
     */
    protected HashMap<String, Object> getParam() {
        // sessionId has to be in data before serialization so that it becomes part of the signed
        // JSON.
        setDefault();
        json = gson.toJson(data);
        putBase("json", json);
        // apiTicket = MD5(盐 + [token] + json)
        if (!isLogin && isToken) {
            json = "YOUR_API_SALT" + LoginBlock.getToken() + json;
        } else {
            json = "YOUR_API_SALT" + json;
        }
        putBase("apiTicket", MD5.hexdigest(json));
        return param;
    }

    /**
     * 登录不用传token等
     */
    public void setLogin() {
        this.isLogin = true;
    }

    public void setSession() {
        this.isSession = false;
    }
    /**
     * 签名时不拼接token
     */
    public void filterToken() {
        this.isToken = false;
    }

    /**
     * 清空data
     */
    protected void clearData() {
        if (data == null) return;
        data.clear();
    }
}
