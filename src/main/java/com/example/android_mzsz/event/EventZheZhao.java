/*
 * Event object wrapping a single OrganBean, passed in through the constructor.
 */
package com.example.android_mzsz.event;

import com.example.android_mzsz.frame.bean.hospital.OrganBean;

/**
 * description:  刷新 遮罩数量
 **/
public class EventZheZhao {
    public OrganBean bean;

    public EventZheZhao(OrganBean bean) {
        this.bean = bean;
    }
}
