/*
 * Stand-in for MPAndroidChart 3.0's bar value (served by no registry).
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    final float x;
    final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
