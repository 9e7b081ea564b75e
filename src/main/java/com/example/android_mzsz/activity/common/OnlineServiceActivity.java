/*
 * Screen that offers a customer-service phone line: tapping the mobile-number view opens the
 * dialer with the number taken from the hot_line string resource. The base class's hooks split the
 * setup: the layout comes from setBody, the title is set in initValue, the view is found in
 * initWidget and the click listener is attached in initListener, which needs tvMobile already
 * found.
 */
package com.example.android_mzsz.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;

public class OnlineServiceActivity extends BaseActivity {

    private TextView tvMobile;
    private String mobileNum;

    @Override
    protected int setBody() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("在线客服");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        tvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
                // permission is needed. The number comes from the resource, not from the text
                // shown in tvMobile.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.hot_line)));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads whatever text the layout placed in tvMobile, with surrounding spaces removed.
        mobileNum = tvMobile.getText().toString().trim();
    }
}
