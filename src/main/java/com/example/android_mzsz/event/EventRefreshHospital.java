package com.example.android_mzsz.event;

/**
 * description:  刷新 就诊人 /医院 列表
 **/
public class EventRefreshHospital {
    public int type;

    /**
     * Stores type exactly as given; no range check is applied here.
     */
    public EventRefreshHospital(int type) {
        this.type = type;
    }
}
