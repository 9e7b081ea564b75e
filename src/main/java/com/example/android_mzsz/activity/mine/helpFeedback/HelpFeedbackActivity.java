/*
 * Shows the help and feedback layout under the title set in initValue; it adds no listeners and
 * loads no data.
 */
package com.example.android_mzsz.activity.mine.helpFeedback;

import android.os.Bundle;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;

/**
 * Desc:  帮助与反馈
 */
public class HelpFeedbackActivity extends BaseActivity {

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("帮助与反馈");
    }

    @Override
    protected int setBody() {
        return R.layout.activity_help_feedback;
    }
}
