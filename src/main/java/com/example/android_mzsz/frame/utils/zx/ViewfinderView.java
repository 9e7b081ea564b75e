/*
 * Draws a scan viewfinder: a centered square two thirds of the smaller side, a mask over the rest,
 * an outline and a moving line. Each onDraw advances the line and schedules a redraw of just the
 * square, so the line keeps animating while the view is shown.
 */
package com.example.android_mzsz.frame.utils.zx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：四周半透明遮罩，中间方框和上下移动的扫描线
 */
public class ViewfinderView extends View {
    private static final long FRAME_DELAY = 20L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int laserTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        // Example: 1080x1920 gives side 720 and frame (180, 600, 900, 1320).
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        // 遮罩
        paint.setColor(0x60000000);
        // Four bands cover the top, left, right and bottom around the frame without overlapping
        // it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        // 方框
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        // 扫描线
        if (laserTop < frame.top || laserTop > frame.bottom - 4) {
            laserTop = frame.top;
        }
        paint.setColor(0xFF4CAF50);
        canvas.drawRect(frame.left + 4, laserTop, frame.right - 4, laserTop + 4, paint);
        laserTop += 6;
        // Only the frame area is invalidated, since the mask does not change between frames.
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
