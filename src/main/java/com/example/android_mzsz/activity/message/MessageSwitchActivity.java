/*
 * Lists the notification switches for each message type. initValue creates the presenter and an
 * empty adapter, initWidget attaches the adapter, and initData starts the first load through
 * isRefresh. The presenter's result arrives in msgList, which replaces the rows. After a toggle
 * succeeds, each row's holder calls isRefresh again, so the list is always redrawn from the
 * server's state.
 */
package com.example.android_mzsz.activity.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.message.adapter.MessageSwitchAdapter;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.presenter.message.MessageStatusPresenter;
import com.example.android_mzsz.frame.presenter.message.view.IMessageList;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;

public class MessageSwitchActivity extends BaseActivity implements IMessageList {

    private LoadMoreRecyclerView recycler;
    private MessageSwitchAdapter adapter;
    private MessageStatusPresenter presenter;

    @Override
    protected int setBody() {
        return R.layout.activity_message_switch;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("新消息通知");

        presenter = new MessageStatusPresenter(this, this);
        // Starts with no data, so rows appear only after msgList fills the adapter's list.
        adapter = new MessageSwitchAdapter(this, null);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        isRefresh();
    }

    @Override
    public void msgList(ArrayList<MessageBean> entity) {
        // The list is cleared before adding, so a refresh replaces the rows instead of appending
        // copies of them.
        adapter.getData().clear();
        adapter.getData().addAll(entity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void msgListFailure() {

    }

    /**
     * Public so that MessageSwitchHolder.setSuccess can reload every row after one switch changes.
     */
    public void isRefresh() {
        presenter.msgStatusList();
    }

}
