/*
 * Playback chart over a fixed array of frames, kept in step with a MediaPlayer at 500 ms per
 * frame. first is the leftmost frame drawn and cursor is the frame under the play line. setTime
 * moves the cursor from the player's position and pages the view. A drag pans first, and lifting
 * the finger moves the cursor under it and seeks the player there.
 */
package com.zd.fetalheart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zd.fetalheart.bean.Listener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 回放曲线：播放线在当前帧，左右拖动查看，松手后播放跳到播放线所在位置
 */
public class RecordTocoEcgView extends TocoChartView {
    private List<Listener.TimeData> frames = Collections.emptyList();
    private MediaPlayer player;
    private int cursor;
    private int first;
    private float downX;
    private int downFirst;

    public RecordTocoEcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(Listener.TimeData[] datas) {
        frames = datas == null ? Collections.<Listener.TimeData>emptyList() : Arrays.asList(datas);
        invalidate();
    }

    public void setMediaPlay(MediaPlayer player) {
        this.player = player;
    }

    /**
     * 播放到 ms 毫秒，播放线超出屏幕时翻页
     */
    public void setTime(int ms) {
        // Two frames per second: 61,250 ms gives frame 122.
        cursor = ms / 500;
        int visible = (int) (getWidth() / step);
        if (visible > 0 && (cursor < first || cursor >= first + visible)) {
            // Puts the cursor a quarter of the way in: with 360 frames per screen, cursor 400
            // makes first 310.
            first = Math.max(0, cursor - visible / 4);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downFirst = first;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right shows earlier frames. The pixel distance is turned into frames by
                // step, and first stays between 0 and the last frame.
                first = Math.max(0, Math.min(frames.size() - 1, downFirst - (int) ((event.getX() - downX) / step)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Any release, after a drag or a plain tap, moves the play line and seeks.
                int frame = Math.max(0, Math.min(frames.size() - 1, first + (int) (event.getX() / step)));
                cursor = frame;
                if (player != null) {
                    try {
                        player.seekTo(frame * 500);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawChart(canvas, frames, first, cursor);
    }
}
