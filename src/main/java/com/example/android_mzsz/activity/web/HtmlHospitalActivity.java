/*
 * Hosts a web page with a LocationJs bridge and passes three kinds of activity results back to it:
 * a chosen city goes to currentDistrict, a refresh request runs refresh, and a scan result goes to
 * scanResult. The header shows the html_title extra, or is hidden when that extra is missing or
 * empty.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;

public class HtmlHospitalActivity extends HtmlBaseActivity {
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
        webView.addJavascriptInterface(new LocationJs(webView, this), "AndroidMethod");
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击选择地址
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            final CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(String.format("javascript:window['currentDistrict']('%s','%s')", city.districtNo, city.districtFullName));
                    }
                });
            }
        }

        // Request code 1000 paired with result code 921941 asks the page to rerun its refresh
        // function.
        if (requestCode == 1000 && resultCode == 921941) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:refresh()");
                }
            });
        }

        // Request code 1 with RESULT_OK carries the scan outcome in the id extra; a missing
        // intent, missing extras or an empty id are all ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data!=null&&data.getExtras()!=null){
                Bundle bundle = data.getExtras();
                //扫描结果传给网页
                String result = bundle.getString("id");
                if (!TextUtils.isEmpty(result)){
                    System.out.println(result);
                    // 转义后放入 JS 字符串字面量
                    String escaped = LocationJs2.jsStringContent(result);
                    // The escaped text is wrapped in single quotes in the scanResult call and
                    // handed to reLoad instead of being posted directly.
                    reLoad(String.format("javascript:scanResult('%s')",escaped));
                }
            }
        }
    }
}
