/*
 * Hosts a web page with a LocationJs bridge and a right-hand header button labelled to locate the
 * current position, which runs the page's positionCurrent script through reLoad. initValue grabs
 * the right-hand container and styles its first child, so initWidget and initListener, which run
 * afterwards, can hide it or wire it. Pages whose address contains 孕前篇 get the button hidden and
 * disabled. City choices from the city selector are sent to the page's currentDistrict function.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;

public class HtmlMCActivity extends HtmlBaseActivity {
    private LinearLayout llRight;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);
        } else {
            setTitle(title);
        }

        llRight = getLlRight();
        // The first child of the right-hand container is cast to TextView, so the header layout
        // must put a TextView there or this cast throws.
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
        tvRight.setText("定位当前");

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (url.contains("孕前篇")) {
            // INVISIBLE keeps the container's space in the header, and disabling it stops taps
            // from reaching the listener set in initListener.
            llRight.setVisibility(View.INVISIBLE);
            llRight.setEnabled(false);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the page's own positioning function instead of doing a native location
                // lookup.
                reLoad("javascript:positionCurrent()");
            }
        });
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
    }
}
