/*
 * Row holder that shows one city's district name and keeps a reference to the bean it last bound.
 */
package com.example.android_mzsz.activity.common.city;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.db.bean.CityBean;

import java.util.List;

public class CityHolder extends BaseRecyclerHolder<CityBean> {
    private CityBean bean;

    private TextView tvName;

    public CityHolder(View v) {
        super(v);
        tvName = (TextView) v.findViewById(R.id.tv_name);
    }

    @Override
    protected void initView(int position, List<CityBean> list) {
        bean = list.get(position);
        // TextUtils.isEmpty is true for null or "", so a bean with an empty districtName shows
        // districtFullName instead.
        tvName.setText(TextUtils.isEmpty(bean.districtName) ? bean.districtFullName : bean.districtName);
    }
}
