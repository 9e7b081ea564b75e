/*
 * Backs the grid of service entries inside the hospital service card, inflating
 * item_hospital_service into a ServiceItemHolder for each HospitalServiceBean.
 * HospitalServiceHolder creates this adapter with a null list, then clears and refills the list
 * returned by getData() on each bind.
 */
package com.example.android_mzsz.activity.hospital.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.holder.ServiceItemHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;

import java.util.List;

public class HospitalServiceAdapter extends BaseRecyclerAdapter<HospitalServiceBean> {

    public HospitalServiceAdapter(Context context, List<HospitalServiceBean> mData) {
        super(context, mData);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ServiceItemHolder(inflater.inflate(
                R.layout.item_hospital_service, parent, false));
    }

}
