/*
 * Binds one string row: the title and divider views are looked up once per inflated view, then
 * each bind sets the text and hides the divider on the last item only.
 */
package com.example.android_mzsz.frame.pop.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;

import java.util.List;

public class PopHolder extends BaseRecyclerHolder<String> {

    private TextView title;
    private View line;

    public PopHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        line = itemView.findViewById(R.id.line);
    }

    @Override
    protected void initView(int position, List<String> list) {
        title.setText(list.get(position));
        // The else branch matters because holders are recycled: a view last bound as the final row
        // would otherwise keep its divider hidden.
        if (position == list.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
