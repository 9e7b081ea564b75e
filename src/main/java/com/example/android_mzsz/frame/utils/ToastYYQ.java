/*
 * Shows short toasts from any thread by posting to a main-looper Handler, using the application
 * instance as the Context. Null or empty text is ignored. makeTextTest shows text only in debug
 * builds.
 */
package com.example.android_mzsz.frame.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.android_mzsz.BuildConfig;
import com.example.android_mzsz.frame.application.YYQApp;

/**
 * 全局提示，不需要 Context，任何线程都可调用
 */
public class ToastYYQ {
    /**
     * Bound to the main looper, so posts from background threads run the Toast on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void makeText(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YYQApp.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 调试提示，只在 debug 包中显示
     */
    public static void makeTextTest(String text) {
        if (BuildConfig.DEBUG) {
            makeText(text);
        }
    }
}
