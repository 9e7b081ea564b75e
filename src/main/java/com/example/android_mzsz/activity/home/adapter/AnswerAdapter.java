/*
 * Adapter that builds one AnswerItemHolder per row from the item_home_answer layout. It uses the
 * inflater and context inherited from BaseRecyclerAdapter, and leaves binding to the holder and
 * the base class.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.AnswerItemHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class AnswerAdapter extends BaseRecyclerAdapter<HomeWrapperBean> {

    public AnswerAdapter(Context context, List<HomeWrapperBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false so that the RecyclerView can attach it
        // itself.
        return new AnswerItemHolder(mContext,inflater.inflate(R.layout.item_home_answer, parent, false));
    }
}
