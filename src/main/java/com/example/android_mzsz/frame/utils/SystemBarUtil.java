/*
 * Lets an activity draw behind a transparent status bar, then moves chosen views below it.
 * immersiveStatusBar extends the content under the bar. setPadding pushes a view down by the bar
 * height so the bar does not cover it.
 */
package com.example.android_mzsz.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class SystemBarUtil {
    /**
     * 内容延伸到透明的状态栏下面
     */
    public static void immersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 给 view 顶部加上状态栏的高度
     */
    public static void setPadding(Activity activity, View view) {
        // The height is added to the existing padding, so calling this twice on one view adds it
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
