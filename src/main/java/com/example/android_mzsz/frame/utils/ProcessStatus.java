/*
 * Reports whether the app's own process is in the foreground. It scans ActivityManager's
 * running-process list for an entry whose name equals the package name and whose importance is the
 * foreground level.
 */
package com.example.android_mzsz.frame.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用进程状态
 */
public class ProcessStatus {
    /**
     * 应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list is treated as not being in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
