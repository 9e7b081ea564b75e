/*
 * Draws a ring progress indicator: a full background ring, then a foreground arc from the top
 * whose sweep follows the 0 to 100 value clamped in setCurrent.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度，setCurrent 传 0-100
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrent(int percent) {
        current = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the smaller side, and the oval is inset by a full stroke;
        // for example, 120 px gives stroke 10 and oval (10, 10, 110, 110).
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3BA1FF"));
        // -90 starts the arc at the top, and 360 * current / 100 maps 25 to a 90 degree sweep.
        canvas.drawArc(oval, -90, 360f * current / 100, false, paint);
    }
}
