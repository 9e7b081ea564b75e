/*
 * Returns a device identifier cached in shared preferences. The first call reads ANDROID_ID, falls
 * back to a random 32-hex-character UUID when that is empty, and stores the result for later
 * calls.
 */
package com.example.android_mzsz.frame.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceIdUtils {
    private static final String KEY = "device_id";

    /**
     * ANDROID_ID，取不到时生成一个并保存，不会返回空
     */
    public static String getDeviceId(Context context) {
        String id = PreferencesUtils.getString(context, KEY);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        PreferencesUtils.putString(context, KEY, id);
        return id;
    }
}
