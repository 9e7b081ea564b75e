/*
 * Connects script in a WebView page to the hosting activity: methods marked with
 * JavascriptInterface can close the activity, hash a JSON string and send the digest to a page
 * callback, or open an article screen. The digest goes back through the activity's reLoad, so the
 * activity passed in must be an HtmlBaseActivity or the cast throws.
 */
package com.example.android_mzsz.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.zd.fetalheart.util.MD5;

/**
 * Js -> Java
 */
public class LocationJs2 {

    private WebView webView;
    private Activity activity;
    /**
     * Holds the last text that was hashed; each Nativencrypting call overwrites it.
     */
    private String signJson;

    public LocationJs2(WebView webView, Activity activity){
        this.webView    = webView;
        this.activity   = activity;
    }

    @JavascriptInterface
    public void nativeGoBack() {
        activity.finish();
    }

    @JavascriptInterface
    public void Nativencrypting(String json, String key) {
        // The hashed text is a fixed prefix, then the current login token, then the page's JSON,
        // in that order, and changing any part changes the digest. The callback name is escaped
        // before it goes inside the quoted window lookup.
        signJson = "SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + json;
        ((HtmlBaseActivity)activity).reLoad(String.format("javascript:window['%s']('%s')", jsStringContent(key), MD5.hexdigest(signJson)));
    }

    static String jsStringContent(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @JavascriptInterface
    public void viewDetail(int type, String articleId, String articleTitle) {
        Intent intent = new Intent(activity, HtmlArticleActivity.class);
        intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_DETAIL+"&ArticleId="+articleId);
        intent.putExtra("article_id", articleId);
        intent.putExtra("html_title", articleTitle);
        intent.putExtra("article_cache", true);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void viewDetail(String hind_share, String hind_col, int type, String articleId, String articleTitle, String src) {
        Intent intent = new Intent(activity, HtmlArticleActivity.class);
        intent.putExtra("html_url", UrlConstant.URL_WEB+src+"ArticleId="+articleId+"&WomanId="+ LoginBlock.getUserInfo().WomanId);
        intent.putExtra("article_id", articleId);
        intent.putExtra("html_title", articleTitle);
        // Each flag is true only when the page passed "0"; a null string here throws.
        intent.putExtra("article_hind_col", hind_col.equals("0"));
        intent.putExtra("article_hind_share", hind_share.equals("0"));
        intent.putExtra("article_cache", true);
        activity.startActivity(intent);
    }
}
