/*
 * Draws the fixed left-hand axis strip for the weight chart: one vertical rule, a column of row
 * labels running from 18 down to 1, and a caption string under the last row. onMeasure sets the
 * width to the measured width of a sample label and takes the height from the parent, storing it
 * in viewH. onDraw then derives the row height rectH from viewH, so a measure pass must come
 * before drawing.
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

public class ChartBabyWeightLeftView extends View {
    /**
     * 辅助线个数
     */
    int yLineTotal = 17;
    int xLineTotal = 18;

    /**
     * 每个方格的宽高
     */
    float rectW;
    float rectH;
    float minRect;
    float viewW;
    float viewH;
    float yWidth;


    private Paint mYLabelPaint;

    private Paint xLinePaint;


    /**
     * Y轴坐标上Label文字宽度
     */
    int rectWidth ;
    /**
     * Y轴坐标上Label文字高度
     */
    int rectHeight ;


    int heightSize;


    /**
     * 偏移值
     */
    int offset = 0;

    public ChartBabyWeightLeftView(Context context) {
        super(context);
        init();
    }

    public ChartBabyWeightLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartBabyWeightLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only the sample string's font metrics matter for drawing here: rectWidth becomes the strip
     * width, and rectHeight is reused both as the label x inset and as the baseline offset.
     */
    private void init() {
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(getResources().getColor(R.color.main_text_mzsc));
        mYLabelPaint.setTextAlign(Paint.Align.LEFT);
        mYLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 15));

        xLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLinePaint.setColor(Color.parseColor("#ebebeb"));
        xLinePaint.setTextAlign(Paint.Align.CENTER);
        xLinePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));


        Rect mFontRect = new Rect();//文字区域
        mYLabelPaint.getTextBounds("999.99", 0, "999.99".length(), mFontRect);
        rectWidth = mFontRect.width();
        rectHeight = mFontRect.height();

        this.rectW = DeviceUtil.getScreenWidth() / 9f;
        this.minRect = rectW / 60f;
        this.viewW = rectW * (xLineTotal + 1);
        this.yWidth = rectW * 18;

        offset = (rectWidth / 3);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Keeps 3.5 text heights at the bottom for the caption and splits the rest into 17 rows;
        // the int cast truncates, e.g. viewH 1200 and rectHeight 30 give (1200 - 105) / 17 = 64.4,
        // stored as 64.
        rectH = (int) ((viewH - rectHeight * 3.5) / yLineTotal);

        canvas.save();
        drawVLine(canvas);
        canvas.restore();

        canvas.save();
        // Moves the labels one pixel down relative to the rule.
        canvas.translate(0, 1);
        drawYLabels(canvas);
        canvas.restore();

    }

    /**
     * 画竖线
     *
     * @param canvas
     */
    private void drawVLine(Canvas canvas) {
        canvas.drawLine(rectWidth - 2, 0, rectWidth - 2, (float) (rectH * (yLineTotal + 0.5)), xLinePaint);
        // 竖线
    }

    /**
     * 体重文字
     */
    private void drawYLabels(Canvas canvas) {
        // Runs 19 times: i from 0 to 17 draws the numbers 18 down to 1, each baseline one text
        // height below row line i, and i = 18 draws the caption three text heights below row 17.
        // Label 18 - i follows the same value-to-row rule as ChartBabyWeightView.initPoints.
        for (int i = 0; i <= yLineTotal + 1; i++) {

            if (i == yLineTotal + 1) {
                canvas.drawText("月龄", rectHeight - 2, rectH * yLineTotal + rectHeight * 3, mYLabelPaint);
            } else {
                String yLabel = "" + (yLineTotal - i + 1);
                canvas.drawText(yLabel, rectHeight - 2, i * rectH + rectHeight, mYLabelPaint);
            }


        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        heightSize = getDefaultSize(getMeasuredHeight(), heightMeasureSpec);
        viewH = heightSize;
        // The width is forced to the sample label width whatever the parent offers; only the
        // height follows the spec.
        setMeasuredDimension(rectWidth, heightSize);
    }

    /**
     * Hides View.getDefaultSize with the same rule: AT_MOST and EXACTLY both return the parent's
     * size, and UNSPECIFIED keeps the suggested size.
     */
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
                // Parent says we must be this big.
                result = specSize;
                break;
        }
        return result;
    }


}
