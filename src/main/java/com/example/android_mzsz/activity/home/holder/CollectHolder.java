/*
 * Holder for HelpFeedbackBean rows that finds tv_content in the row, but its initView binds
 * nothing, so rows keep their inflated content.
 */
package com.example.android_mzsz.activity.home.holder;

import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.mine.HelpFeedbackBean;

import java.util.List;

public class CollectHolder extends BaseRecyclerHolder<HelpFeedbackBean> {

    public CollectHolder(View itemView) {
        super(itemView);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }


    private TextView tvContent;

    @Override
    protected void initView(int position, List<HelpFeedbackBean> datas) {
    }

}
