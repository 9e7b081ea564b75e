/*
 * Shows an update prompt for the VersionBean passed in under UPDATE_INFO, lets the user start the
 * download and, for optional updates, lets them decline. The bean is read from the intent in
 * initValue and drives the rest. initData closes the screen when the bean is missing, hides the
 * cancel controls when IsForcedUpdating is set, and otherwise records the offered version in
 * preferences under the same UPDATE_INFO key. Cancel and the back key both finish with result
 * UPDATE_CODE, while a forced update ignores back.
 */
package com.example.android_mzsz.activity.common.verison;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.presenter.common.versionCheck.UpdateManager;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

public class UpdateActivity extends BaseActivity {

    public static final String UPDATE_INFO = "update_info";
    public static final int UPDATE_CODE = 0xb;
    private LinearLayout llUpdate;
    private TextView tvCancel;
    private TextView tvUpdate;
    private TextView tvDesc;
    private View view;

    private VersionBean bean;

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        bean = (VersionBean) getIntent().getSerializableExtra(UPDATE_INFO);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        llUpdate = (LinearLayout) findViewById(R.id.ll_update);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvUpdate = (TextView) findViewById(R.id.tv_update);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        view = findViewById(R.id.view);


    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(UPDATE_CODE);
                finish();
            }
        });

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateManager mUpdateManager = new UpdateManager(UpdateActivity.this);
                // The tap target is the whole ll_update row, not tvUpdate. The download dialog
                // gets the Url carried in the intent's VersionBean.
                mUpdateManager.showDownloadDialog(bean.Url);

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(bean == null){
            finish();
            return ;
        }
        if(bean.IsForcedUpdating){
            view.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }else {
            // Only optional updates store the version; a forced update leaves the stored value as
            // it was.
            PreferencesUtils.putString(this,UPDATE_INFO,bean.Version);
        }

        if(!TextUtils.isEmpty(bean.Descriptions)){
            // The pattern is two backslash characters followed by n, so a description containing
            // \\n as text becomes a real line break. A single backslash followed by n is left
            // unchanged.
            String desc = bean.Descriptions.replace("\\\\n","\n");
            tvDesc.setText(desc);
        }
        // tvUpdate shows only the size, wrapped in parentheses; for example, Size "12M" displays
        // as "(12M)".
        tvUpdate.setText(String.format("(%s)",bean.Size));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            if(bean.IsForcedUpdating){
                // Returning true consumes the key, so back never closes a forced update prompt.
                return true;
            }
            // Back on an optional update goes on as 取消 does.
            setResult(UPDATE_CODE);
        }
        return super.onKeyDown(keyCode, event);
    }
}
