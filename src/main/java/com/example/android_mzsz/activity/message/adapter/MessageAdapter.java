/*
 * Adapter for the list of message types. The base adapter keeps the data and does the binding, and
 * this class only creates a MessageHolder from item_message for every view type.
 */
package com.example.android_mzsz.activity.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.message.adapter.holder.MessageHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.message.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {

    public MessageAdapter(Context context, List<MessageBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, but the row still gets
        // layout params from the parent.
        return new MessageHolder(inflater.inflate(R.layout.item_message, parent, false));
    }

}
