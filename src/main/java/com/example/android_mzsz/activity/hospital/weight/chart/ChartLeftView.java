/*
 * Draws the fixed y-axis labels beside the chart. init sizes the view from the screen width and
 * the caption's text bounds, onMeasure reports that size, and onDraw shifts down one text height
 * before drawing. Row spacing is screen width / 10, the same row height ChartView derives, so the
 * labels line up with its grid rows.
 */
package com.example.android_mzsz.activity.hospital.weight.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.android_mzsz.frame.utils.DeviceUtil;

public class ChartLeftView extends View {

    int xLineTotal = 6;// 每列y轴间隔数目
    float rectW, rectH;//每个间隔小格子宽度和高度
    int viewW;
    int viewH;
    private Paint mYLabelPaint;//y轴数字的画笔
    int rectWidth;//y轴数字的宽高
    int rectHeight;

    public ChartLeftView(Context context) {
        super(context);
        init();
    }

    public ChartLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(Color.parseColor("#666666"));
        mYLabelPaint.setTextAlign(Paint.Align.RIGHT);
        mYLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 16));

        Rect rect = new Rect();
        mYLabelPaint.getTextBounds("孕周", 0, 2, rect);
        rectWidth = rect.width() + 1;
        rectHeight = rect.height();
        rectW = DeviceUtil.getScreenWidth() / 5f;
        viewH = (int) (DeviceUtil.getScreenWidth() * 6 / 10f);
        rectH = DeviceUtil.getScreenWidth() / 10f;
        // Width is the caption width plus one pixel. Labels are right-aligned at x = rectWidth, so
        // each one ends at the view's right edge.
        viewW = rectWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text baselines start at y = 0, so shifting down by one text height keeps the top label
        // inside the view.
        canvas.translate(0, rectHeight);
        drawYLabels(canvas);
    }

    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i <= xLineTotal; i++) {
            if (xLineTotal == i) {
                canvas.drawText("孕周", rectWidth, (float) ((i - 0.5) * rectH), mYLabelPaint);
            } else {
                // For i = 0 to 5 this gives 20, 16, 12, 8, 4, 0 on the row lines i * rectH,
                // matching ChartView's 0 to 20 y range. The caption at i = 6 sits half a row
                // higher, at 5.5 * rectH.
                canvas.drawText((xLineTotal - i - 1) * 4 + "", rectWidth, i * rectH, mYLabelPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewW, viewH + rectHeight);
    }

}
