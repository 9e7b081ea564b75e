/*
 * Shows message pages in the shared H5 activity. It hides the header when no "html_title" extra is
 * given, exposes a LocationJsMessage object to the page as "AndroidMethod", and tears the WebView
 * down when the activity is destroyed.
 */
package com.example.android_mzsz.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.frame.base.HtmlBaseActivity;

/**
 * 消息列表、详情、原文页面，js 接口为 LocationJsMessage
 */
public class HtmlMessageActivity extends HtmlBaseActivity {
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        // An empty or missing title hides the whole header bar instead of showing a blank title.
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);
        } else {
            setTitle(title);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered in initData, which the base class runs before the page loads, so page scripts
        // can find the interface.
        webView.addJavascriptInterface(new LocationJsMessage(webView, this), "AndroidMethod");
    }

    @Override
    public void onDestroy() {
        // History and child views are cleared and the WebView destroyed before the activity's own
        // teardown.
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
