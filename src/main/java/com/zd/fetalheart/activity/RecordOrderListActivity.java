/*
 * Lists the monitoring records belonging to one order, whose number comes from the ORDER_NUMBER
 * extra. initData requests the list once through the order presenter. monitorOrderListSuccess
 * fills the header with the pay date and total fee taken from the first record, then loads the
 * adapter. Tapping an item goes through the download presenter and opens RecordTocoActivityLocal
 * with the returned json, as the main record list does.
 */
package com.zd.fetalheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;
import com.zd.fetalheart.adapter.RecordOrderAdapter;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.MonitorDownloadPresenter;
import com.zd.fetalheart.presenter.MonitorOrderListPresenter;
import com.zd.fetalheart.presenter.view.IMonitorDownload;
import com.zd.fetalheart.presenter.view.IMonitorOrderList;

import java.util.ArrayList;

public class RecordOrderListActivity extends BaseActivity implements IMonitorDownload, IMonitorOrderList {

    /**
     * Intent extra key holding the order number, read afresh on every loadData call.
     */
    public final static String ORDER_NUMBER = "order_number";

    private TextView open_time;
    private TextView total_money;
    private LoadMoreRecyclerView recycler;
    private RecordOrderAdapter adapter;
    private LinearLayout ll_default;
    private MonitorDownloadPresenter downloadPresenter;
    private MonitorOrderListPresenter orderPresenter;

    @Override
    protected int setBody() {
        return R.layout.fh_activity_record_order_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("自主监测");
        orderPresenter = new MonitorOrderListPresenter(this, this);
        downloadPresenter = new MonitorDownloadPresenter(this, this);
        adapter = new RecordOrderAdapter(this, null);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        ll_default = (LinearLayout) findViewById(R.id.ll_default);
        total_money = (TextView) findViewById(R.id.total_money);
        open_time = (TextView) findViewById(R.id.open_time);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // Re-enabled by monitorDSuccess or monitorDFailure once the download presenter
                // answers.
                recycler.setEnabled(false);
                downloadPresenter.monitor((RecordBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    public void loadData() {
        String order = getIntent().getStringExtra(ORDER_NUMBER);
        orderPresenter.monitorList(order);
    }

    @Override
    public void monitorDSuccess(RecordBean bean, String json) {
        Intent intent = new Intent(RecordOrderListActivity.this, RecordTocoActivityLocal.class);
        intent.putExtra("f_name", json);
        intent.putExtra("record_data", bean);
        startActivity(intent);
        recycler.setEnabled(true);
    }

    @Override
    public void monitorDFailure() {
        recycler.setEnabled(true);
    }

    @Override
    public void monitorOrderListSuccess(ArrayList<RecordBean> records) {
        // The header uses only the first record, on the basis that every record in the response
        // carries the same order's pay time and fee.
        if (records.size() > 0) {
            String time = records.get(0).PayTime;
            // A value longer than ten characters is cut to its first ten and its dashes become
            // dots, so a yyyy-MM-dd prefix shows as yyyy.MM.dd; shorter values show unchanged, and
            // null or empty shows blank.
            if (!TextUtils.isEmpty(time) && time.length() > 10) {
                time = time.substring(0, 10);
                open_time.setText(time.replace("-", "."));
            } else
                open_time.setText(TextUtils.isEmpty(time) ? "" : time);
            String money = records.get(0).TotalServiceFee;
            // The fee is prefixed with the yuan sign; an empty fee leaves the field blank.
            total_money.setText(!TextUtils.isEmpty(money) ? ("￥" + money) : "");
        }
        // A single record with FetalHeartRateMonitorId 0 is treated as an order without monitoring
        // data: the header is still filled, the placeholder is shown and the adapter is left
        // untouched.
        if (records.size() == 1 && records.get(0).FetalHeartRateMonitorId == 0) {
            ll_default.setVisibility(View.VISIBLE);
            return;
        }
        adapter.getData().clear();
        adapter.getData().addAll(records);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }

    }

    @Override
    public void monitorOrderListFailure() {
        // On failure only the placeholder is shown; the adapter keeps whatever it already held.
        ll_default.setVisibility(View.VISIBLE);
    }
}
