/*
 * Live chart that keeps every frame it receives and draws the newest screenful with TocoChartView.
 * The frame list is shared between the timer thread, which appends, and the UI thread, which
 * draws. Each access therefore locks on this view, and onDraw draws a copy taken under the lock.
 */
package com.zd.fetalheart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zd.fetalheart.bean.Listener;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 实时监护曲线，最新的一帧在最右边；addBeat 在计时线程中调用
 */
public class MonitorTocoEcgView extends TocoChartView {
    private LinkedList<Listener.TimeData> dataList = new LinkedList<>();

    public MonitorTocoEcgView(Context context) {
        this(context, null);
    }

    public MonitorTocoEcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(LinkedList<Listener.TimeData> dataList) {
        synchronized (this) {
            // The caller's list itself is kept, not copied.
            this.dataList = dataList;
        }
        postInvalidate();
    }

    public void addBeat(Listener.TimeData data) {
        synchronized (this) {
            dataList.add(data);
        }
        // postInvalidate is used because addBeat runs on the timer thread; the marker and clear
        // methods call invalidate, so they belong on the UI thread.
        postInvalidate();
    }

    /**
     * 在最新一帧上标手动胎动
     */
    public void addSelfBeat() {
        synchronized (this) {
            if (!dataList.isEmpty()) {
                // Changes the frame object itself, so any other holder of this frame sees the mark
                // too.
                dataList.getLast().beatZd = 1;
            }
        }
        invalidate();
    }

    /**
     * 在最新一帧上标宫缩归零
     */
    public void addTocoReset() {
        synchronized (this) {
            if (!dataList.isEmpty()) {
                dataList.getLast().status1 |= 1 << 4;
            }
        }
        invalidate();
    }

    public void clear() {
        synchronized (this) {
            dataList.clear();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ArrayList<Listener.TimeData> frames;
        synchronized (this) {
            frames = new ArrayList<>(dataList);
        }
        int visible = (int) (getWidth() / step);
        // Scrolls to the tail: with 360 frames per width and 500 frames stored, drawing starts at
        // frame 140.
        drawChart(canvas, frames, Math.max(0, frames.size() - visible), -1);
    }
}
