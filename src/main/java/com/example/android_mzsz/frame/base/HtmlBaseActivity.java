/*
 * Base activity for H5 pages. It reads the url and flags from extras, sets up the WebView and a
 * retry view, and loads the page once onCreate has finished. addUrlParam appends the login
 * parameters and any cached per-page parameters, unless "html_normal" is set. Offline, loadUrl
 * shows the retry panel instead of loading. reLoad runs JavaScript on the WebView's thread, and
 * Back first moves back through WebView history.
 */
package com.example.android_mzsz.frame.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.bean.common.HtmlInfoBean;
import com.example.android_mzsz.frame.block.HtmlBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.DeviceUtil;

import java.util.ArrayList;

/**
 * H5页面父类
 * extras：html_url 地址；html_normal 原样加载，不拼用户参数；html_full 不显示标题栏
 * 子类在 initData 里注册 js 接口，页面在 initData 之后才加载
 */
public class HtmlBaseActivity extends BaseActivity {
    protected WebView webView;
    protected String url;
    private View llNot;
    private boolean htmlNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, the point by which the class notes place
        // subclass js interface registration.
        loadUrl();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_html;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        url = getIntent().getStringExtra("html_url");
        // When true, addUrlParam returns the url unchanged.
        htmlNormal = getIntent().getBooleanExtra("html_normal", false);
        if (getIntent().getBooleanExtra("html_full", false)) {
            getLlHeader().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView = findViewById(R.id.web);
        llNot = findViewById(R.id.ll_not);
        // Overridable hook, called before any page loads, so settings apply to the first request.
        setJs();
        findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry calls loadUrl again, which checks the network once more.
                loadUrl();
            }
        });
    }

    protected void setJs() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * 无网络时显示重新加载
     */
    protected void loadUrl() {
        // With no url nothing loads, and the retry panel keeps its current visibility.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (DeviceUtil.isNetWork()) {
            llNot.setVisibility(View.GONE);
            webView.loadUrl(addUrlParam(url));
        } else {
            // Offline, only the retry panel is shown; whatever the WebView already shows stays
            // beneath it.
            llNot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录后拼上机器码、用户id，再拼上缓存配置中该页面的参数
     */
    public String addUrlParam(String url) {
        if (htmlNormal) {
            return url;
        }
        String newUrl = url;
        if (LoginBlock.isLogin()) {
            // Skips machineCode when the url already carries one, to avoid a duplicate parameter.
            if (!newUrl.contains("&machineCode=")) {
                newUrl += "&machineCode=" + LoginBlock.getMachineCode();
            }
            // Example: logged in, "p?a=1" becomes "p?a=1&machineCode=M&WomanId=W&APPType=mzsc";
            // the url is expected to have a query already, since "&" is added.
            newUrl += "&WomanId=" + LoginBlock.getUserInfo().WomanId + "&APPType=mzsc";
        }
        ArrayList<HtmlInfoBean> htmlInfo = HtmlBlock.getHtmlInfo(this);
        if (htmlInfo != null) {
            for (HtmlInfoBean info : htmlInfo) {
                // Every entry whose PATH occurs in the url adds its PARAMS, so several matches all
                // append, in list order.
                if (newUrl.contains(info.PATH)) {
                    newUrl += info.PARAMS;
                }
            }
        }
        return newUrl;
    }

    /**
     * 执行 js，可在 js 接口的线程中调用
     */
    public void reLoad(final String js) {
        // Posting moves the call onto the WebView's UI thread, since js interface methods run on
        // another thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through page history and leaves the activity only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
