/*
 * Marker record: the constructor fills chart-unit fields, and ChartBabyWeightView.setData builds a
 * new instance with pixel positions, bitmap and text size.
 */
package com.view.chart;

import android.graphics.Bitmap;

public class IconBean {
    public String title;
    public float startDay;
    public float offset;
    public int icon;
    public Bitmap bitmap;
    public int width;
    public float currentY;

    public int textW;
    public int textH;

    public IconBean() {

    }


    /**
     * The day argument is stored as startDay.
     */
    public IconBean(int icon, String title, float offset, float day, float currentY) {
        this.icon = icon;
        this.title = title;
        this.startDay = day;
        this.offset = offset;
        this.currentY = currentY;
    }
}
