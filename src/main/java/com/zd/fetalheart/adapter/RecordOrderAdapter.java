/*
 * Binds RecordBean items to rows built from the record order layout, with RecordOrderHolder
 * filling each row; data and inflater come from the base adapter.
 */
package com.zd.fetalheart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.adapter.holder.RecordOrderHolder;
import com.zd.fetalheart.bean.RecordBean;

import java.util.List;

/**
 * 记录订单列表
 */
public class RecordOrderAdapter extends BaseRecyclerAdapter<RecordBean>{


    public RecordOrderAdapter(Context context, List<RecordBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because the RecyclerView attaches rows itself.
        return new RecordOrderHolder(inflater.inflate(R.layout.fh_item_record_order, parent, false));
    }
}
