/*
 * Shows the home screen as a vertical list of sections built from one HomeBean. The bean comes
 * from CacheBlock when cached and otherwise is requested through HomePresenter, whose homeSuccess
 * callback feeds the same setData path. setData files each section into a static key-sorted map,
 * where the key fixes the section's order, then copies the map's values into the adapter's list. A
 * "broad_chang_status" broadcast reruns initData on the UI thread, so the list is rebuilt from the
 * cache, or requested again when nothing is cached. The receiver is registered in initValue and
 * unregistered in onDestroy.
 */
package com.example.android_mzsz.activity.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.HomeAdapter;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.presenter.home.HomePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IHome;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeFragment extends BaseFragment implements IHome {

	private LoadMoreRecyclerView recycler;
	private HomeAdapter adapter;
	private HomePresenter presenter;
	private List<HomeWrapperBean> list;
	private HomeWrapperBean bean;
	private boolean isRefresh;
	private RefreshReceiver refreshReceiver;

	@Override
	protected void initValue() {
		list = new LinkedList<>();
		adapter = new HomeAdapter(getActivity(),list);
		presenter = new HomePresenter(getContext(),this);
		refreshReceiver = new RefreshReceiver();
		SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver,"broad_chang_status");
	}

	@Override
	protected void initWidget() {
		recycler = (LoadMoreRecyclerView)  findViewById(R.id.recycler);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		recycler.setAdapter(adapter);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		// A new TreeMap must exist before setData runs, because map starts out null and setData
		// clears it first.
		mapSort();
		if (CacheBlock.getHomeBean(getContext())==null){
			presenter.getHome();
		}else {
			setData(CacheBlock.getHomeBean(getContext()));
		}
	}

	private void setData(HomeBean bean) {
		// Key order sets screen order: with user info and knowledge present but no tips, keys 0, 2
		// and 3 are filled and the list shows those three sections in that order.
		map.clear();
		//个人信息跟预约就诊信息整合
		if(bean.dtUserInfo!=null&&bean.dtUserInfo.size()!=0){
			this.bean = new HomeWrapperBean();
			this.bean.type = 0;
			this.bean.dtUserInfo = bean.dtUserInfo;
			if (bean.dtTip!=null&&bean.dtTip.size()!=0){
				this.bean.dtTip = bean.dtTip;
			}

			map.put(0,this.bean);
		}
		//预约就诊信息
		if (bean.dtTip!=null&&bean.dtTip.size()!=0){
			this.bean = new HomeWrapperBean();
			this.bean.type = 1;
			this.bean.dtTip = bean.dtTip;
			map.put(1,this.bean);
		}
		//发现
		this.bean = new HomeWrapperBean();
		this.bean.type = 2;
		map.put(2,this.bean);
		//健康知识
		if (bean.dtKnowledge!=null&&bean.dtKnowledge.size()!=0){
			this.bean = new HomeWrapperBean();
			this.bean.type = 3;
			this.bean.dtKnowledge = bean.dtKnowledge;
			map.put(3,this.bean);
		}
		adapter.getData().clear();
		adapter.getData().addAll(mapTransitionList());
		adapter.notifyDataSetChanged();
	}

	@Override
	protected int setBody() {
		return R.layout.fragment_home;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void homeSuccess(HomeBean bean) {
		setData(bean);
	}

	@Override
	public void homeFailure(int code, String msg) {
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		SendBroadcastUtils.unregisterBroadcast(getContext(),refreshReceiver);
	}

	private class RefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
				// initData is posted to the activity's UI thread because it updates the adapter.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						initData();
					}
				});
		}
	}

	/**
	 * Static and package-visible, so it is shared by every HomeFragment instance; mapSort replaces
	 * it on each initData.
	 */
	static Map<Integer, Object> map;
	/**
	 * Returns the map's values in ascending key order, since iterating a TreeMap's entry set
	 * follows its comparator.
	 */
	public static List mapTransitionList() {
		List list = new ArrayList<>();
		Iterator<Map.Entry<Integer, Object>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, Object> next = it.next();
			list.add(next.getValue());
		}
		return list;
	}


	private static void mapSort() {
		map = new TreeMap<>(
				new Comparator<Integer>() {
					public int compare(Integer obj1, Integer obj2) {
						return obj1.compareTo(obj2);//正序：小到大（这里的大小是key值）
					}
				});
	}

}
