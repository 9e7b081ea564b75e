/*
 * Binds one hospital service entry to a recycler row with its title, icon and a marker dot. The
 * dot depends on two static counters in HospitalActivity together with the entry's SYS_ID, so it
 * changes only when the row is bound again.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ServiceItemHolder extends BaseRecyclerHolder<HospitalServiceBean> {

    private TextView tvTitle;
    private SimpleDraweeView imgIcon;
    private HospitalServiceBean bean;
    private View vPoint;

    public ServiceItemHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        imgIcon = itemView.findViewById(R.id.img_icon);
        vPoint=itemView.findViewById(R.id.v_point);
    }

    @Override
    protected void initView(int position, List<HospitalServiceBean> mData) {
        bean = mData.get(position);
        // Example: sfTotal 2 with SYS_ID "63" shows the dot; SYS_ID "24" with ycyyTotal 0 falls
        // through to hide it.
        if (HospitalActivity.sfTotal> 0&&TextUtils.equals(bean.SYS_ID,"63")){
            vPoint.setVisibility(View.VISIBLE);
        }else if (HospitalActivity.ycyyTotal>0&&TextUtils.equals(bean.SYS_ID,"24")){
            vPoint.setVisibility(View.VISIBLE);
        }else{
            // Explicitly hiding the dot keeps a recycled row from keeping one shown for an earlier
            // item.
            vPoint.setVisibility(View.GONE);
        }
        // A null or empty ServiceName shows as an empty title.
        tvTitle.setText(TextUtils.isEmpty(bean.ServiceName)?"":bean.ServiceName);
        imgIcon.setImageURI(AddressBlock.serviceImage(bean.IconPath));
    }
}
