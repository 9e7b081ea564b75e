/*
 * Adapter for HealthMonitorBean rows that builds a BabyModuleHolder for every view type. The
 * holder's initView decides what each row shows and where a tap leads.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.BabyModuleHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;

import java.util.List;

public class BabyModuleAdapter extends BaseRecyclerAdapter<HealthMonitorBean> {

    public BabyModuleAdapter(Context context, List<HealthMonitorBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout, because getItemViewType is not overridden in this
        // class.
        return new BabyModuleHolder(inflater.inflate(R.layout.item_baby_module, parent, false));
    }

}
