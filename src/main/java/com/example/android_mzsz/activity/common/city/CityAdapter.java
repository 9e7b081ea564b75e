/*
 * Adapter that shows a list of CityBean rows, each inflated from item_city and bound by
 * CityHolder. viewType is ignored, so every row uses that one layout.
 */
package com.example.android_mzsz.activity.common.city;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.db.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseRecyclerAdapter<CityBean> {

    public CityAdapter(Context context, List<CityBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row correct layout params while
        // leaving it to the RecyclerView to attach it.
        return new CityHolder(inflater.inflate(R.layout.item_city, parent, false));
    }
}
