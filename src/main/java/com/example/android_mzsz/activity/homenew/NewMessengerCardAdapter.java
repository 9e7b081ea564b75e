/*
 * Supplies messenger cards to a list that can scroll round without end: every position uses one
 * card layout, and the item count becomes Integer.MAX_VALUE once there are two or more cards.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.holder.NewMessengerCardHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.MessengerBean;

import java.util.List;

public class NewMessengerCardAdapter extends BaseRecyclerAdapter<MessengerBean> {

    public NewMessengerCardAdapter(Context context, List<MessengerBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewMessengerCardHolder(inflater.inflate(R.layout.card_new_home_messenger_item,parent,false));
    }


    // More than one card reports an effectively endless count so the list can loop
    @Override
    public int getItemCount() {
        // Null or empty data gives no rows at all.
        if (mData == null || mData.isEmpty()) return 0;
        // Example: 1 card gives count 1 and no looping; 3 cards give Integer.MAX_VALUE, so
        // positions far beyond 2 are requested and must be mapped back into the list when bound.
        return mData != null && mData.size() == 1 ? mData.size() :Integer.MAX_VALUE;

    }
}
