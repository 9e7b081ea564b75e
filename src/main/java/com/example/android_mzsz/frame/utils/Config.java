/*
 * Writes an error-level log line tagged YYQ, but only when the build's IS_DEBUG flag is set.
 */
package com.example.android_mzsz.frame.utils;

import android.util.Log;

import com.example.android_mzsz.BuildConfig;

/**
 * 调试输出
 */
public class Config {
    public static void e(String msg) {
        if (BuildConfig.IS_DEBUG) {
            Log.e("YYQ", msg);
        }
    }
}
