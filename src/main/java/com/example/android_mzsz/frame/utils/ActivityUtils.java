/*
 * Answers page-stack questions by delegating: AppManager reports whether an activity class is
 * still open, and ProcessStatus reports foreground state.
 */
package com.example.android_mzsz.frame.utils;

import android.content.Context;

import com.example.android_mzsz.utils.AppManager;

/**
 * 页面栈
 */
public class ActivityUtils {
    /**
     * 该类型的页面是否还在栈中
     */
    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        return AppManager.Companion.getAppManager().isExist(activity);
    }

    /**
     * 应用是否退到了后台
     */
    public static boolean isBackground(Context context) {
        return !ProcessStatus.isAppOnForeground(context);
    }
}
