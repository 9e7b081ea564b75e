/*
 * Shows four fixed baby-module entries in an inner vertical list, rebuilt on every bind. The bound
 * item's data is not read.
 */
package com.example.android_mzsz.activity.home.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.BabyModuleAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

/**
 * 宝贝模块：出牙记录、家庭树、成长营养、喂养睡眠
 */
public class MZSCBabyModuleHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    /**
     * The adapter starts with an empty list; passing null makes BaseRecyclerAdapter create one.
     */
    private BabyModuleAdapter adapter = new BabyModuleAdapter(mContext, null);

    public MZSCBabyModuleHolder(View itemView) {
        super(itemView);
        LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the inner list scrolls along with the outer home list.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        // Cleared before refilling so rebinds do not pile up duplicate entries.
        adapter.getData().clear();
        adapter.getData().add(new HealthMonitorBean(R.drawable.ic_jc_32, "出牙记录", "记录宝宝每颗乳牙的萌出", false, 101));
        adapter.getData().add(new HealthMonitorBean(R.drawable.ic_jts, "家庭树", "记录家族的健康状况", false, 102));
        adapter.getData().add(new HealthMonitorBean(R.drawable.ic_jc_33, "成长营养", "按月龄看生长发育与营养", false, 103));
        adapter.getData().add(new HealthMonitorBean(R.drawable.ic_jc_34, "喂养睡眠", "按月龄看喂养与睡眠", false, 104));
        adapter.notifyDataSetChanged();
    }
}
