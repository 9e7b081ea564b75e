/*
 * Question detail screen that only sets its title and supplies activity_question_detail as the
 * content layout; it loads no data.
 */
package com.example.android_mzsz.activity.mine.helpFeedback;

import android.os.Bundle;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;

/**
 * Desc:  问题详情
 */
public class QuestionDetailActivity extends BaseActivity {

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("问题详情");
    }

    @Override
    protected int setBody() {
        return R.layout.activity_question_detail;
    }

}
