/*
 * Stand-in for MPAndroidChart 3.0's axis (served by no registry): what BarChart needs to draw it.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Holds the axis settings that BarChart reads when drawing. setLabelCount ignores its force
 * argument, unlike the library, where true makes the axis show exactly that many labels.
 */
public class AxisBase extends ComponentBase {
    IAxisValueFormatter formatter;
    public float granularity;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public int axisLineColor = 0xFF999999;
    public int labelCount = 6;
    public DashPathEffect gridDashedLine;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        this.gridDashedLine = effect;
    }

    /** The label for a value: the formatter's text, else the number. */
    public String label(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : String.valueOf((int) value);
    }
}
