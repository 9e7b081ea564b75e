/*
 * Base view holder that caches the item view's context for subclasses and leaves binding to
 * initView, which receives the position together with the whole list.
 */
package com.example.android_mzsz.frame.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView的itemview持有父类
 * */
public abstract class BaseRecyclerHolder<T>extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }
    protected abstract void initView(int position, List<T> list);
    protected  View findViewById(int id){
        return itemView.findViewById(id);
    }
}
