/*
 * List screen for help and feedback. A LoadMoreRecyclerView with a vertical LinearLayoutManager
 * shows HelpFeedbackBean rows through HelpFeedbackAdapter, and the submit button opens
 * HelpFeedbackActivity. The adapter is created in initValue, attached in initWidget and filled in
 * initData, so it must exist before the recycler is bound.
 */
package com.example.android_mzsz.activity.mine.helpFeedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.mine.helpFeedback.adapter.HelpFeedbackAdapter;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.mine.HelpFeedbackBean;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:  列表页
 */
public class HelpFeedbackListActivity extends BaseActivity {

    private TextView tvSubmit;
    private LoadMoreRecyclerView recycler;
    private HelpFeedbackAdapter adapter;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("帮助与反馈");
        // Built before initWidget attaches it; the second argument is null, and rows are added
        // later through getData().
        adapter = new HelpFeedbackAdapter(this, null);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        tvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the feedback screen on top of this list, so going back returns here.
                Intent intent = new Intent(HelpFeedbackListActivity.this, HelpFeedbackActivity.class);
                startActivity(intent);
            }
        });

        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Appends one newly constructed HelpFeedbackBean, so the list shows a single row. The list
        // is changed through getData() directly, so the adapter is told to rebind afterwards.
        List<HelpFeedbackBean> list = new ArrayList<>();
        list.add(new HelpFeedbackBean());
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_help_feedback_list;
    }
}
