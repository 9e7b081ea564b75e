/*
 * Forwards straight to ManageStateActivity and closes itself as soon as initValue runs. Its layout
 * offers male and female buttons, which store a sex code in preferences and open
 * SelectChapterActivity, and an "other" link that only shows a hint dialog. The back key is
 * swallowed while the user is not logged in.
 */
package com.example.android_mzsz.activity.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.mine.ManageStateActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

public class SelectSexActivity extends BaseActivity {
    private ImageButton male;
    private ImageButton female;
    private TextView other;

    @Override
    protected int setBody() {
        return R.layout.activity_select_sex;
    }

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The forward and finish happen before the widgets are bound in initWidget.
        Intent intent=new Intent(this, ManageStateActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        male= (ImageButton) findViewById(R.id.imgB_male);
        female= (ImageButton) findViewById(R.id.imgB_female);
        other= (TextView) findViewById(R.id.other);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(true);
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(false);
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be built with builder() before show().
                final DialogHint dialogHint = new DialogHint(SelectSexActivity.this, "已收到您的请求，系统将很快支持其他身份用户使用。");
                dialogHint.builder();
                dialogHint.show();
            }
        });
    }

    private void select(boolean isMan) {
        if (isMan) {
            // Male is stored as 2 and female as 1 under the key "sp_status_sex"; this screen is
            // not closed before the next one opens.
            PreferencesUtils.putInt(this, "sp_status_sex", 2);
        } else {
            PreferencesUtils.putInt(this, "sp_status_sex", 1);
        }
        Intent intent = new Intent(this, SelectChapterActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so a logged-out user cannot leave by pressing
        // back; a logged-in user gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LoginBlock.isLogin()) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
