/*
 * Lists knowledge entries on the new home screen. The base adapter owns the data and the inflater,
 * and this class only supplies the row layout and the holder that binds each entry.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.holder.EncyclopediaItemHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;

import java.util.List;

public class EncyclopediaAdapter extends BaseRecyclerAdapter<KnowledgeBean> {

    public EncyclopediaAdapter(Context context, List<KnowledgeBean> datas) {
        super(context, datas);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and the same holder type.
        View view = inflater.inflate(R.layout.item_home_encyclopedia, parent, false);
        return new EncyclopediaItemHolder(view);
    }
}
