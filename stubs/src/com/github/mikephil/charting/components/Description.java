/*
 * Stand-in for MPAndroidChart 3.0's description text (served by no registry).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
