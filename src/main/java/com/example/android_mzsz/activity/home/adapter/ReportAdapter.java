/*
 * Adapter that shows ReportBean rows, creating a ReportHolder from item_report for every row
 * whatever its view type; the holder does the binding.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.ReportHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseRecyclerAdapter<ReportBean> {
    public ReportAdapter(Context context, List<ReportBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        return new ReportHolder(inflater.inflate(R.layout.item_report, parent, false));
    }
}
