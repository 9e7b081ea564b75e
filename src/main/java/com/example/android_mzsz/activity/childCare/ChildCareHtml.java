/*
 * Hosts the child-care web page in HtmlBaseActivity's webView under a fixed default header title,
 * and registers itself as the page's JavaScript object "AndroidMethod". Page script can close the
 * screen, play a video in ChildCareVideoActivity, replace the header title, or open a relative URL
 * in ChildCareImageHtml. Both the header back button and the hardware key step back through web
 * history first, and they restore the default title once no history is left.
 */
package com.example.android_mzsz.activity.childCare;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ChildCareHtml extends HtmlBaseActivity {

    private LinearLayout llBack;

    private TextView tvTitle;

    /**
     * Default header title, restored whenever the web view has no history left to go back to.
     */
    private String title = "育儿宝典";

    @Override
    protected int setHeader() {
        return R.layout.card_child_care_header;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        llBack = (LinearLayout) findViewById(R.id.ll_back);

        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second canGoBack check runs after stepping back, so landing on the first
                // page resets the title that the page may have changed.
                if (webView.canGoBack()) {
                    webView.goBack();
                    if (!webView.canGoBack()) tvTitle.setText(title);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText(title);

        // After this call, the @JavascriptInterface methods below can be called from page script
        // as AndroidMethod.methodName(...).
        webView.addJavascriptInterface(this, "AndroidMethod");
    }

    /**
     * 点击屏幕返回键  需要控制标题
     *
     * @param keyCode KeyEvent  keyCode 返回键
     * @param event   返回事件 不用管
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass handles the key first, and its result is passed through unchanged. The
        // title check runs afterwards so it sees the history state after any back step.
        boolean canGoBack = super.onKeyDown(keyCode, event);
        if (!webView.canGoBack()) {
            tvTitle.setText(title);
        }
        return canGoBack;
    }

    @JavascriptInterface
    public void nativeGoBack() {
        finish();
    }

    @JavascriptInterface
    public void videoRecord(String videoUrl, String title) {
        Intent intent = new Intent(this, ChildCareVideoActivity.class);
        intent.putExtra(ChildCareVideoActivity.VIDEO_TYPE, videoUrl);
        intent.putExtra(ChildCareVideoActivity.VIDEO_TITLE, title);
        startActivity(intent);
    }

    @JavascriptInterface
    public void changePageTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            String t = null;
            try {
                // The page sends the title URL-encoded, so "a%20b" or "a+b" becomes "a b". If
                // decoding fails, the current title is kept. The view update is posted to the UI
                // thread because bridge calls arrive on a WebView worker thread.
                t = URLDecoder.decode(title, "UTF-8");
                String text = t;
                runOnUiThread(() -> tvTitle.setText(text));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openNewView(String url, String title) {
        Intent in = new Intent(this, ChildCareImageHtml.class);
        // The page passes a path relative to URL_WEB. The title goes out as html_title, which
        // ChildCareImageHtml reads for page tracking.
        in.putExtra("html_url", UrlConstant.URL_WEB + url);
        in.putExtra("html_title", title);
        startActivity(in);
    }
}
