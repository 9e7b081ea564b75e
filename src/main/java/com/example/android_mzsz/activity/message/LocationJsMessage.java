/*
 * Connects a web page in a WebView to native code. The page calls the annotated methods to get a
 * signed hash, to close the screen, or to open more message pages. Nativencrypting answers the
 * page later: it builds a javascript: URL that calls a page function by name and passes it to the
 * host activity's reLoad. For this to work, the activity given to the constructor must be an
 * HtmlBaseActivity.
 */
package com.example.android_mzsz.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.zd.fetalheart.util.MD5;

public class LocationJsMessage {

    private WebView webView;
    private Activity activity;
    private String signJson;

    public LocationJsMessage(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void Nativencrypting(String json, String callBack) {
        // The value to hash joins three parts in this order: a fixed prefix, the current login
        // token and the page's JSON. It overwrites signJson on each call.
        signJson = "SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + json;
        String jsonParams = MD5.hexdigest(signJson);
        // Only the callback name is escaped, because it goes inside window['…']. The hex digest is
        // inserted as it is. For example, callBack "done" with digest d gives
        // javascript:window['done']('d').
        String format = String.format("javascript:window['%s']('%s')", escapeJsString(callBack), jsonParams);
        ((HtmlBaseActivity) activity).reLoad(format);
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void nativeGoBack() {
        activity.finish();
    }

    /**
     * 查看详情
     */
    @JavascriptInterface
    public void viewDetail() {
        Intent intent = new Intent(activity, HtmlMessageActivity.class);
        intent.putExtra("html_url", UrlConstant.MESSAGE_DETAIL);
        intent.putExtra("html_title","详情");
        activity.startActivity(intent);
    }

    /**
     * 查看原文
     */
    @JavascriptInterface
    public void viewOriginal(String url) {
        Intent intent = new Intent(activity, HtmlMessageActivity.class);
        intent.putExtra("html_url", url);
        intent.putExtra("html_normal", true);
        activity.startActivity(intent);
    }

}
