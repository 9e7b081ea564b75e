/*
 * Shows the first tip's description clipped to three lines; tapping "more" lifts the limit and
 * hides the button.
 */
package com.example.android_mzsz.activity.home.holder;

import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.TipBean;

import java.util.List;

/**
 * 本周胎儿变化提示，"更多"展开全文
 */
public class HintHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    /**
     * Collapsed height in lines before "more" is tapped.
     */
    private static final int LINES = 3;
    private TextView tvContent;
    private TextView tvMore;

    public HintHolder(View itemView) {
        super(itemView);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        List<TipBean> tips = list.get(position).dtTip;
        // With no tips the text is empty, but the "more" button is still shown.
        tvContent.setText(tips == null || tips.isEmpty() ? "" : tips.get(0).Description);
        // Collapsed state and button visibility are reset on every bind, because a recycled holder
        // may have been expanded for another item.
        tvContent.setMaxLines(LINES);
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvContent.setMaxLines(Integer.MAX_VALUE);
                tvMore.setVisibility(View.GONE);
            }
        });
    }
}
