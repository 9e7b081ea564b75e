/*
 * Stand-in for MPAndroidChart 3.0's chart part that can be switched off (served by no registry).
 */
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
