/*
 * Holder for the comment card of the hospital page. HospitalAdapter inflates its view, and binding
 * leaves it unchanged, so the card shows its layout exactly as inflated.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.view.View;

import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class HospitalCommentHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    public HospitalCommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> data) {

    }

}
