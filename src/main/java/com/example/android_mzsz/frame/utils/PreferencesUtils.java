/*
 * Typed get and put wrappers over one private preferences file, opened from the given Context on
 * every call.
 */
package com.example.android_mzsz.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具，所有值存在同一个文件中
 */
public class PreferencesUtils {
    public static final String PREFERENCE_NAME = "yyq";
    /**
     * 裁剪后照片路径的键名
     */
    public static String CAPTURE_PHOTO_PATH = "capture_photo_path";

    /**
     * getSharedPreferences returns the same cached instance for a name within a process, so
     * calling it on every access does not re-read the file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk asynchronously, so a
        // following get sees the value even before it is saved.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有该值时返回 null
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * 没有该值时返回 -1
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Reading a key that was stored with a different type throws ClassCastException instead of
        // returning the default.
        return sp(context).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return sp(context).getLong(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }
}
