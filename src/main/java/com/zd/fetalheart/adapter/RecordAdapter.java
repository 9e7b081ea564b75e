/*
 * Builds record rows in one of two forms, chosen once for the whole list by the type given at
 * construction: personal rows bound by RecordHolder or institution rows bound by
 * RecordHospitalHolder.
 */
package com.zd.fetalheart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.adapter.holder.RecordHolder;
import com.zd.fetalheart.adapter.holder.RecordHospitalHolder;
import com.zd.fetalheart.bean.RecordBean;

import java.util.List;

/**
 * 记录列表
 */
public class RecordAdapter extends BaseRecyclerAdapter<RecordBean>{

    /**
     * 1 selects the personal record row; any other value selects the institution row.
     */
    private int type;

    public RecordAdapter(Context context, List<RecordBean> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row in one adapter uses the same holder class.
        if(type == 1) {
            return new RecordHolder(inflater.inflate(R.layout.fh_item_record_self, parent, false));
        } else {
            return new RecordHospitalHolder(inflater.inflate(R.layout.fh_item_record_hospital, parent, false));
        }
    }
}
