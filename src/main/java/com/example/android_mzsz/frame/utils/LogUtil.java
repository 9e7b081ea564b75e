/*
 * Sends info and debug log lines only when the build's LOG_DEBUG flag is set; i uses the fixed YYQ
 * tag and makeLog uses the caller's tag.
 */
package com.example.android_mzsz.frame.utils;

import android.content.Context;
import android.util.Log;

import com.example.android_mzsz.BuildConfig;

/**
 * 日志，只在 LOG_DEBUG 时输出
 */
public class LogUtil {
    private static final String TAG = "YYQ";

    public static void i(String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void makeLog(Context context, String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
