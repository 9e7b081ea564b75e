/*
 * Hosts the fetal-monitoring web pages. It reads an optional title from the launching Intent,
 * attaches a FetalHeartJs bridge named AndroidMethod, and calls the page's refresh() on every
 * resume. It also listens for a wechat_pay_success broadcast, registered in initData and
 * unregistered in onDestroy. When the broadcast arrives, it closes itself and opens
 * FHMainListActivity with pay_success set.
 */
package com.zd.fetalheart.html;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.zd.fetalheart.activity.FHMainListActivity;

/**
 * @description 胎心监护专用的html页面(处理微信支付回调)
 */
public class HtmlFetalHeartActivity extends HtmlBaseActivity {

    private WechatPayReceiver wechatPayReceiver;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        // An empty or missing html_title hides the header. viewDetail in FetalHeartJs passes a
        // title, so the order detail page keeps its header.
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);//隐藏自定义的标题头
        } else {
            setTitle(title);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        //注册微信支付成功后,订阅广播
        IntentFilter intentFilter = new IntentFilter();
        wechatPayReceiver = new WechatPayReceiver();
        intentFilter.addAction("wechat_pay_success");
        this.registerReceiver(wechatPayReceiver, intentFilter);
        // The page reaches the bridge as window.AndroidMethod. Passing this activity gives
        // FetalHeartJs the HtmlFetalHeartActivity that its methodInited cast expects.
        webView.addJavascriptInterface(new FetalHeartJs(webView, this), "AndroidMethod");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including the return from screens the bridge opens, so the
        // page must define a global refresh function. String.format with no arguments returns the
        // text unchanged.
        reLoad(String.format("javascript:refresh()"));
    }

    @Override
    public void onDestroy() {
        //取消订阅
        this.unregisterReceiver(wechatPayReceiver);

        // The WebView is destroyed before super.onDestroy and must not be used afterwards.
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 微信支付成功的广播接收器
     */
    private class WechatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收action
            HtmlFetalHeartActivity.this.finish();
            // This is the same navigation as a successful Alipay result in FetalHeartJs: finish,
            // then open FHMainListActivity with pay_success and CLEAR_TOP.
            Intent siteIntent = new Intent(HtmlFetalHeartActivity.this, FHMainListActivity.class);
            siteIntent.putExtra("pay_success", true);
            siteIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            HtmlFetalHeartActivity.this.startActivity(siteIntent);
        }
    }
}
