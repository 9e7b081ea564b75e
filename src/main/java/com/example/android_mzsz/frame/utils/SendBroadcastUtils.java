/*
 * Sends and receives the app's status-change broadcast. change() sends CHANGE_STATUS limited to
 * this package. Receivers go through the register and unregister wrappers, and callers pair them
 * per Context.
 */
package com.example.android_mzsz.frame.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 应用内广播
 */
public class SendBroadcastUtils {
    /**
     * 用户状态改变，通知首页等刷新
     */
    public static final String CHANGE_STATUS = "broad_chang_status";

    public static void change(Context context) {
        Intent intent = new Intent(CHANGE_STATUS);
        // setPackage keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void registerBroadcast(Context context, BroadcastReceiver receiver, String action) {
        context.registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unregisterBroadcast(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
