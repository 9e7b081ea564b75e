/*
 * Shows the user's messages in a pull-to-refresh list that MessageListPresenter reloads each time
 * the fragment resumes and on every pull. A successful response replaces the whole list, while a
 * failure only stops the refresh spinner and keeps the rows already shown.
 */
package com.example.android_mzsz.activity.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.message.adapter.MessageAdapter;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.presenter.message.MessageListPresenter;
import com.example.android_mzsz.frame.presenter.message.view.IMessageList;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment implements IMessageList {

	/**
	 * Argument key; when true, the v_top view's height is set to the status bar height.
	 */
	public final static String SHOW_HEADER = "show_header";

	private LoadMoreRecyclerView recycler;
	private MessageAdapter adapter;
	private MessageListPresenter presenter;
	private MSwipeRefreshLayout refresh;

	@Override
	protected void initValue() {
		if(getArguments()!=null&&getArguments().getBoolean(SHOW_HEADER,false)){
			View findViewById =  findViewById(R.id.v_top);
			// The cast requires v_top to sit inside a LinearLayout.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
			layoutParams.height = SystemBarUtil.getStatusBarHeight(getContext());
			findViewById.setLayoutParams(layoutParams);
		}
		presenter = new MessageListPresenter(getContext(),this);
		// The adapter starts with null data and is filled through getData() in msgList.
		adapter = new MessageAdapter(getContext(),null);
	}

	@Override
	protected void initWidget() {
		refresh = (MSwipeRefreshLayout)findViewById(R.id.refresh);
		recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		recycler.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				presenter.msgList();
			}
		});
	}

	/**
	 * Empty because onResume already loads messages, including on first display.
	 */
	@Override
	protected void initData() {

	}

	@Override
	protected int setBody() {
		return R.layout.fragment_message;
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.msgList();
	}

	@Override
	public void msgList(ArrayList<MessageBean> bean) {
		refresh.completeRefresh();
		// Clears before adding, so repeated loads do not duplicate rows.
		adapter.getData().clear();
		adapter.getData().addAll(bean);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void msgListFailure() {
		refresh.completeRefresh();
	}
}
