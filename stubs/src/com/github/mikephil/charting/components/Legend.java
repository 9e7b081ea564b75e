/*
 * Stand-in for MPAndroidChart 3.0's legend (served by no registry).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
