/*
 * Lists help and feedback entries in a RecyclerView: it hands the context and data list to
 * BaseRecyclerAdapter and only decides how each row view is made.
 */
package com.example.android_mzsz.activity.mine.helpFeedback.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.mine.helpFeedback.adapter.view.HelpFeedbackHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.mine.HelpFeedbackBean;

import java.util.List;

public class HelpFeedbackAdapter extends BaseRecyclerAdapter<HelpFeedbackBean> {
    public HelpFeedbackAdapter(Context mContext, List<HelpFeedbackBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_help_feedback with attachToRoot false, because the
        // RecyclerView attaches the row itself, and the view is wrapped in a HelpFeedbackHolder.
        return new HelpFeedbackHolder(inflater.inflate(R.layout.item_help_feedback, parent, false));
    }
}
