/*
 * Step data: one nested record with distance and calorie held as exact BigDecimal values and a
 * whole step count.
 */
package com.example.android_mzsz.activity.lexin.bean;

import com.example.android_mzsz.frame.base.BaseBean;

import java.math.BigDecimal;

public class LXSportBean extends BaseBean {
    public SportBean sport;

    public static class SportBean {
        public BigDecimal distance; // 行走距离
        public BigDecimal calorie; // 热量
        public int stepCount; // 步数
    }

}
