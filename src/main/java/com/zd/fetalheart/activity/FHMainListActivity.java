/*
 * Serves as the fetal-heart monitoring landing page. It creates the data directory on entry and
 * routes each tile to a screen: the header help icon and the service tile open
 * HtmlFetalHeartActivity with a title and URL, and the hospital and self tiles open
 * RecordListActivity with record_type 3 or 1. When launched with PAY_SUCCESS true, it immediately
 * pushes the same record list as the self tile on top of itself.
 */
package com.zd.fetalheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.zd.fetalheart.App;
import com.zd.fetalheart.R;
import com.zd.fetalheart.html.HtmlFetalHeartActivity;
import com.zd.fetalheart.html.UrlConstantFetal;

/**
 * @Description : app内胎心监护的入口页面
 */
public class FHMainListActivity extends BaseActivity {

    private LinearLayout llHospital;
    private LinearLayout llRight;
    private LinearLayout llSelf;
    private LinearLayout llService;
    private boolean paySuccess;
    /**
     * Intent extra key. When it is true at startup, this page opens the record list with type 1
     * straight away.
     */
    public static final String PAY_SUCCESS = "pay_success";

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("胎心监护");
        llRight = getLlRight();
        // Assumes the header's right container holds an ImageView at child index 1; it is shown
        // with the help icon and the whole container becomes clickable.
        ImageView image = (ImageView) llRight.getChildAt(1);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(R.mipmap.nav_icon_help);
        //创建存放数据的文件夹
        App.initDir();
    }

    @Override
    protected int setBody() {
        // The layout and view ids come from the com.example.android_mzsz resources, while the help
        // icon uses this package's R.
        return com.example.android_mzsz.R.layout.fh_activity_fhmain_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        llHospital = findViewById(com.example.android_mzsz.R.id.ll_hospital);
        llSelf = findViewById(com.example.android_mzsz.R.id.ll_self);
        llService = findViewById(com.example.android_mzsz.R.id.ll_service);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HtmlFetalHeartActivity receives its page title and address through the
                // html_title and html_url extras.
                Intent intent = new Intent(FHMainListActivity.this, HtmlFetalHeartActivity.class);
                intent.putExtra("html_title", "常见问题");
                intent.putExtra("html_url", UrlConstantFetal.MONITOR_QUESTIONS);
                startActivity(intent);
            }
        });
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FHMainListActivity.this, HtmlFetalHeartActivity.class);
                intent.putExtra("html_title", "开通服务");
                intent.putExtra("html_url", UrlConstantFetal.OPEN_SERVICE);
                startActivity(intent);
            }
        });
        llHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FHMainListActivity.this, RecordListActivity.class);
                // record_type is the only difference between the hospital (3) and self (1)
                // entries; both open the same list screen.
                intent.putExtra("record_type", 3);
                startActivity(intent);
            }
        });
        llSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FHMainListActivity.this, RecordListActivity.class);
                intent.putExtra("record_type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent().getBooleanExtra(PAY_SUCCESS, false)) {
            // The list is pushed over this page rather than replacing it, so back returns to the
            // landing page.
            Intent intent = new Intent(FHMainListActivity.this, RecordListActivity.class);
            intent.putExtra("record_type", 1);
            startActivity(intent);
        }
    }
}
