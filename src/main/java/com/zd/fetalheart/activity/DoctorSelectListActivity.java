/*
 * Lets the user pick a doctor to read a monitoring record, then submit the request with a message.
 * The record arrives as a Serializable extra under RECORD_DATA. initData asks
 * MonitorDoctorListPresenter for doctors by the record's DeviceCode, and doctorListSuccess fills
 * the adapter. Tapping an affordable doctor stores its position and asks for confirmation.
 * Confirming reveals the message panel, and its button sends the record, the stored doctor and the
 * typed text through MonitorUpLoadPresenter. Success closes the page.
 */
package com.zd.fetalheart.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;
import com.zd.fetalheart.adapter.DoctorAdapter;
import com.zd.fetalheart.bean.MonitorDoctorBean;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.MonitorDoctorListPresenter;
import com.zd.fetalheart.presenter.MonitorUpLoadPresenter;
import com.zd.fetalheart.presenter.view.IMonitorDoctorList;
import com.zd.fetalheart.presenter.view.IMonitorUpLoad;

import java.util.ArrayList;

/**
 * @Description : 选择判读医生
 */
public class DoctorSelectListActivity extends BaseActivity implements IMonitorDoctorList, IMonitorUpLoad {

    private MonitorDoctorListPresenter presenter;
    private MonitorUpLoadPresenter upLoadPresenter;
    private LoadMoreRecyclerView recycler;
    private DoctorAdapter adapter;
    private LinearLayout llMsg;
    private EditText etMsg;
    private Button btnMsg;
    private TextView tvFree;

    private RecordBean bean;
    /**
     * Index into adapter.getData() of the last tapped doctor that passed the balance check; btnMsg
     * reads it later. It is 0 until a tap occurs.
     */
    private int doctorPosition;

    /**
     * Callers must put a RecordBean here, because initData dereferences its DeviceCode without a
     * null check.
     */
    public static final String RECORD_DATA = "record_data";
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("选择判读医生");
        presenter = new MonitorDoctorListPresenter(this, this);
        adapter = new DoctorAdapter(this, null);
        upLoadPresenter = new MonitorUpLoadPresenter(this, this);
        bean = (RecordBean) getIntent().getSerializableExtra(RECORD_DATA);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvFree = findViewById(R.id.tv_free);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        llMsg = findViewById(R.id.ll_msg);
        etMsg = findViewById(R.id.et_msg);
        btnMsg = findViewById(R.id.btn_msg);
    }

    @Override
    protected int setBody() {
        return R.layout.fh_activity_doctor;
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // A doctor is blocked only when both the balance is not positive and no free
                // readings remain. For example, BalanceFee 0 with FreeTimes 2 is allowed, and
                // BalanceFee 5 with FreeTimes 0 is allowed.
                if (adapter.getData().get(position).BalanceFee <= 0 && adapter.getData().get(position).FreeTimes == 0) {
                    final DialogFHNormal dialog = new DialogFHNormal(DoctorSelectListActivity.this);
                    // Single-button notice whose confirm only closes it; doctorPosition is left
                    // unchanged.
                    dialog.hideCancel(true).setDialog("您的账户余额不足，无法申请判读。")
                            .setListener(new DialogFHNormal.IDialogClick() {
                                @Override
                                public void confirm() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    dialog.show();
                } else {
                    // The position is stored before the confirmation dialog, so it is updated even
                    // if the user then cancels.
                    doctorPosition = position;
                    panduDialog(adapter.getData().get(position).DoctorName);
                }
            }
        });
        btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits whatever is in the text box, including an empty string, for the doctor
                // at doctorPosition. There is no check here that a doctor was confirmed.
                upLoadPresenter.monitorApply(bean, adapter.getData().get(doctorPosition), etMsg.getText().toString());
            }
        });
    }

    /**
     * 判读申请弹框
     */
    public void panduDialog(String name) {
        final DialogFHNormal dialog = new DialogFHNormal(this);
        dialog.setDialog("","选择" + name + "医生为我判读胎心监测记录，继续？")
                .setListener(new DialogFHNormal.IDialogClick() {
                    @Override
                    public void confirm() {
                        dialog.dismiss();
                        // Confirming is the step that shows the message panel and its submit
                        // button.
                        llMsg.setVisibility(View.VISIBLE);
                        etMsg.setFocusable(true);
                        etMsg.setFocusableInTouchMode(true);
                        etMsg.requestFocus();
                        //弹出键盘
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's state, so it opens the keyboard
                        // only when it is currently hidden.
                        inputManager.toggleSoftInput( 0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The doctor list is requested once per activity start, keyed on the record's device.
        presenter.doctorList(bean.DeviceCode);
    }

    @Override
    public void doctorListSuccess(ArrayList<MonitorDoctorBean> beanList) {
        // The free-reading count comes from the first doctor only. An empty list hides the banner.
        if (beanList.size() > 0 && beanList.get(0).FreeTimes > 0) {
            tvFree.setText(String.format("您当前有%s次免费判读机会", beanList.get(0).FreeTimes));
            tvFree.setVisibility(View.VISIBLE);
        } else {
            tvFree.setVisibility(View.GONE);
        }
        // Results are appended, not replaced, so a second successful load would show each doctor
        // twice.
        adapter.getData().addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure the list stays empty and no message is shown.
     */
    @Override
    public void doctorListFailure() {

    }

    @Override
    public void upLoadSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        // Closing after a successful submit returns the user to the previous screen.
        finish();
    }

    @Override
    public void upLoadFailure() {
        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
    }
}
