/*
 * Stand-in for MPAndroidChart 3.0's selection listener type (served by no registry); the app only
 * clears it.
 */
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
