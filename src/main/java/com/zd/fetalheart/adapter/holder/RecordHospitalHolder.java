/*
 * Fills one institution record row with the same measurement fields as the personal row, plus the
 * woman's name and a sync status. A local record shows "未同步" in pink. Tapping it and confirming
 * passes that record to the upload presenter, which reports back through this holder's
 * IMonitorUpLoad callbacks. On success the hosting list activity reloads its data.
 */
package com.zd.fetalheart.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.activity.DialogFHNormal;
import com.zd.fetalheart.activity.RecordListActivity;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.MonitorUpLoadPresenter;
import com.zd.fetalheart.presenter.view.IMonitorUpLoad;

import java.util.List;

/**
 * 机构记录列表
 */

public class RecordHospitalHolder extends BaseRecyclerHolder<RecordBean> implements IMonitorUpLoad {
    private TextView tvPre;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvTotalTime;
    private TextView tvFetalMove;
    private TextView tvHeartRate;
    private TextView tvStatus;
    private TextView tv_name;
    private TextView tvResult;

    /**
     * The field initializer runs after the base constructor returns, so it uses mContext as that
     * constructor left it. Each holder gets its own presenter.
     */
    private MonitorUpLoadPresenter presenter = new MonitorUpLoadPresenter(mContext, this);

    private DialogFHNormal update;

    private RecordBean bean;

    public RecordHospitalHolder(View itemView) {
        super(itemView);
        tvPre = itemView.findViewById(R.id.tv_pregnancy);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvTotalTime = itemView.findViewById(R.id.tv_total_time);
        tvFetalMove = itemView.findViewById(R.id.tv_fetal_move);
        tvHeartRate = itemView.findViewById(R.id.tv_heart_rate);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tv_name = itemView.findViewById(R.id.tv_name);
        tvResult = itemView.findViewById(R.id.tv_result);
    }

    @Override
    protected void initView(final int position, final List<RecordBean> data) {
        bean = data.get(position);

        tvPre.setText(String.format("%s周%s天", bean.PregnancyDays / 7, bean.PregnancyDays % 7));
        if (!TextUtils.isEmpty(bean.MonitorTime)) {
            String[] dt = bean.MonitorTime.split(" ");
            if (dt.length > 0) {
                tvDate.setText(dt[0]);
            }
            if (dt.length > 1) {
                tvTime.setText(dt[1]);
            }
        }
        String time = (bean.Duration / 3600 > 0 ? bean.Duration / 3600 + "小时" : "") + bean.Duration / 60 % 60 + "分";
        time += bean.Duration % 60 + "秒";
        tvTotalTime.setText(time);
        tvFetalMove.setText("胎动" + bean.FetalCount);
        tvHeartRate.setText("平均胎心率" + bean.AverageHeartRate);

        tv_name.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);

        if (TextUtils.isEmpty(bean.DoctorAsked)) {
            tvResult.setVisibility(View.GONE);
        } else {
            tvResult.setVisibility(View.VISIBLE);
            tvResult.setText(bean.DoctorAsked);
        }

        if (bean.isLoc) {
            tvStatus.setText("未同步");
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.fh_pink));
        } else {
            tvStatus.setText("已同步");
            tvStatus.setTextColor(mContext.getResources().getColor(com.zd.fetalheart.R.color.main_hint));
        }

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean field when tapped, which is the record most recently bound to
                // this holder. Synced records do nothing.
                if(bean.isLoc) {
                    update = new DialogFHNormal(mContext);
                    update.setDialog("确认同步当前数据？").setListener(new DialogFHNormal.IDialogClick() {
                        @Override
                        public void confirm() {
                            // The upload gets the record at the captured position, and the dialog
                            // is closed right after the call is made.
                            presenter.monitorUpLoad(data.get(position));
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

    /**
     * Casts mContext to RecordListActivity, so this holder must live inside that activity or a
     * ClassCastException follows. Reloading the list rebinds the rows with fresh data.
     */
    @Override
    public void upLoadSuccess() {
        ((RecordListActivity)mContext).loadData();
    }

    /**
     * Nothing is done on failure. The record keeps isLoc, so it still shows "未同步" and can be
     * tapped again.
     */
    @Override
    public void upLoadFailure() {

    }
}
