/*
 * Shows the "about us" screen: the app name, bottom text and logo come from Constant, and the
 * version name is read from the installed package. Tapping the filing number opens a fixed page in
 * HtmlActivity, and tapping the phone row opens the dialer with the hotline number. The views are
 * found in initWidget and then used by initListener and initData, so initWidget has to run first.
 */
package com.example.android_mzsz.activity.mine.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.utils.DeviceUtil;

public class MZSCAboutActivity extends BaseActivity {

    private LinearLayout llPhone;//电话

    private TextView tvVersion;//版本号
    private ImageView imgLogo;
    private TextView tvName,tvBottom;
    private LinearLayout llQQ,llMail;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("关于我们");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);


        // These references stay null until this point, and the listener and data steps below read
        // them.
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        tvVersion = (TextView) findViewById(R.id.tv_version);
         imgLogo=(ImageView) findViewById(R.id.img_logo);
         tvName=(TextView) findViewById(R.id.tv_name);
         tvBottom=(TextView) findViewById(R.id.tv_bottom);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // The URL is passed under "html_url", and the "html_normal" flag tells HtmlActivity how to
        // show the page.
        findViewById(R.id.tv_bei).setOnClickListener(view -> {
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_url", "https://beian.miit.gov.cn");
            intent.putExtra("html_normal",true);
            startActivity(intent);
        });

        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in from the hot_line
                // string, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.hot_line)));
                startActivity(intent);
            }
        });

        // For example, a version name of 1.2.0 is shown as "V1.2.0".
        tvVersion.setText("V" + DeviceUtil.getVersionName(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvName.setText(Constant.app_name);
        tvBottom.setText(Constant.about_bottom_content);
         // Constant.app_logo is a drawable resource id, so it is set with setImageResource.
         imgLogo.setImageResource(Constant.app_logo);
    }

    @Override
    protected int setBody() {
        return R.layout.mzsc_activity_about;
    }
}
