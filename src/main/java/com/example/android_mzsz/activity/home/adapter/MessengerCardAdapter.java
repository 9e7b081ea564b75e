package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.MessengerCardHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.MessengerBean;

import java.util.List;

/**
 * 消息通知
 * 使用广告模式，实现无线循环滚动
 */
public class MessengerCardAdapter extends BaseRecyclerAdapter<MessengerBean>{
    public MessengerCardAdapter(Context context, List<MessengerBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MessengerCardHolder(inflater.inflate(R.layout.card_mzsc_home_messenger_item,parent,false));
    }

    /**
     * A null or empty list gives 0 and a single message is shown once. Two or more give Integer.MAX_VALUE,
     * so positions past mData.size() must be wrapped onto the list before indexing.
     */
    @Override
    public int getItemCount() {
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        if (mData.size() == 1) {
            return mData.size();
        }
        return Integer.MAX_VALUE;
    }
}
