/*
 * Draws the fixed left y-axis strip of a baby height chart: a vertical line, height labels from
 * 105 down to 45 in steps of 5, and a "月龄" caption at the bottom. init sets paints and text
 * metrics once. onMeasure stores the parent-given height, and onDraw derives the row height from
 * it, so measuring must happen before drawing.
 */
package com.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.zd.fetalheart.R;

public class ChartBabyHeightLeftView extends View {
    int yLineTotal = 12;// 竖向刻度格子
    int xLineTotal = 18;// 横向刻度格子
    float rectH;// 竖向格子高
    float rectW;// 横向格子宽
    int rectWidth;//刻度文字的最大宽度
    int rectHeight;//刻度文字的最大高度
    int offset = 0;
    int heightSize;//测量得到的高度
    float viewH;//控件的总高度
    float viewW;//控件的总宽度
    float yWidth;
    float minRect;//小刻度的宽度

    private Paint mYLabelPaint;//画身高等文字的画笔
    private Paint xLinePaint; //线画笔

    public ChartBabyHeightLeftView(Context context) {
        super(context);
        init();
    }

    public ChartBabyHeightLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartBabyHeightLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(getResources().getColor(R.color.main_text_mzsc));
        mYLabelPaint.setTextAlign(Paint.Align.LEFT);
        mYLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 15.0f));

        xLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLinePaint.setColor(Color.parseColor("#ebebeb"));
        xLinePaint.setTextAlign(Paint.Align.CENTER);
        xLinePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1.0f));
        Rect rect = new Rect();
        // The sample text "999.99" sets the label width that becomes the view's width and the
        // line's x position. Its height spaces every label.
        mYLabelPaint.getTextBounds("999.99", 0, "999.99".length(), rect);
        this.rectWidth = rect.width();
        this.rectHeight = rect.height();
        //单位
        rectW = DeviceUtil.getScreenWidth() / 9.0f;
        // One ninth of the screen width gives the column width, and a sixtieth of that gives the
        // small tick width.
        minRect = rectW / 60.0f;
        viewW = rectW * (xLineTotal + 1);
        yWidth = rectW * 18;
        offset = rectWidth / 3;
    }

    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three and a half text heights are kept free below the grid for the caption, and the rest
        // is split into 12 rows, truncated to an int. For example, (1000 - 3.5*40) / 12 = 71.6
        // gives 71.
        rectH = (int) ((viewH - 3.5 * rectHeight) / yLineTotal);
        canvas.save();
        drawVLine(canvas);
        drawYLabels(canvas);
        canvas.restore();
    }

    /**
     * 画纵向的线
     */
    private void drawVLine(Canvas canvas) {
        // The line runs from the top to half a row below the last label row, at the strip's right
        // edge.
        canvas.drawLine(rectWidth - 2, 0, rectWidth, (float) ((0.5 + yLineTotal) * rectH), xLinePaint);//左侧显示身高的线
    }

    /**
     * 画y轴刻度
     */
    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i <= yLineTotal + 1; i++) {
            if (i == yLineTotal + 1) {
                // The caption's baseline is 3 text heights below row 12, inside the reserved
                // space.
                canvas.drawText("月龄", rectHeight - 2, (rectH * yLineTotal) + rectHeight * 3, mYLabelPaint);
            } else {
                // Row 0 gets 45+5*12=105, and row 12 gets 45.
                String l = (45 + 5 * (yLineTotal - i)) + "";//5cm是间隔
                // The baseline is one text height below the row top, so the digits sit inside the
                // row.
                canvas.drawText(l, rectHeight - 2, (i * rectH) + rectHeight, mYLabelPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This resolves to the class's own static getDefaultSize: AT_MOST and EXACTLY take the
        // spec size, and UNSPECIFIED keeps super's measured height.
        heightSize = getDefaultSize(getMeasuredHeight(), heightMeasureSpec);
        viewH = heightSize;
        // The width spec is ignored, and the width is always the sample label's text width.
        setMeasuredDimension(rectWidth, heightSize);
    }

    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }
}
