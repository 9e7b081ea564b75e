/*
 * Reports click events to MobclickAgent with the application context, turning the numeric id and
 * optional label into strings. For example, click(12, 3) sends event "12" with label "3".
 */
package com.example.android_mzsz.frame.utils.umeng;

import com.example.android_mzsz.frame.application.YYQApp;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟点击统计，事件 id 即传入的编号
 */
public class UMengEvent {
    public static void click(int eventId) {
        MobclickAgent.onEvent(YYQApp.getInstance(), String.valueOf(eventId));
    }

    /**
     * 带分类的事件，label 为子编号
     */
    public static void click(int eventId, int label) {
        MobclickAgent.onEvent(YYQApp.getInstance(), String.valueOf(eventId), String.valueOf(label));
    }
}
