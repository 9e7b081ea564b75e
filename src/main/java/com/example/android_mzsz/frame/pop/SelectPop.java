/*
 * Popup that lists strings in a recycler view. Tapping an item reports its position through
 * ICallBackSelect and dismisses the popup, while cancel only dismisses. setData creates the
 * adapter that callbackView attaches, so setData has to be called before show builds the view.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.example.android_mzsz.frame.pop.adapter.PopAdapter;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class SelectPop extends BasePopupWindow implements View.OnClickListener {
    private ICallBackSelect iCallBackSelect;
    private LoadMoreRecyclerView recycler;
    /**
     * Created by setData and attached to the recycler in callbackView.
     */
    private PopAdapter adapter;


    public interface ICallBackSelect {
        void onSelect(int position);
    }

    public SelectPop(Activity ctx, ICallBackSelect iCallBackSelect) {
        super(ctx, R.layout.pop_select, false);
        this.iCallBackSelect = iCallBackSelect;
    }

    @Override
    protected void callbackView(View v) {
        TextView tvLeft = v.findViewById(R.id.cancel);
        tvLeft.setOnClickListener(this);
        recycler = v.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The position from the header-and-footer adapter's click listener is passed on
                // unchanged.
                iCallBackSelect.onSelect(position);
                popDismiss();
            }
        });
    }


    public void show() {
        initView();
    }

    /**
     * The varargs are copied into a new list in argument order, so setData("A", "B") gives
     * positions 0 and 1. Each call replaces the adapter.
     */
    public SelectPop setData(String... data) {

        ArrayList<String> data2 = new ArrayList<>();
        Collections.addAll(data2, data);
        adapter = new PopAdapter(activity, data2);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Only the cancel view uses this listener. Item taps go through the recycler's item
        // listener instead.
        switch (v.getId()) {
            case R.id.cancel:
                popDismiss();
                break;

        }
    }
}
