/*
 * Supplies baby rows to the list, choosing the holder by the mode fixed at construction:
 * BabyEditHolder when editing, otherwise BabySelectHolder. Both holders inflate the same item
 * layout; list storage and binding come from BaseRecyclerAdapter.
 */
package com.example.android_mzsz.activity.baby.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;

import java.util.List;

public class MyBabyAdapter extends BaseRecyclerAdapter<MyBabyBean> {
    private boolean isEdit;

    public MyBabyAdapter(Context context, List<MyBabyBean> list, boolean isEdit) {
        super(context, list);
        this.isEdit = isEdit;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isEdit) {
            return new BabyEditHolder(inflater.inflate(R.layout.item_my_baby, parent, false));
        }else{
            return new BabySelectHolder(mContext,inflater.inflate(R.layout.item_my_baby, parent, false));
        }
    }
}
