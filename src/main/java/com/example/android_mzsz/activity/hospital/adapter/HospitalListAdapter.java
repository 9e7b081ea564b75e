/*
 * Shows a flat list of OrganBean rows, with one HospitalListHolder per row inflated from
 * item_hospital_list. Every view type gets the same row layout, so no view-type mapping is needed,
 * and binding is left to the base adapter and the holder.
 */
package com.example.android_mzsz.activity.hospital.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.holder.HospitalListHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;

import java.util.List;

public class HospitalListAdapter extends BaseRecyclerAdapter<OrganBean> {
    public HospitalListAdapter(Context context, List<OrganBean> mData) {
        super(context, mData);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HospitalListHolder(inflater.inflate(
                R.layout.item_hospital_list, parent, false));
    }

}
