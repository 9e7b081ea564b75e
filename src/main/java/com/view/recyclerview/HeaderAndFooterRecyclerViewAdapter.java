/*
 * Wraps another RecyclerView adapter, passing view holders, counts, types and ids through
 * unchanged and adding click and long-click callbacks on each bound item. An observer on the inner
 * adapter forwards its change notifications to keep the wrapper in sync. The listener fields are
 * package-visible and checked at bind time, so setting one later only affects items bound
 * afterwards.
 */
package com.view.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装列表的适配器，给每个 item 加上点击、长按回调，位置为原适配器中的位置
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongCLick(RecyclerView.ViewHolder vh, int position);
    }

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Stable ids follow the inner adapter because getItemId forwards to it, and the flag is
        // set here, before any RecyclerView attaches.
        setHasStableIds(inner.hasStableIds());
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // A move is reported as a full refresh rather than a mapped move, since count may
                // exceed one and notifyItemMoved handles a single item.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after inserts or removals; NO_POSITION, as during a removal, is
                    // ignored.
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(holder, p);
                    }
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int p = holder.getAdapterPosition();
                    // Returns false, so the click is not consumed, when the position is gone;
                    // otherwise returns whatever the listener returns.
                    return p != RecyclerView.NO_POSITION && onItemLongClickListener.onItemLongCLick(holder, p);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return inner.getItemId(position);
    }
}
