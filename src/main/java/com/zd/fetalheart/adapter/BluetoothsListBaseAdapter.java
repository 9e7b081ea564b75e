/*
 * Shows a list of strings as one text row each, for a ListView-style widget. getView inflates a
 * row only when no recycled view is passed in. It stores a ViewHolder as the view's tag so the
 * text view is looked up once per inflated row. Recycled rows only have their text replaced.
 */
package com.zd.fetalheart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.android_mzsz.R;

import java.util.ArrayList;

public class BluetoothsListBaseAdapter extends BaseAdapter {

	public LayoutInflater inflater = null;
	/**
	 * Starts as an empty list, so with the one-argument constructor getCount returns 0 and no rows
	 * are drawn.
	 */
	private ArrayList<String> bluetoothsList = new ArrayList<>();
	
	public BluetoothsListBaseAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public BluetoothsListBaseAdapter(Context context, ArrayList<String> bluetoothsList) {
		this(context);
		// Keeps the caller's list itself rather than a copy, so later edits to it show once the
		// widget redraws.
		this.bluetoothsList = bluetoothsList;
	}

	@Override
	public int getCount() {
		return bluetoothsList.size();
	}

	@Override
	public Object getItem(int position) {
		return bluetoothsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids move when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		// A null convertView means there is no recycled row to reuse, so one is inflated and given
		// a new holder.
		if(view == null){
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.fh_activity_bluetooth_lv_item, parent, false);
			holder.bluetoothListTv = (TextView) view.findViewById(R.id.bluetooth_list_text);
			view.setTag(holder);
		}else{
			holder = (ViewHolder)view.getTag();
		}
		holder.bluetoothListTv.setText(bluetoothsList.get(position));
		return view;
	}
	
	public class ViewHolder{
		private TextView bluetoothListTv;
	}
}
