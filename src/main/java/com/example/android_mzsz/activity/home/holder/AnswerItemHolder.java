/*
 * Row holder for AnswerAdapter whose initView binds nothing, so each row shows item_home_answer
 * just as it was inflated.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Context;
import android.view.View;

import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class AnswerItemHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    public AnswerItemHolder(Context context,View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> datas) {

    }
}
