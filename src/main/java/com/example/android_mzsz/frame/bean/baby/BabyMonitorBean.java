/*
 * One growth reading: dates, age in days and months, height and weight.
 */
package com.example.android_mzsz.frame.bean.baby;

import com.example.android_mzsz.frame.base.BaseBean;

public class BabyMonitorBean extends BaseBean {
    public String CREATE_DATE;
    public String MONITOR_TIME;
    public int BIRTH_DAY;
    public int Month;
    public float HEIGHT;
    public float WEIGHT;

    /**
     * These are separate from HEIGHT and WEIGHT above. Java names are case-sensitive, so the two
     * pairs hold independent values.
     */
    public float Height;
    public float Weight;

}
