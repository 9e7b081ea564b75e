/*
 * Shared drawing for the two chart views: subclasses pick the frame range and call drawChart from
 * onDraw. The top 62% of the height is the heart-rate scale, from 50 at its bottom edge up to 210
 * at the top. The area from 68% down is the contraction scale, 0-100, and each frame advances step
 * pixels. drawChart lays down the normal band, grid, time lines and labels, then both curves, then
 * per-frame markers and last the play line.
 */
package com.zd.fetalheart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zd.fetalheart.R;
import com.zd.fetalheart.bean.Listener;

import java.util.List;

/**
 * 胎心、宫缩曲线的坐标纸：上部胎心 50-210 次/分(110-160 为正常区)，下部宫缩 0-100；
 * 每秒 2 帧，每帧 STEP 像素，竖线每 30 秒一条，每分钟标时间
 */
abstract class TocoChartView extends View {
    static final int FHR_MIN = 50;
    static final int FHR_MAX = 210;
    static final int FRAMES_PER_MINUTE = 120;
    final float step;
    private final Paint grid = new Paint();
    private final Paint band = new Paint();
    private final Paint fhrLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tocoLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    TocoChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1.5 dp per frame: at density 2 this is 3 px, so a 1080 px view holds 360 frames, three
        // minutes.
        step = getResources().getDisplayMetrics().density * 1.5f;
        float line = getResources().getDimension(R.dimen.line_width);
        grid.setColor(getResources().getColor(R.color.split_line_light));
        grid.setStrokeWidth(line);
        band.setColor(getResources().getColor(R.color.pink));
        band.setAlpha(80);
        fhrLine.setColor(getResources().getColor(R.color.line_blue));
        fhrLine.setStyle(Paint.Style.STROKE);
        fhrLine.setStrokeWidth(line * 2);
        tocoLine.setColor(getResources().getColor(R.color.line_dark_green));
        tocoLine.setStyle(Paint.Style.STROKE);
        tocoLine.setStrokeWidth(line * 2);
        mark.setColor(getResources().getColor(R.color.line_purple));
        mark.setStrokeWidth(line * 2);
        text.setColor(getResources().getColor(R.color.main_hint));
        text.setTextSize(getResources().getDimension(R.dimen.time_text_size));
    }

    private float fhrBottom() {
        return getHeight() * 0.62f;
    }

    private float fhrY(int rate) {
        // With a 1000 px view the bottom is 620, so rate 130 lands at 620 - 620 * 80 / 160 = 310.
        return fhrBottom() - fhrBottom() * (rate - FHR_MIN) / (FHR_MAX - FHR_MIN);
    }

    private float tocoY(int toco) {
        float top = getHeight() * 0.68f;
        // Values are clamped to 0-100; with a 1000 px view, 50 lands at 1000 - 320 * 0.5 = 840.
        return getHeight() - (getHeight() - top) * Math.min(100, Math.max(0, toco)) / 100f;
    }

    /**
     * 画从第 first 帧开始、能放下的所有帧，cursor >= 0 时在该帧画播放线
     */
    void drawChart(Canvas canvas, List<Listener.TimeData> frames, int first, int cursor) {
        int width = getWidth();
        // y grows downward, so the 160 line is the band's top edge.
        canvas.drawRect(0, fhrY(160), width, fhrY(110), band);
        for (int rate = FHR_MIN; rate <= FHR_MAX; rate += 20) {
            canvas.drawLine(0, fhrY(rate), width, fhrY(rate), grid);
            canvas.drawText(String.valueOf(rate), 2, fhrY(rate) - 2, text);
        }
        for (int toco = 0; toco <= 100; toco += 25) {
            canvas.drawLine(0, tocoY(toco), width, tocoY(toco), grid);
        }
        // One extra frame, so a partly visible frame at the right edge is still drawn.
        int count = (int) (width / step) + 1;
        // Starts at the 30-second boundary at or left of first, so the lines stay on fixed times
        // while panning. For example, first 130 starts at 120, drawn 10 steps off the left edge
        // with the label 1'.
        for (int i = first - first % 60; i < first + count; i += 60) {
            float x = (i - first) * step;
            canvas.drawLine(x, 0, x, getHeight(), grid);
            if (i % FRAMES_PER_MINUTE == 0) {
                canvas.drawText(i / FRAMES_PER_MINUTE + "'", x + 2, fhrBottom() + text.getTextSize(), text);
            }
        }
        int last = Math.min(frames.size(), first + count);
        drawCurve(canvas, frames, first, last, true);
        drawCurve(canvas, frames, first, last, false);
        for (int i = Math.max(0, first); i < last; i++) {
            Listener.TimeData d = frames.get(i);
            float x = (i - first) * step;
            if (d.beatZd == 1) {
                // 手动胎动：宫缩区上方的三角
                path.reset();
                path.moveTo(x, tocoY(100) - 4 * step);
                path.lineTo(x - 2 * step, tocoY(100) - 8 * step);
                path.lineTo(x + 2 * step, tocoY(100) - 8 * step);
                path.close();
                canvas.drawPath(path, mark);
            }
            if (d.beatBd == 1) {
                canvas.drawLine(x, fhrBottom(), x, fhrBottom() - 4 * step, mark);
            }
            if ((d.status1 & (1 << 4)) != 0) {
                // 宫缩归零：贯穿宫缩区的竖线
                canvas.drawLine(x, tocoY(100), x, getHeight(), mark);
            }
        }
        // A cursor of -1 never passes this test, which keeps the play line off the live view.
        if (cursor >= first && cursor < first + count) {
            float x = (cursor - first) * step;
            canvas.drawLine(x, 0, x, getHeight(), mark);
        }
    }

    private void drawCurve(Canvas canvas, List<Listener.TimeData> frames, int first, int last, boolean fhr) {
        // path is shared with the marker drawing; it is reset before every use, and all of this
        // runs inside onDraw.
        path.reset();
        boolean pen = false;
        for (int i = Math.max(0, first); i < last; i++) {
            Listener.TimeData d = frames.get(i);
            float x = (i - first) * step;
            // Only the heart-rate curve breaks; contraction values are clamped by tocoY and always
            // joined.
            if (fhr && (d.heartRate < FHR_MIN || d.heartRate > FHR_MAX)) {
                // 没有胎心时断开
                pen = false;
                continue;
            }
            float y = fhr ? fhrY(d.heartRate) : tocoY(d.tocoWave);
            if (pen) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                pen = true;
            }
        }
        canvas.drawPath(path, fhr ? fhrLine : tocoLine);
    }
}
