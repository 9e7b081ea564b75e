/*
 * Binds one WeightSuggestBean to a card: the constructor finds the text view once, and initView
 * writes that bean's text for each position.
 */
package com.example.android_mzsz.activity.hospital.weight.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.weight.WeightSuggestBean;

import java.util.List;

public class WeightManagerHolder extends BaseRecyclerHolder<WeightSuggestBean> {

    private TextView tvContent;

    public WeightManagerHolder(View view) {
        super(view);
        tvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    protected void initView(int position, List<WeightSuggestBean> data) {
        // TextUtils.isEmpty is true for null or zero length, so a missing value shows as blank
        // text.
        tvContent.setText(TextUtils.isEmpty(data.get(position).data) ? "" : data.get(position).data);
    }

}
