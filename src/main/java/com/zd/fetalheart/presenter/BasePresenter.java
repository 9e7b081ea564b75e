/*
 * Builds a signed request map for presenters. Subclasses put payload fields into data, and
 * getParam then adds the machine and session defaults, serializes data to JSON and signs it. The
 * signature is an MD5 over the API user, the password, an optional token and that JSON. The user
 * info is read once at construction. The flag setters change what the next getParam includes, so
 * they must be called before it.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zd.fetalheart.util.MD5;

import java.util.HashMap;

public class BasePresenter<T> {
    private boolean isLogin;
    protected Context mContext;

    private boolean isToken = true;

    private boolean isSession = true;
    private UserInfoBean woman;

    public static final String YYQUser = "YOUR_API_USER";
    public static final String YYQPwd = "YOUR_API_PASSWORD";

    private String json;

    /**
     * Outer request map holding apiCode, machineCode, json and apiTicket; it is kept across calls
     * and never cleared.
     */
    private HashMap<String, Object> param; // 参数

    protected T iView;
    protected Gson gson;

    private HashMap<String, Object> putBase(String key, Object value) {
        if (param == null) {
            param = new HashMap<String, Object>();
        }
        param.put(key, value);
        return param;
    }

    /**
     * Payload that becomes the json entry; clearData empties it between requests.
     */
    protected HashMap<String, Object> data;

    protected HashMap<String, Object> put(String key, Object value) {
        if (data == null) {
            data = new HashMap<String, Object>();
        }
        data.put(key, value);
        return data;
    }

    public BasePresenter(Context context, T iView) {
        this.mContext = context;
        this.iView = iView;
        // HTML escaping is off, so characters such as < or & reach the JSON unchanged and the
        // signed text matches the sent text.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Snapshot of the logged-in user; a later login or logout is not seen by this presenter.
        woman = LoginBlock.getUserInfo();
    }

    protected void setApiCode(String code) {
        putBase("apiCode", code);
    }

    /**
     * machineCode is set when user info is stored. sessionId goes into data only if setSession() was not called,
     * setLogin() was not called, and SessionId is non-empty.
     */
    protected void setDefault() {
        if (woman != null) {
            putBase("machineCode", woman.MachineCode);
        }

        if (!isSession) {
            return;
        }
        if (woman != null && !TextUtils.isEmpty(woman.SessionId) && !isLogin) {
            put("sessionId", woman.SessionId);
        }
    }

    protected HashMap<String, Object> getParam() {
        setDefault();
        // If nothing was put and no session was added, data is null and Gson writes the text null.
        json = gson.toJson(data);
        putBase("json", json);
        // The token joins the signed text unless setLogin or filterToken was called, so a normal
        // call signs MD5(user + password + token + json).
        if (!isLogin && isToken) {
            json = YYQUser + YYQPwd + woman.Token + json;
        } else {
            json = YYQUser + YYQPwd + json;
        }
        // json has been reused here for the signed string, while the param entry keeps the plain
        // JSON set above.
        putBase("apiTicket", MD5.hexdigest(json));
        return param;
    }

    public void setLogin() {
        isLogin = true;
    }

    public void setSession() {
        isSession = false;
    }

    public void filterToken() {
        isToken = false;
    }

    protected void clearData() {
        if (data != null) {
            data.clear();
        }
    }


}
