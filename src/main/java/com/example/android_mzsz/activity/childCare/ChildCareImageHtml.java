/*
 * Shows a web page opened from ChildCareHtml.openNewView and gives page script the same
 * "AndroidMethod" bridge. The html_title extra is used only as the MobclickAgent page name, which
 * is started in onResume and ended in onPause. Page script can close the screen, set the header
 * text, or toggle the header between shown and hidden. Unlike ChildCareHtml, the back button
 * always finishes the screen without stepping through web history.
 */
package com.example.android_mzsz.activity.childCare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ChildCareImageHtml extends HtmlBaseActivity {

    private LinearLayout llBack;

    private TextView tvTitle;

    private String title;

    private RelativeLayout rlHeader;

    /**
     * Starts false, so the first showPageHeader call hides the header and flips the flag to true.
     * The next call shows it again and flips the flag back.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // May be null if the caller sent no html_title. It feeds only the MobclickAgent calls and
        // is never shown in tvTitle.
        title = getIntent().getStringExtra("html_title");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        llBack = (LinearLayout) findViewById(R.id.ll_back);

        tvTitle = (TextView) findViewById(R.id.tv_title);

        rlHeader = (RelativeLayout) findViewById(R.id.header_root);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        webView.addJavascriptInterface(this, "AndroidMethod");
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_child_care_html;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same title, so each visible period is recorded as one
        // page view.
        MobclickAgent.onPageStart(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
    }

    @JavascriptInterface
    public void nativeGoBack() {
        finish();
    }

    @JavascriptInterface
    public void changePageTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            String t = null;
            try {
                // Decodes the same way as ChildCareHtml.changePageTitle: "%20" and "+" become
                // spaces, and a failed decode keeps the old text.
                t = URLDecoder.decode(title, "UTF-8");
                String text = t;
                runOnUiThread(() -> tvTitle.setText(text));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void showPageHeader() {
        // JavaScript bridge calls arrive off the main thread, so the toggle runs on the UI thread.
        // isShow is read and written only inside this runnable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    rlHeader.setVisibility(View.VISIBLE);
                } else {
                    rlHeader.setVisibility(View.GONE);
                }
                isShow = !isShow;
            }
        });
    }
}
