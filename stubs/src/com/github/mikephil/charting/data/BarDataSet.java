/*
 * Stand-in for MPAndroidChart 3.0's bar data set (served by no registry): the bars and their colour.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    final List<BarEntry> values = new ArrayList<>();
    int color = 0xFF3BA1FF;

    public BarDataSet(List<BarEntry> values, String label) {
        setValues(values);
    }

    public void setValues(List<BarEntry> values) {
        this.values.clear();
        this.values.addAll(values);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawIcons(boolean drawIcons) {
    }
}
