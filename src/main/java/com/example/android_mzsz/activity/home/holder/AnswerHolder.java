/*
 * Home card for the answer section. It hosts a nested LoadMoreRecyclerView with a vertical
 * LinearLayoutManager and an AnswerAdapter, and refills that inner adapter on each bind.
 */
package com.example.android_mzsz.activity.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.AnswerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

/**
 * 答题
 */
public class AnswerHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private TextView tvMore;
    private LoadMoreRecyclerView recycler;

    /**
     * Field initializers run after super(itemView) returns, so mContext here holds whatever the
     * base constructor left in it.
     */
    private AnswerAdapter adapter = new AnswerAdapter(mContext, null);

    public AnswerHolder(View itemView) {
        super(itemView);

        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        recycler = (LoadMoreRecyclerView) itemView.findViewById(R.id.recycler);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        recycler.setAdapter(adapter);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> datas) {
        // Position and datas are not used: the inner list is reset to a single empty
        // HomeWrapperBean, so after each bind it holds exactly one row.
        adapter.getData().clear();
        adapter.getData().add(new HomeWrapperBean());
        adapter.notifyDataSetChanged();
    }

}
