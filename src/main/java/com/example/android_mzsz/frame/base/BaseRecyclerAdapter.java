/*
 * Base RecyclerView adapter that holds the data list and delegates binding to each holder.
 * Subclasses create typed holders in onCreateViewHolder; view types they do not handle fall
 * through to a blank view. Binding passes the full list and the position to the holder's initView.
 */
package com.example.android_mzsz.frame.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器父类：子类按 viewType 创建 BaseRecyclerHolder，绑定交给 holder.initView
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context mContext;
    protected LayoutInflater inflater;
    protected List<T> mData;

    /**
     * data 为 null 时用一个空列表，之后可通过 getData() 增删
     */
    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // A given list is kept by reference, so changes made through getData() or by the caller
        // change the adapter's data.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 子类不认识的 viewType 交到这里，返回一个空白的 item
     */
    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The blank holder binds to nothing, so an unhandled type shows as an empty item instead
        // of crashing.
        return new EmptyHolder(new View(mContext));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The holder is raw-typed, so a holder whose item type differs from T is only caught
        // inside its own initView.
        holder.initView(position, mData);
    }

    @Override
    public int getItemCount() {
        // Always returns a size, since the constructor never leaves mData null.
        return mData == null ? 0 : mData.size();
    }

    private static class EmptyHolder extends BaseRecyclerHolder<Object> {
        EmptyHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(int position, List<Object> list) {
        }
    }
}
