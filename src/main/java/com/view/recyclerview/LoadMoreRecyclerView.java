/*
 * A RecyclerView that wraps the caller's adapter in a HeaderAndFooterRecyclerViewAdapter and
 * routes item clicks and long presses through that wrapper. The click and long-press listeners are
 * stored on this view. setListeners copies them onto the current wrapper as forwarding callbacks
 * that check isEnabled() when each event happens. setAdapter and both setters all call
 * setListeners, so the adapter and listeners may be set in either order, and a new adapter keeps
 * the listeners already set.
 */
package com.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可设置 item 点击、长按的 RecyclerView；setEnabled(false) 时不响应
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private HeaderAndFooterRecyclerViewAdapter wrapper;
    private HeaderAndFooterRecyclerViewAdapter.OnItemClickListener onItemClickListener;
    private HeaderAndFooterRecyclerViewAdapter.OnItemLongClickListener onItemLongClickListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter leaves no wrapper, so setListeners returns early and the view's adapter
        // is cleared.
        wrapper = adapter == null ? null : new HeaderAndFooterRecyclerViewAdapter(adapter);
        // Listeners are put on the new wrapper before it is attached to the view.
        setListeners();
        super.setAdapter(wrapper);
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
        setListeners();
    }

    public void setOnItemLongClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
        setListeners();
    }

    private void setListeners() {
        if (wrapper == null) {
            return;
        }
        if (onItemClickListener != null) {
            wrapper.onItemClickListener = new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder vh, int position) {
                    // isEnabled is read at click time, so enabling or disabling the view takes
                    // effect without rebinding.
                    if (isEnabled()) {
                        onItemClickListener.onItemClick(vh, position);
                    }
                }
            };
        } else {
            wrapper.onItemClickListener = null;
        }
        if (onItemLongClickListener != null) {
            wrapper.onItemLongClickListener = new HeaderAndFooterRecyclerViewAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongCLick(ViewHolder vh, int position) {
                    // While the view is disabled the long press returns false, so the event is not
                    // reported as handled.
                    return isEnabled() && onItemLongClickListener.onItemLongCLick(vh, position);
                }
            };
        } else {
            wrapper.onItemLongClickListener = null;
        }
        // The wrapper's listener fields have just changed, so all items are asked to rebind.
        wrapper.notifyDataSetChanged();
    }
}
