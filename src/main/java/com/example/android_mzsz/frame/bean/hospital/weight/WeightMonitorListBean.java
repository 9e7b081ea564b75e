/*
 * One point of a weight series: a week number and its average weight.
 */
package com.example.android_mzsz.frame.bean.hospital.weight;

import com.example.android_mzsz.frame.base.BaseBean;

public class WeightMonitorListBean extends BaseBean {
    public int Week;
    public double AvgWeight;
}
