/*
 * Shows the fetal heart monitoring records for one monitoring type, merging records returned by
 * the list presenter with files scanned from local storage. BaseActivity's hooks create the
 * presenters and adapter, bind views and attach listeners. initData raises the static isRefresh
 * flag so the following onResume calls loadData, whose result arrives through monitorListSuccess
 * or monitorListFailure. Tapping a record disables the list until the download presenter answers
 * through monitorDSuccess or monitorDFailure. The monitor button either checks service status
 * first (type 1) or opens MonitorBaseInfoActivity directly, and that path sets isRefresh so the
 * list reloads when the user returns.
 */
package com.zd.fetalheart.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;
import com.zd.fetalheart.adapter.RecordAdapter;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.html.HtmlFetalHeartActivity;
import com.zd.fetalheart.html.UrlConstantFetal;
import com.zd.fetalheart.presenter.MonitorDownloadPresenter;
import com.zd.fetalheart.presenter.MonitorListPresenter;
import com.zd.fetalheart.presenter.MonitorServiceStatusPresenter;
import com.zd.fetalheart.presenter.view.IMonitorDownload;
import com.zd.fetalheart.presenter.view.IMonitorList;
import com.zd.fetalheart.presenter.view.IMonitorServicesStatus;
import com.zd.fetalheart.util.Constants;
import com.zd.fetalheart.util.FileUtils;
import com.zd.fetalheart.util.NameUtils;
import com.zd.fetalheart.util.ScanFiles;

import java.util.ArrayList;

public class RecordListActivity extends BaseActivity implements IMonitorList, IMonitorDownload, IMonitorServicesStatus {

    /**
     * Intent extra key for the monitoring type read in initValue.
     */
    public final static String RECORD_TYPE = "record_type";
    /**
     * Type 1 gets the self-monitoring title and the orders link; any other value gets the
     * in-hospital title. The value is also passed to the adapter, the list presenter, the
     * ScanFiles filters (as a string) and MonitorBaseInfoActivity.
     */
    private int type;

    private LinearLayout llRight;
    private LoadMoreRecyclerView recycler;
    private RecordAdapter adapter;
    private MonitorListPresenter presenter;
    private MonitorDownloadPresenter downloadPresenter;
    private MonitorServiceStatusPresenter serviceStatusPresenter;

    /**
     * Record picked by the most recent long press; the delete dialog's confirm callback reads this
     * field, so it deletes whatever record was last long-pressed.
     */
    private RecordBean bean;
    private TextView tvMonitor;
    private LinearLayout ll_default;

    /**
     * Static, so it is shared by every instance of this activity; onResume clears it and reloads
     * only when it is true.
     */
    public static boolean isRefresh;
    private DialogFHNormal del;

    @Override
    protected int setBody() {
        return R.layout.fh_activity_record_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // A missing extra falls back to 1, the self-monitoring branch.
        type = getIntent().getIntExtra(RECORD_TYPE, 1);
        if (type == 1) {
            setTitle("自主监测");
            llRight = getLlRight();
            TextView tvRight = (TextView) llRight.getChildAt(0);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("我的订单");
            tvRight.setTextColor(Color.parseColor("#FF70B5"));
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RecordListActivity.this, HtmlFetalHeartActivity.class);
                    intent.putExtra("html_title", "我的订单");
                    intent.putExtra("html_url", UrlConstantFetal.MONITOR_ORDER);
                    startActivity(intent);
                }
            });
        } else {
            setTitle("院内监测");
        }
        presenter = new MonitorListPresenter(this, this);
        downloadPresenter = new MonitorDownloadPresenter(this, this);
        serviceStatusPresenter = new MonitorServiceStatusPresenter(this, this);
        adapter = new RecordAdapter(this, null, type);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        tvMonitor = (TextView) findViewById(R.id.tv_monitor);
        ll_default = (LinearLayout) findViewById(R.id.ll_default);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // Stays disabled until monitorDSuccess or monitorDFailure re-enables it.
                recycler.setEnabled(false);
                downloadPresenter.monitor((RecordBean) adapter.getData().get(position));
            }
        });
        tvMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 must pass the service status check, whose success callback monitorSuccess
                // then calls jumpBluetooth.
                if (type == 1) {
                    serviceStatusPresenter.monitorServiceStatus();
                } else {
                    jumpBluetooth();
                }
            }
        });
        recycler.setOnItemLongClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongCLick(RecyclerView.ViewHolder vh, int position) {
                bean = (RecordBean) adapter.getData().get(position);
                // Only locally stored records can be deleted; returning true consumes the long
                // press for the others without showing a dialog.
                if (!bean.isLoc) {
                    return true;
                }
                del = new DialogFHNormal(RecordListActivity.this);
                del.setDialog("确定删除当前监测记录?")
                        .setListener(new DialogFHNormal.IDialogClick() {
                            @Override
                            public void confirm() {
                                // The cached file is located in Constants.FH_CACHE by the name
                                // NameUtils builds from the record.
                                boolean deleted = FileUtils.delFile(Constants.FH_CACHE, NameUtils.setName(bean));
                                if (deleted) {
                                    Toast.makeText(RecordListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                }
                                // Reloads whether or not the delete succeeded, so the list
                                // reflects what is actually on disk.
                                loadData();
                                del.dismiss();
                            }

                            @Override
                            public void cancel() {
                                //取消
                            }
                        }).show();

                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Makes the onResume that follows first creation perform the initial load.
        isRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before loading, so later resumes do nothing until jumpBluetooth or other
            // code sets the flag again.
            isRefresh = false;
            loadData();
        }
    }

    public void loadData() {
        // Local files are scanned before the presenter request is made.
        ScanFiles files = new ScanFiles();
        files.scanLocalFiles();
        presenter.monitorList(type);
    }


    private void jumpBluetooth() {
        // Returning from the monitoring screen will trigger a reload in onResume.
        isRefresh = true;
        Intent intent = new Intent(RecordListActivity.this, MonitorBaseInfoActivity.class);
        intent.putExtra("monitor_status", type);
        startActivity(intent);
    }

    @Override
    public void monitorListSuccess(ArrayList<RecordBean> records) {
        adapter.getData().clear();
        // Resulting order: the filtered local entries come first, followed by the presenter's
        // records.
        adapter.getData().addAll(ScanFiles.dataFilter(records, type + ""));
        adapter.getData().addAll(records);
        adapter.notifyDataSetChanged();
        // An empty result shows the placeholder layout in place of the list.
        if (adapter.getData().size() == 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }
    }

    @Override
    public void monitorListFailure() {
        adapter.getData().clear();
        // When the request fails, only locally stored records matching the type are listed.
        adapter.getData().addAll(ScanFiles.filterStatus(type + ""));
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }
    }

    @Override
    public void monitorDSuccess(RecordBean bean, String json) {
        Intent intent = new Intent(RecordListActivity.this, RecordTocoActivityLocal.class);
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
    public void monitorSuccess() {
        jumpBluetooth();
    }

    /**
     * A failed status check does nothing, so the monitor button shows no visible response.
     */
    @Override
    public void monitorFailure() {
    }

}
