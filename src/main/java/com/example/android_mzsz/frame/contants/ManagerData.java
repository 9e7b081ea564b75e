/*
 * Reads the distribution channel name from the application's manifest meta-data, and returns a
 * fixed default when it cannot be read.
 */
package com.example.android_mzsz.frame.contants;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道信息
 */
public class ManagerData {
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * manifest 中 UMENG_CHANNEL 的值，没有时为 official
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, a missing UMENG_CHANNEL entry or a non-string value
            // (Bundle.getString returns null for it) all fall through to DEFAULT_CHANNEL.
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
