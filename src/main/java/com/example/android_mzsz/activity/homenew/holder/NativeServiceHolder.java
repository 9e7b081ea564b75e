/*
 * Binds a home-screen card that shows a horizontal row of services from the bound wrapper element
 * and a label with the logged-in user's full district name.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.CustomServiceAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;

import java.util.List;

public class NativeServiceHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private RecyclerView rlService;
    private TextView tvLoc;
    private CustomServiceAdapter adapter;

    public NativeServiceHolder(View itemView) {
        super(itemView);
        rlService = (RecyclerView) itemView.findViewById(R.id.rl_service);
        tvLoc = (TextView) itemView.findViewById(R.id.tv_loc);
        // Created with null data; the service list is supplied on each bind through setData.
        adapter = new CustomServiceAdapter(mContext, null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlService.setLayoutManager(manager);
        rlService.setAdapter(adapter);
    }

    private UserInfoBean bean;

    @Override
    protected void initView(final int position, List<HomeWrapperBean> listData) {
        // Unlike the sibling holders that read element 0, this one reads the element at the bound
        // position.
        adapter.setData(listData.get(position).serviceList);
        // A null or empty DistrictFullName shows as an empty string instead of leaving stale text
        // in a reused view.
        tvLoc.setText(TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictFullName) ? "" : LoginBlock.getUserInfo().DistrictFullName);
    }
}
