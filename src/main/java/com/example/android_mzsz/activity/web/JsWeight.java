/*
 * Receives calls from the page script, which run on a WebView background thread, and turns them
 * into native actions. These actions are closing the host activity, opening the encyclopedia list
 * page, or switching to the weight screen. The signing call returns its result asynchronously by
 * having the host activity load a javascript: URL that calls a page function by name. The host
 * must be an HtmlBaseActivity for that call to work.
 */
package com.example.android_mzsz.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.android_mzsz.activity.hospital.weight.WeightManagerActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.zd.fetalheart.util.MD5;

import org.json.JSONObject;

public class JsWeight {
    private Activity activity;
    private WebView webView;
    /**
     * Keeps the last text that was hashed; it is overwritten on each signing call.
     */
    private String signJson;

    public JsWeight(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void nativeGoBack() {
        activity.finish();
    }


    //签名：盐值+token+参数取MD5，结果回调给页面
    @JavascriptInterface
    public void Nativencrypting(String param, String callbackJS) {
        // The callback name is quoted too, so window["name"](...) looks the function up by string.
        // The cast throws ClassCastException if the activity passed in is not an HtmlBaseActivity.
        signJson = "SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + param;
        ((HtmlBaseActivity) activity).reLoad(String.format("javascript:window[%s](%s)", jsString(callbackJS), jsString(MD5.hexdigest(signJson))));
    }

    private static String jsString(Object value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    //百科列表
    @JavascriptInterface
    public void viewEncyclopedias() {
        Intent intent = new Intent(activity, Html2Activity.class);
        // The user's WomanStatus is appended to the list URL, so the user info must be loaded
        // before this is called.
        intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=" + LoginBlock.getUserInfo().WomanStatus);
        intent.putExtra("html_title", "孕育百科");
        activity.startActivity(intent);
    }

    //称体重
    @JavascriptInterface
    public void recordWeight() {
        // Opens the weight screen and finishes the current page, so Back from the weight screen
        // does not return here.
        Intent intent = new Intent(activity, WeightManagerActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
