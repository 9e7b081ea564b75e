/*
 * Caches a token under the preference key "token", separate from LoginBlock's "sp_token". Unlike
 * LoginBlock.setToken, null is accepted: the field becomes null, "" is stored, and getToken then
 * reloads "" from preferences.
 */
package com.example.android_mzsz.frame.block;

import android.text.TextUtils;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

public class NewTokenBlock {

    public static final String TOKEN = "token";
    private static String token = null;

    /**
     * 保存用户token值
     *
     * @param t 用户token
     */
    public static void setToken(String t) {
        token = t;
        PreferencesUtils.putString(YYQApp.getInstance(), TOKEN, TextUtils.isEmpty(t) ? "" : t);
    }

    /**
     * 获取用户token
     *
     * @return 用户token
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(YYQApp.getInstance(), TOKEN, "");
        }
        return token;
    }
}
