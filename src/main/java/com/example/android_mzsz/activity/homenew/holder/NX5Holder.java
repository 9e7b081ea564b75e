/*
 * Shows a fixed five-column grid of ten service shortcuts in a home-screen card. initView ignores
 * its position and data arguments and, on every bind, builds a fresh list from getListData and
 * hands it to NX5ItemAdapter.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.NX5ItemAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.ItemBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class NX5Holder extends BaseRecyclerHolder<HomeWrapperBean> {

    private RecyclerView rlService;
    private TextView tvLoc;
    private NX5ItemAdapter adapter;

    public NX5Holder(View itemView) {
        super(itemView);
        rlService = (RecyclerView) itemView.findViewById(R.id.rl_service);
        tvLoc = (TextView) itemView.findViewById(R.id.tv_loc);
        adapter = new NX5ItemAdapter(mContext);
        // Five columns with ten entries gives two full rows.
        rlService.setLayoutManager(new GridLayoutManager(mContext, 5));
        rlService.setAdapter(adapter);
    }

    private UserInfoBean bean;

    @Override
    protected void initView(final int position, List<HomeWrapperBean> listData) {
        // A new list is built each time, so no item state carries over between binds.
        adapter.setData(getListData());
    }

    /**
     * Each entry pairs an icon, a label and an id; the ids run from 201 to 210 in display order,
     * and the last entry is the "more" shortcut.
     */
    private ArrayList<ItemBean> getListData() {
        ArrayList<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(R.drawable.ic_nx_zxzx, "在线咨询", 201));
        list.add(new ItemBean(R.drawable.ic_nx_yyjc, "预约检查", 202));
        list.add(new ItemBean(R.drawable.ic_nx_etbg, "儿童报告", 203));
        list.add(new ItemBean(R.drawable.ic_nx_ycfbg, "孕产妇报告", 204));
        list.add(new ItemBean(R.drawable.ic_nx_fnbg, "妇女报告", 205));
        list.add(new ItemBean(R.drawable.ic_nx_cszz, "出生证照", 206));
        list.add(new ItemBean(R.drawable.ic_nx_nhyj, "男婚孕检", 207));
        list.add(new ItemBean(R.drawable.ic_nc_nhyj, "女婚孕检", 208));
        list.add(new ItemBean(R.drawable.ic_nx_ysfy, "云上妇幼", 209));
        list.add(new ItemBean(R.drawable.ic_nx_more, "更多", 210));
        return list;
    }
}
