/*
 * One chart point in chart units; the constructor takes y before x.
 */
package com.example.android_mzsz.activity.hospital.weight.chart;

public class ChartBean {

    //x坐标
    public float x;

    //y坐标
    public float y;

    public ChartBean(float y, float x) {
        this.x = x;
        this.y = y;
    }

}
