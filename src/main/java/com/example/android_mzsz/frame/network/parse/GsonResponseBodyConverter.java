/*
 * Retrofit converter that turns a response body into T. It first unwraps a body that arrives as a
 * quoted JSON string. A String-typed target gets the raw text wrapped in a WrapperBean. Any other
 * target has its envelope flags isSuccess, isGZIP, msg and isRelogin checked before Gson parses
 * the whole body. Failures are raised as ServerException with code -100 for re-login and -1000
 * otherwise.
 */
package com.example.android_mzsz.frame.network.parse;

import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T>{
    private final Gson gson;
    private final Type type;
    /**
     * These flags are instance fields, so a key missing from a response keeps the value set by an
     * earlier convert call on this instance.
     */
    private boolean success;
    private boolean reLogin;
    private boolean gzip;
    private String msg;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * Strips a single leading U+FEFF byte-order mark. Null is returned unchanged.
     */
    public static String JSONTokener(String in) {
        if (in != null && in.startsWith("\uFEFF")) {
            in = in.substring(1);
        }
        return in;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reads the whole body into memory and consumes it.
        String response = value.string();
        if (!TextUtils.isEmpty(response)) {
            // Example: the characters "{\"a\":1}" lose their outer quotes, and each \" then
            // becomes ", giving {"a":1}. The next line turns a \\" that survives back into \",
            // which keeps one level of escaping on nested quotes.
            if (response.substring(0, 1).equals("\"")) {
                response = response.substring(1, response.length() - 1).replace("\\\"", "\"");
                response = response.replace("\\\\\"", "\\\"");
            }
        }
        // 如果需要的是String类型的数据，将其包装后直接返回
        if (type.toString().contains("java.lang.String")) {
            WrapperBean wrapperBean = new WrapperBean();
            wrapperBean.isSuccess = true;
            wrapperBean.dtData = response;

            String content_wrapped= gson.toJson(wrapperBean);
            return gson.fromJson(content_wrapped, type);
        } else {
            try {
                // A body that is not a JSON object is only logged, and the flags keep their
                // earlier values. On a fresh instance all flags are false, so such a body ends in
                // the -1000 branch.
                JSONObject object = new JSONObject(response);
                if (!object.isNull("isSuccess")) {
                    success = object.getBoolean("isSuccess");
                }
                if (!object.isNull("isGZIP")) {
                    gzip = object.getBoolean("isGZIP");
                }
                if (!object.isNull("msg")) {
                    msg = object.getString("msg");
                }
                if (!object.isNull("isRelogin")) {
                    reLogin = object.getBoolean("isRelogin");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Re-login is checked before success, so isRelogin=true throws even when isSuccess is
            // true.
            if (reLogin) {
                //重新登录
                throw new ServerException(-100,msg);
            }

            // Both success branches parse the full body the same way, so isGZIP does not change
            // decoding here.
            if (success && !gzip) {
                return gson.fromJson(response, type);
            } else if (success && gzip) {
                return gson.fromJson(response, type);
            } else {
                // msg is null when the response had no msg key and no earlier call set it.
                throw new ServerException(-1000,msg);
            }
        }
    }

}
