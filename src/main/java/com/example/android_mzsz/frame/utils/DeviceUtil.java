/*
 * Reads display metrics, the app version, the build model and release, and network state from the
 * platform. Some methods use the passed Context and others use the application instance.
 */
package com.example.android_mzsz.frame.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.example.android_mzsz.frame.application.YYQApp;

/**
 * 设备信息
 */
public class DeviceUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // is 27.5 + 0.5 = 28px rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return YYQApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string if the app's own package cannot be found.
            return "";
        }
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本
     */
    public static String getSdkVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isNetWork() {
        ConnectivityManager manager = (ConnectivityManager) YYQApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service and no active network both count as offline; isConnected is false while a
        // network is still connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
