/*
 * Binds a list of MonitorDoctorBean items to rows built from the doctor item layout, with
 * DoctorHolder filling in each row; data and inflater come from the base adapter.
 */
package com.zd.fetalheart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.adapter.holder.DoctorHolder;
import com.zd.fetalheart.bean.MonitorDoctorBean;

import java.util.List;

/**
 * 医生列表
 */
public class DoctorAdapter extends BaseRecyclerAdapter<MonitorDoctorBean>{


    public DoctorAdapter(Context context, List<MonitorDoctorBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // rows itself.
        return new DoctorHolder(inflater.inflate(R.layout.fh_item_doctor, parent, false));
    }
}
