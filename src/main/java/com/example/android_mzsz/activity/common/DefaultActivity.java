/*
 * Shows a plain title-and-text screen filled from the launching Intent. setBody supplies the
 * layout, initWidget finds the content view and initData reads the two extras, so initData depends
 * on initWidget having set tvContent first.
 */
package com.example.android_mzsz.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;

public class DefaultActivity extends BaseActivity {
    /**
     * Extra keys that callers put on the Intent; initData reads them under these exact names.
     */
    public static final String DEFAULT_TITLE  = "default_title";
    public static final String DEFAULT_CONTENT  = "default_content";

    private TextView tvContent;

    @Override
    protected int setBody() {
        return R.layout.default_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvContent = (TextView)findViewById(R.id.tv_content);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(DEFAULT_TITLE);
        // getStringExtra returns null when the extra is absent, and TextView.setText treats null
        // as empty text.
        String content = intent.getStringExtra(DEFAULT_CONTENT);
        setTitle(title);
        tvContent.setText(content);
    }
}
