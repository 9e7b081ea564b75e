/*
 * Fills one record order row: monitoring date and time, doctor name, fee, and whether the record
 * has been read. Empty names and fees become empty text. The status is colored pink for unread and
 * the hint color otherwise. Rows have no click handling.
 */
package com.zd.fetalheart.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.activity.DialogFHNormal;
import com.zd.fetalheart.bean.RecordBean;

import java.util.List;

/**
 * 记录订单列表
 */

public class RecordOrderHolder extends BaseRecyclerHolder<RecordBean> {
    private TextView tv_money;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvStatus;
    private TextView tv_name;

    private DialogFHNormal update;

    private RecordBean bean;

    public RecordOrderHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tv_money = itemView.findViewById(R.id.tv_money);
    }

    @Override
    protected void initView(final int position, final List<RecordBean> data) {
        bean = data.get(position);

        // An empty MonitorTime leaves both date and time views with whatever text they already
        // had. Otherwise the value is split on a space into date and time.
        if (!TextUtils.isEmpty(bean.MonitorTime)) {
            String[] dt = bean.MonitorTime.split(" ");
            if (dt.length > 0) {
                tvDate.setText(dt[0]);
            }
            if (dt.length > 1) {
                tvTime.setText(dt[1]);
            }
        }

        tv_name.setText(TextUtils.isEmpty(bean.DoctorName) ? "" : bean.DoctorName);
        // The yuan sign is added only when a fee exists, e.g. "30" gives "￥30" and an empty fee
        // gives "".
        tv_money.setText(TextUtils.isEmpty(bean.ServiceFee) ? "" : "￥" + bean.ServiceFee);

        // State 1 is the only unread value; every other State value shows as read.
        if (bean.State == 1) {
            tvStatus.setText("未判读");
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.fh_pink));
        } else {
            tvStatus.setText("已判读");
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.main_hint));
        }
    }
}
