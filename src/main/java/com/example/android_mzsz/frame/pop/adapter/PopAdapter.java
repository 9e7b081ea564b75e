/*
 * Shows a list of strings as rows built from item_pop_select, each row bound by PopHolder.
 */
package com.example.android_mzsz.frame.pop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;

import java.util.List;

public class PopAdapter extends BaseRecyclerAdapter<String> {

    public PopAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new PopHolder(inflater.inflate(R.layout.item_pop_select, parent, false));
    }
}
