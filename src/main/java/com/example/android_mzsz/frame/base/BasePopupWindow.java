/*
 * Base class for full-width popups that slide up from the bottom of the screen. initView inflates
 * the layout, sets it as content, lets the subclass find its views in callbackView, and then shows
 * the popup at the bottom of the activity's decor view. With show set to true this runs inside the
 * constructor; otherwise the subclass calls initView itself.
 */
package com.example.android_mzsz.frame.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹出窗父类：加载布局后交给 callbackView 找控件，再从屏幕底部弹出
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Activity activity;
    private final int layout;

    /**
     * 创建后立即弹出
     */
    public BasePopupWindow(Activity activity, int layout) {
        this(activity, layout, true);
    }

    /**
     * show 为 false 时，由子类准备好数据后调用 initView() 弹出
     */
    public BasePopupWindow(Activity activity, int layout, boolean show) {
        super(activity);
        this.activity = activity;
        this.layout = layout;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a background drawable together let an outside tap or
        // Back dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // initView runs before the subclass constructor body, so callbackView cannot yet see
        // fields that constructor assigns.
        if (show) {
            initView();
        }
    }

    protected abstract void callbackView(View contentView);

    public void initView() {
        // Inflated with no parent, so the layout root's layout_* attributes are not applied.
        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        setContentView(contentView);
        callbackView(contentView);
        // Showing at the bottom of the decor view needs the activity window to be attached.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Delegates to dismiss, so popDismiss and dismiss behave the same.
     */
    public void popDismiss() {
        dismiss();
    }
}
