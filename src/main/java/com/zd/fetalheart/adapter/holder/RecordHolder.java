/*
 * Fills one personal monitoring record row: gestational week and day, date and time, duration,
 * fetal movement count, average heart rate, doctor comment and status. A local record (isLoc)
 * shows a pink request action. Tapping it and confirming the dialog raises the list refresh flag,
 * hands the record to MonitorInfoBlock, then opens doctor selection with the record as an extra.
 * Other records show pending or read status and do nothing when tapped.
 */
package com.zd.fetalheart.adapter.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.activity.DialogFHNormal;
import com.zd.fetalheart.activity.DoctorSelectListActivity;
import com.zd.fetalheart.activity.RecordListActivity;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.util.MonitorInfoBlock;

import java.io.Serializable;
import java.util.List;

/**
 * 个人记录列表
 */

public class RecordHolder extends BaseRecyclerHolder<RecordBean> {
    private TextView tvPre;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvTotalTime;
    private TextView tvFetalMove;
    private TextView tvHeartRate;
    private TextView tvResult;
    private TextView tvStatus;

    private DialogFHNormal update;

    private RecordBean bean;

    public RecordHolder(View itemView) {
        super(itemView);
        tvPre = itemView.findViewById(R.id.tv_pregnancy);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvTotalTime = itemView.findViewById(R.id.tv_total_time);
        tvFetalMove = itemView.findViewById(R.id.tv_fetal_move);
        tvHeartRate = itemView.findViewById(R.id.tv_heart_rate);
        tvResult = itemView.findViewById(R.id.tv_result);
        tvStatus = itemView.findViewById(R.id.tv_status);
    }

    @Override
    protected void initView(final int position, final List<RecordBean> data) {
        bean = data.get(position);

        // Days split into weeks and remaining days, e.g. PregnancyDays 200 gives "28周4天".
        tvPre.setText(String.format("%s周%s天", bean.PregnancyDays / 7, bean.PregnancyDays % 7));
        if (!TextUtils.isEmpty(bean.MonitorTime)) {
            // MonitorTime is split on a single space; the first part goes to the date view and the
            // second to the time view. Any part that is absent leaves that view's text unchanged.
            String[] dt = bean.MonitorTime.split(" ");
            if (dt.length > 0) {
                tvDate.setText(dt[0]);
            }
            if (dt.length > 1) {
                tvTime.setText(dt[1]);
            }
        }
        // Duration in seconds, e.g. 3725 gives "1小时" + "2分", then 3725 % 60 adds "5秒". Below one
        // hour the hour part is left out, e.g. 125 gives "2分5秒".
        String time = (bean.Duration / 3600 > 0 ? bean.Duration / 3600 + "小时" : "") + bean.Duration / 60 % 60 + "分";
        time += bean.Duration % 60 + "秒";
        tvTotalTime.setText(time);
        tvFetalMove.setText("胎动" + bean.FetalCount);
        tvHeartRate.setText("平均胎心率" + bean.AverageHeartRate);

        // GONE removes the comment view's space when there is no doctor comment.
        if (TextUtils.isEmpty(bean.DoctorAsked)) {
            tvResult.setVisibility(View.GONE);
        } else {
            tvResult.setVisibility(View.VISIBLE);
            tvResult.setText(bean.DoctorAsked);
        }

        // isLoc is checked before State. For synced records, State 1 means pending and any other
        // value means read.
        if (bean.isLoc) {
            tvStatus.setText("申请判读");
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.fh_pink));
        } else {
            if (bean.State == 1) {
                tvStatus.setText("待判读");
            } else {
                tvStatus.setText("已判读");
            }
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.main_hint));
        }

        // The listener is set again on every bind, so a recycled row never keeps the listener of
        // its previous record. It reads data.get(position) when tapped, using the position and
        // list captured here.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.get(position).isLoc) {
                    update = new DialogFHNormal(mContext);
                    update.setDialog("将监测记录同步到云端服务器，使医务人员可以判读本条监测记录。继续吗？").setListener(new DialogFHNormal.IDialogClick() {
                        @Override
                        public void confirm() {
                            // The static refresh flag is set before the record is handed off and
                            // the next screen opens.
                            RecordListActivity.isRefresh = true;
                            MonitorInfoBlock.setMonitor(mContext, data.get(position));
                            Intent it = new Intent(mContext, DoctorSelectListActivity.class);
                            // The cast requires RecordBean to be Serializable at runtime;
                            // otherwise it throws ClassCastException.
                            it.putExtra("record_data", (Serializable) data.get(position));
                            mContext.startActivity(it);
                            update.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            }
        });
    }
}
