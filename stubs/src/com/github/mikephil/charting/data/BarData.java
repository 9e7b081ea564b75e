/*
 * Stand-in for MPAndroidChart 3.0's bar data (served by no registry).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    final List<IBarDataSet> sets;
    float barWidth = 0.85f;

    public BarData(List<IBarDataSet> sets) {
        this.sets = sets;
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return sets.get(index);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setValueTextSize(float size) {
    }

    public void notifyDataChanged() {
    }

    /** Largest x and y over all bars, for the chart's scale. */
    public float[] max() {
        float maxX = 1, maxY = 0;
        for (IBarDataSet s : sets) {
            for (BarEntry e : ((BarDataSet) s).values) {
                maxX = Math.max(maxX, e.x);
                maxY = Math.max(maxY, e.y);
            }
        }
        return new float[]{maxX, maxY};
    }

    /** Draws every bar: x in bar slots, y scaled to the plot's height. */
    public void draw(android.graphics.Canvas canvas, android.graphics.Paint paint, float left, float top,
                     float width, float height, float maxX, float maxY) {
        float slot = width / (maxX + 1);
        for (IBarDataSet s : sets) {
            BarDataSet set = (BarDataSet) s;
            paint.setColor(set.color);
            for (BarEntry e : set.values) {
                float cx = left + slot * e.x;
                float h = maxY > 0 ? height * e.y / maxY : 0;
                canvas.drawRect(cx - slot * 0.35f, top + height - h, cx + slot * 0.35f, top + height, paint);
            }
        }
    }
}
