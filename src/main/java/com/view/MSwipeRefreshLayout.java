/*
 * Pull-to-refresh layout that adds completeRefresh to hide the spinner once loading ends; the two
 * constructors cover creation in code and from XML.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */
public class MSwipeRefreshLayout extends SwipeRefreshLayout {
    public MSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 数据回来后收起刷新圈
     */
    public void completeRefresh() {
        setRefreshing(false);
    }
}
