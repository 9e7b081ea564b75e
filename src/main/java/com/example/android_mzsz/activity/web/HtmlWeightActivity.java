/*
 * Shows a web page on the shared HTML activity base and gives it a JsWeight bridge named
 * AndroidMethod. Native results are pushed back into the page through javascript: URLs posted to
 * the WebView. A city chosen in the city picker is sent to the page's currentDistrict function.
 * The page's refresh function runs only when a particular child result comes back, because this
 * activity has no resume-time refresh.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;

import org.json.JSONObject;

public class HtmlWeightActivity extends HtmlBaseActivity {

    /**
     * 初始化data数据
     * 包含组件 intent action
     *
     * @param savedInstanceState 恢复activity回收时的data
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        // With no html_title extra (null or empty) the header bar is removed from layout;
        // otherwise its text becomes the title.
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);
        } else {
            setTitle(title);
        }
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 恢复onCreate回收时的data
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Exposes JsWeight to scripts as window.AndroidMethod; the object becomes visible from the
        // next page load.
        webView.addJavascriptInterface(new JsWeight(webView, this), "AndroidMethod");
    }

    /**
     * Activity会在执行onResume之前先调用onActivityResult方法
     *
     * @param requestCode 当$startActivityForResult$中$requestCode$ >= 0时，会将requestCode返回
     * @param resultCode  返回的结果码
     * @param data        从Activity传递来的Intent,这Intent里面还可能有extras
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked city comes back as a serialized CityBean under city_info; nothing is sent
        // when that bean is null.
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null)
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(String.format("javascript:window['currentDistrict'](%s,%s)", jsString(city.districtNo), jsString(city.districtFullName)));
                    }
                });
        }
        // This check is separate from the city check above: request code 1000 with result code
        // 921941 makes the page run its refresh function.
        if (requestCode == 1000 && resultCode == 921941) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:refresh()");
                }
            });

        }
    }

    private static String jsString(Object value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * 释放WebView资源
     */
    @Override
    public void onDestroy() {
        // Clears history and child views, then destroys the WebView before the base activity
        // finishes destroying.
        if (this.webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
