/*
 * Hosts a web page that can close itself, or open another page in a new instance of this same
 * screen, by calling methods on this activity under the name AndroidMethod.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;

public class HtmlNativeJumpActivity extends HtmlBaseActivity {
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);
        } else {
            setTitle(title);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        webView.addJavascriptInterface(this, "AndroidMethod");
    }


    @JavascriptInterface
    public void nativeGoBack() {
        finish();
    }

    @JavascriptInterface
    public void nativeJumpUrl(String url) {
        // 相对地址补全为站点地址
        String scheme = TextUtils.isEmpty(url) ? null : Uri.parse(url).getScheme();
        // Any address without an http or https scheme is treated as relative and prefixed with
        // UrlConstant.URL_WEB; for example, news/1.html becomes URL_WEB followed by news/1.html,
        // while https addresses pass through unchanged.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            url = UrlConstant.URL_WEB + url;
        }
        // Each jump stacks a fresh instance of this activity, so nativeGoBack in the new page
        // returns to the previous one.
        Intent intent = new Intent(this, HtmlNativeJumpActivity.class);
        intent.putExtra("html_url", url);
        startActivity(intent);
    }
}
