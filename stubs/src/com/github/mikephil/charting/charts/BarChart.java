/*
 * Stand-in for MPAndroidChart 3.0's BarChart, a ViewGroup like the library's charts (served by no
 * registry): it draws the data's bars over a left axis with its grid and labels, and the x labels
 * under them, each label from the axis's formatter. Touch, zoom and selection are not offered.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws only the left axis with its grid, the bars, and the x labels below them. Unlike the
 * library, it never draws the right axis, legend or description, and it ignores every enabled flag
 * and the x position. The value listener and the setters from setDrawBarShadow to setScaleYEnabled
 * do nothing.
 */
public class BarChart extends ViewGroup {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float[] max = data.max();
        float step = axisLeft.granularity > 0 ? axisLeft.granularity
                : Math.max(1, max[1] / Math.max(1, axisLeft.labelCount));
        float top = max[1] * (1 + axisLeft.spaceTop / 100f);
        top = Math.max(step, (float) Math.ceil(top / step) * step);
        float text = paint.getTextSize();
        float left = paint.measureText(axisLeft.label(top)) + text;
        float plotTop = text;
        float plotHeight = getHeight() - 3 * text;
        float plotWidth = getWidth() - left - text;
        // left axis: grid lines and labels
        paint.setStrokeWidth(1);
        // Grid lines are drawn at every step from 0 to top, whatever setDrawGridLines was given,
        // unlike the library.
        for (float v = 0; v <= top; v += step) {
            float y = plotTop + plotHeight * (1 - v / top);
            paint.setColor(0xFFDDDDDD);
            paint.setPathEffect(axisLeft.gridDashedLine);
            canvas.drawLine(left, y, left + plotWidth, y, paint);
            paint.setPathEffect(null);
            paint.setColor(0xFF666666);
            canvas.drawText(axisLeft.label(v), 0, y + text / 3, paint);
        }
        data.draw(canvas, paint, left, plotTop, plotWidth, plotHeight, max[0], top);
        // x axis: line and one label per slot
        paint.setColor(xAxis.axisLineColor);
        if (xAxis.drawAxisLine) {
            canvas.drawLine(left, plotTop + plotHeight, left + plotWidth, plotTop + plotHeight, paint);
        }
        paint.setColor(0xFF666666);
        float slot = plotWidth / (max[0] + 1);
        for (int x = 1; x <= (int) max[0]; x++) {
            String label = xAxis.label(x);
            canvas.drawText(label, left + slot * x - paint.measureText(label) / 2, plotTop + plotHeight + 1.5f * text, paint);
        }
    }
}
