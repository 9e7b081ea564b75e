/*
 * Supplies a RecyclerView with WeightSuggestBean cards: each row inflates card_weight_manager and
 * is bound by WeightManagerHolder, with list handling inherited from BaseRecyclerAdapter.
 */
package com.example.android_mzsz.activity.hospital.weight.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.weight.WeightSuggestBean;

import java.util.List;

public class WeightManagerAdapter extends BaseRecyclerAdapter<WeightSuggestBean> {

    public WeightManagerAdapter(Context context, List<WeightSuggestBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card take RecyclerView layout params
        // while the RecyclerView attaches it.
        return new WeightManagerHolder(inflater.inflate(R.layout.card_weight_manager, parent, false));
    }

}
