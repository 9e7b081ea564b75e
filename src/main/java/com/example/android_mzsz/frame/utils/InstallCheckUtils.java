/*
 * Checks whether another app is installed by asking the package manager to resolve an intent, not
 * by package name.
 */
package com.example.android_mzsz.frame.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 第三方应用是否安装
 */
public class InstallCheckUtils {
    /**
     * 有能处理 alipays:// 的应用即视为已装支付宝
     */
    public static boolean checkAliPayInstalled(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // A null result means no visible activity can handle the intent.
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
