/*
 * Stand-in for MPAndroidChart 3.0's bar data set type (served by no registry).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
