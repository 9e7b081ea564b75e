/*
 * A hand-drawn wheel picker over a WheelAdapter: currentItem is the centred row and offset is how
 * far an unfinished drag has shifted the rows. Drags change offset and step currentItem one row
 * each time offset passes half a row. Lifting or cancelling the touch drops offset to zero and
 * reports currentItem to the listener. With cyclic set, indices wrap around the item count;
 * otherwise they stop at the ends. setCurrentItem moves the selection without calling the
 * listener.
 */
package com.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.view.wheel.adapter.WheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

/**
 * 滚轮选择器：显示当前项及上下各两项，上下拖动换项，松手后停在最近的一项并回调
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at its first item.
        setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        // The new value is used from the next clamp, draw or drag on.
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        if (cyclic) {
            // Negative indices wrap too: with 12 items, -1 gives 11 and 13 gives 1.
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is for five rows: at a 36 px text size a row is 72 px, so the view asks for
        // 360 px.
        int height = (int) (itemHeight() * VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        // One extra row is drawn above and below the five visible ones (i runs from -3 to 3), so a
        // row sliding in during a drag is already painted.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = currentItem + i;
            if (n == 0 || (!cyclic && (index < 0 || index >= n))) {
                continue;
            }
            float y = centerY + i * h + offset;
            // The centre row is dark only while the drag has moved it less than half a row.
            paint.setColor(i == 0 && Math.abs(offset) < h / 2 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // A third of the text size is added to the row's y to lower the baseline toward the
            // row's middle.
            canvas.drawText(String.valueOf(adapter.getItem(clamp(index))), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Each pass moves one row: with 72 px rows, an offset of 40 becomes -32 and the
                // previous item is selected. When the wheel is not cyclic, the first item stops
                // the loop and offset keeps growing.
                while (offset > h / 2 && (cyclic || currentItem > 0)) {
                    offset -= h;
                    currentItem = clamp(currentItem - 1);
                }
                while (offset < -h / 2 && (cyclic || currentItem < count() - 1)) {
                    offset += h;
                    currentItem = clamp(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    // Called on every release or cancel, even when the item has not changed.
                    listener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
