/*
 * Adapter for HealthMonitorBean rows that mixes two row layouts. getItemViewType passes each
 * bean's itemType to onCreateViewHolder, where 1 selects RenShenHolder and any other value selects
 * HealthMonitorHolder.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.HealthMonitorHolder;
import com.example.android_mzsz.activity.home.holder.RenShenHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;

import java.util.List;

public class HealthMonitorAdapter  extends BaseRecyclerAdapter<HealthMonitorBean> {
    public HealthMonitorAdapter(Context context, List<HealthMonitorBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1 is special-cased, so an itemType of 0 or 5 both fall through to the health
        // monitor layout.
        if(viewType==1){
            //人参果
            return new RenShenHolder(inflater.inflate(R.layout.item_ren_shen, parent, false));
        }else{
            return new HealthMonitorHolder(inflater.inflate(R.layout.item_health_monitor, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from mData, so the list needs an entry for every position the
        // RecyclerView asks about.
        return mData.get(position).itemType;
    }
}
