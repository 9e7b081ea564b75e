/*
 * Builds the request URLs for an authorization flow and its data APIs. authorize gives the login
 * page, and openid exchanges the code saved under lx_code for a token. refreshToken uses the
 * refresh token from LXBlock, and the weight and sport URLs append the stored access token.
 * Without a stored token, those parts become empty strings.
 */
package com.example.android_mzsz.frame.utils.lexin;

import android.net.Uri;

import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

/**
 * 体脂秤、计步云的接口地址
 * 授权页登录后跳到 back_url?state=..&code=..，LXHtml 取出 code 存为 lx_code
 */
public class LXUtils {
    private static final String HOST = AddressBlock.host("https://scale.example/");
    private static final String CLIENT_ID = "YOUR_LX_CLIENT_ID";
    /**
     * authorize and openid both send this value, URL-encoded, as redirect_uri.
     */
    public static String back_url = HOST + "oauth/callback";

    /**
     * 授权页
     */
    public static String authorize(String scope, String state) {
        // scope and state are appended without encoding, so callers pass URL-safe values.
        return HOST + "oauth/authorize?response_type=code&client_id=" + CLIENT_ID
                + "&scope=" + scope + "&state=" + state + "&redirect_uri=" + Uri.encode(back_url);
    }

    /**
     * 用授权码换 token
     */
    public static String openid() {
        return HOST + "oauth/token?client_id=" + CLIENT_ID
                + "&code=" + PreferencesUtils.getString(YYQApp.getInstance(), "lx_code", "")
                + "&redirect_uri=" + Uri.encode(back_url);
    }

    /**
     * 刷新 token
     */
    public static String refreshToken() {
        LXOpenidBean bean = LXBlock.getAccessToken();
        return HOST + "oauth/token?client_id=" + CLIENT_ID + "&refresh_token=" + (bean == null ? "" : bean.refreshToken);
    }

    /**
     * 体重、身高记录
     */
    public static String getWight() {
        return HOST + "api/weight?access_token=" + accessToken();
    }

    /**
     * 步数
     */
    public static String getSport() {
        return HOST + "api/sport?access_token=" + accessToken();
    }

    private static String accessToken() {
        LXOpenidBean bean = LXBlock.getAccessToken();
        return bean == null ? "" : bean.acessToken;
    }
}
