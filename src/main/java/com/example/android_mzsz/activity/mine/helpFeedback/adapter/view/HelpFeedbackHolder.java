/*
 * Row holder for help and feedback entries that looks up the row's content text view when it is
 * created.
 */
package com.example.android_mzsz.activity.mine.helpFeedback.adapter.view;

import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.mine.HelpFeedbackBean;

import java.util.List;

public class HelpFeedbackHolder extends BaseRecyclerHolder<HelpFeedbackBean> {

    private TextView tvContent;

    public HelpFeedbackHolder(View itemView) {
        super(itemView);
        // Looked up once per holder, so the view search is not repeated each time the row is
        // rebound.
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    protected void initView(int position, List<HelpFeedbackBean> data) {

    }
}
