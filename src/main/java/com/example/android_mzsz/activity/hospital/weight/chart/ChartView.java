/*
 * Draws a weight chart that is wider than the screen: a 42-column grid with x labels, a shaded
 * band between two three-point bound lists, the bound lines, a dashed center line, and the user's
 * points joined by grid-colored lines. The setters store the lists and call invalidate. onDraw
 * then sets shared fields (tempData, tempPaint, showLine, showPoint, isUserData) before each
 * drawData call, and the helper methods read them. A y value of 0 maps to the bottom and 20 to the
 * top, and each x unit is one column of width screen width / 5. Touch handling turns horizontal
 * drags into an offset and a selector value.
 */
package com.example.android_mzsz.activity.hospital.weight.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.example.android_mzsz.frame.utils.DeviceUtil;

import java.util.ArrayList;

public class ChartView extends View {

    private Paint mYLabelPaint;//y轴数字的画笔
    private Paint mXLabelPaint;//x轴数字的画笔
    private Paint xDashedPaint;//虚线
    private Paint xLinePaint;//坐标线画笔
    /**
     * User measurements from setData. They are drawn as points and colored by comparing them with
     * the bound lists.
     */
    private ArrayList<ChartBean> data;
    int xLineTotal = 6;// 每列y轴间隔数目
    float rectW, rectH;//每个间隔小格子宽度和高度
    float viewW, viewH;
    int rectWidth;//y轴数字的宽高
    int rectHeight;
    private Paint normalPaint;//正常范围值画笔
    private Paint warnPaint;//超出范围值画笔
    private Paint bimPaint;// 比例画笔
    Paint dashPathPaint;// 中心线画笔
    private ArrayList<ChartBean> bimT;// 上限曲线
    private ArrayList<ChartBean> bimB;// 下限曲线
    private ArrayList<ChartBean> bimCenter;// 中心曲线
    private ArrayList<ChartBean> tempData;// 当前绘制的数据
    /**
     * Pixel position of the point being drawn, overwritten by drawDataPoint, drawDataLine and
     * drawCenterLine.
     */
    float dataY, dataX;
    boolean showPoint;
    boolean showLine;
    boolean showData;
    boolean isUserData;
    float oldX, oldY;
    int downP;
    /**
     * yT/xT and yB/xB hold the upper and lower bound entry at tempPosition, and the fields ending
     * in 1 hold the entry before it. pt and pb are the bounds interpolated at the point's x.
     */
    float yT, yB;
    float xT, xB;
    float yT1, yB1;
    float xT1, xB1;
    float pt, pb;
    Paint tempPaint;
    /**
     * Height in pixels above the bottom for the y value currently being mapped.
     */
    float tempPoint;
    float showX;
    private Paint shadowAreaPaint;//阴影区域画笔
    float[] tempPoints;
    String str;
    /**
     * Index into the bound lists that picks the segment used to classify a point. It is a field,
     * so it keeps its value between points.
     */
    int tempPosition;

    /**
     * Added to the x pixel positions in drawDataLine and drawCenterLine; at 0 it shifts nothing.
     */
    final int offset = 0;

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mScroller = new Scroller(getContext());
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(Color.BLACK);
        mYLabelPaint.setTextAlign(Paint.Align.LEFT);
        mYLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 10));

        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setColor(Color.parseColor("#666666"));
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        mXLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 16));

        xDashedPaint = new Paint();
        xDashedPaint.setStyle(Paint.Style.STROKE);
        xDashedPaint.setColor(Color.parseColor("#ebebeb"));
        xDashedPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        // Dash pattern of 8 on and 8 off, repeated.
        DashPathEffect effects = new DashPathEffect(new float[]{8, 8, 8, 8}, 0);
        xDashedPaint.setPathEffect(effects);

        xLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLinePaint.setColor(Color.parseColor("#ebebeb"));
        xLinePaint.setTextAlign(Paint.Align.CENTER);
        xLinePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(Color.parseColor("#92ebc0"));
        normalPaint.setTextAlign(Paint.Align.CENTER);

        warnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        warnPaint.setColor(Color.parseColor("#ff7373"));
        warnPaint.setTextAlign(Paint.Align.CENTER);

        bimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bimPaint.setColor(Color.parseColor("#8FBEF2"));
        bimPaint.setTextAlign(Paint.Align.CENTER);
        bimPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));

        dashPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPathPaint.setColor(Color.parseColor("#8FBEF2"));
        dashPathPaint.setTextAlign(Paint.Align.CENTER);
        dashPathPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        dashPathPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));

        shadowAreaPaint = new Paint();
        // An #AARRGGBB color with alpha 0x80, so the band is half transparent over the grid.
        shadowAreaPaint.setColor(Color.parseColor("#808FBEF2"));
        shadowAreaPaint.setStyle(Paint.Style.FILL);
        shadowAreaPaint.setStrokeWidth(1f);

        Rect rect = new Rect();
        // The sample label's bounds give rectHeight, which also places the x labels below the grid
        // and sizes the extra measured height.
        mYLabelPaint.getTextBounds("999.9", 0, 5, rect);
        rectWidth = rect.width();
        rectHeight = rect.height();
        // With a 1080-pixel screen: rectW = 216, viewH = 540, rectH = 108 and viewW = 216 * 42 =
        // 9072. The chart is therefore five rows tall and 8.4 screens wide.
        rectW = DeviceUtil.getScreenWidth() / 5f;
        viewH = (int) (DeviceUtil.getScreenWidth() / 2f);
        rectH = viewH / 5f;
        viewW = rectW * 42;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Grid, labels and the band are drawn first so that the data and bound lines painted
        // afterwards stay on top.
        drawHLine(canvas);
        drawVLine(canvas, rectW);
        drawXLabels(canvas);
        drawShadowArea(canvas);

        if (data != null && data.size() > 0) {
            // For the user series, drawDataLine draws no lines, only points. The joining lines
            // come from drawUserDataLine and are drawn first, so the circles cover their ends.
            // tempData must be set before the loop because drawUserDataLine reads it.
            showLine = false;
            showPoint = true;
            isUserData = true;
            tempData = data;
            tempPaint = normalPaint;
            for (int i = 1; i < data.size(); i++) {
                drawUserDataLine(canvas, i);
            }
            drawData(canvas);
        }

        if (bimT != null && bimT.size() > 0) {
            // Bound series are drawn as lines only: drawDataPoint returns at once because
            // showPoint is false.
            showLine = true;
            showPoint = false;
            isUserData = false;
            tempData = bimT;
            tempPaint = bimPaint;
            drawData(canvas);
        }

        if (bimB != null && bimB.size() > 0) {
            showLine = true;
            showPoint = false;
            isUserData = false;
            tempData = bimB;
            tempPaint = bimPaint;
            drawData(canvas);
        }

        if (bimCenter != null && bimCenter.size() > 0) {
            drawCenterLine(canvas);
        }

    }

    /**
     * Entry 0 has no predecessor, so it gets only the point step. Each later entry gets a line
     * from i - 1 and then the point step.
     */
    private void drawData(Canvas canvas) {
        for (int i = 0; i < tempData.size(); i++) {
            if (i == 0) {
                drawDataPoint(canvas, i);
            } else {
                drawDataLine(canvas, i);
            }
        }
    }

    private void drawDataPoint(Canvas canvas, int i) {
        if (!showPoint) {
            return;
        }
        // y becomes y * viewH / 20 pixels above the bottom. For example, viewH = 540 and y = 10
        // give dataY = 270, which is mid-height.
        tempPoint = tempData.get(i).y * viewH / 20f;
        dataY = viewH - tempPoint;
        // Places the circle at x * rectW - rectW / 2. For example, x = 3 with rectW = 216 gives
        // 540.
        dataX = (0 + tempData.get(i).x * rectW) - rectW / 2f;
        // 数据点在上下限之间用正常颜色，否则用警告颜色
        if (isUserData && bimT != null && bimB != null) {
            // Up to x = 13 the bounds come from entry 1. Beyond that they come from the segment
            // between entries 1 and 2 while i < 40; otherwise tempPosition keeps the previous
            // point's value.
            if (tempData.get(i).x <= 13) {
                tempPosition = 1;
            } else {
                if (i < 40) {
                    tempPosition = 2;
                }
            }
            yT = bimT.get(tempPosition).y;
            yB = bimB.get(tempPosition).y;
            xT = bimT.get(tempPosition).x;
            xB = bimB.get(tempPosition).x;
            if (tempPosition == 1) {
                // This segment is a straight line from the origin through entry 1. With yT = 2 and
                // xT = 13, a point at x = 6.5 gets pt = 1.
                pt = (yT / xT) * tempData.get(i).x;
                pb = (yB / xB) * tempData.get(i).x;
                // A point within [pb, pt] uses tempPaint (normalPaint for user data); any other
                // point uses warnPaint. The circle has a 10-pixel radius and is drawn 5 pixels
                // below the mapped y.
                if (tempData.get(i).y <= pt && tempData.get(i).y >= pb) {
                    canvas.drawCircle(dataX, dataY + 5f, 10f, tempPaint);
                } else {
                    canvas.drawCircle(dataX, dataY + 5f, 10f, warnPaint);
                }
            } else if (tempPosition == 2) {
                yT1 = bimT.get(tempPosition - 1).y;
                yB1 = bimB.get(tempPosition - 1).y;
                xT1 = bimT.get(tempPosition - 1).x;
                xB1 = bimB.get(tempPosition - 1).x;
                // Linear interpolation between entries 1 and 2. With yT1 = 2 at xT1 = 13 and yT =
                // 14 at xT = 40, a point at x = 26.5 gets pt = 2 + (12 / 27) * 13.5 = 8.
                pt = ((yT - yT1) / (xT - xT1)) * (tempData.get(i).x - xT1) + yT1;
                pb = ((yB - yB1) / (xB - xB1)) * (tempData.get(i).x - xB1) + yB1;
                if (tempData.get(i).y <= pt && tempData.get(i).y >= pb) {
                    canvas.drawCircle(dataX, dataY + 5f, 10f, tempPaint);
                } else {
                    canvas.drawCircle(dataX, dataY + 5f, 10f, warnPaint);
                }
            }
        }
    }

    private void drawDataLine(Canvas canvas, int i) {
        if (showLine) {
            tempPoint = tempData.get(i - 1).y * viewH / 20f;
            oldY = viewH - tempPoint;
            // Line ends sit at column centers, x * rectW + rectW / 2, the same mapping that
            // getPoints and the x labels use.
            oldX = (0 + tempData.get(i - 1).x * rectW) + rectW / 2f;
            tempPoint = tempData.get(i).y * viewH / 20f;
            dataY = viewH - tempPoint;
            dataX = (offset + tempData.get(i).x * rectW) + rectW / 2f;
            canvas.drawLine(oldX, oldY, dataX, dataY, tempPaint);
        }
        // Runs even when showLine is false, so every entry after the first still gets its point
        // step.
        drawDataPoint(canvas, i);
    }

    private void drawUserDataLine(Canvas canvas, int i) {
        // Uses getDataPoints, which matches drawDataPoint's x mapping plus a 1 dp shift. It reads
        // tempData, so onDraw sets that to data first.
        float[] lastPoints = getDataPoints(tempData.get(i - 1));
        float[] nowPoints = getDataPoints(tempData.get(i));
        canvas.drawLine(lastPoints[0], lastPoints[1], nowPoints[0], nowPoints[1], xLinePaint);
    }

    /**
     * Draws dashed segments between consecutive center entries. Entry 0 only serves as a start
     * point, so a single-entry list draws nothing.
     */
    private void drawCenterLine(Canvas canvas) {
        for (int i = 0; i < bimCenter.size(); i++) {
            if (i == 0) {
                continue;
            } else {
                tempPoint = bimCenter.get(i - 1).y * viewH / 20f;
                oldY = viewH - tempPoint;
                oldX = (0 + bimCenter.get(i - 1).x * rectW) + rectW / 2f;
                tempPoint = bimCenter.get(i).y * viewH / 20f;
                dataY = viewH - tempPoint;
                dataX = (offset + bimCenter.get(i).x * rectW) + rectW / 2f;
                canvas.drawLine(oldX, oldY, dataX, dataY, dashPathPaint);
            }
        }
    }

    /**
     * mLastX holds the previous event's x, so mMove is a per-event drag. mOffset accumulates the
     * drags and is clamped between mMaxOffset and 0.
     */
    private int mLastX;
    private int mMove;
    private Scroller mScroller;
    private float mMinValue = 100;
    private int mMaxOffset;
    private float mSelectorValue = 50;
    private VelocityTracker mVelocityTracker;
    private float mLineSpaceWidth = 5f;
    private float mPerValue = 1f;
    private float mOffset;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int eventX = (int) event.getX();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any running Scroller animation and resets the drag.
                mScroller.forceFinished(true);
                downP = eventX;
                mLastX = eventX;
                mMove = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left: moving from 300 to 280 gives mMove = 20.
                mMove = mLastX - eventX;
                changeMoveAndValue();
                break;
            case MotionEvent.ACTION_UP:
                // Release and cancel recycle the tracker and return false. Returning true for a
                // press keeps the move events coming.
                releaseVelocityTracker();
                return false;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                return false;
        }
        // Updating after every handled event makes the next mMove a delta from this event, not
        // from the press.
        mLastX = eventX;
        return true;
    }

    private void changeMoveAndValue() {
        // A leftward drag lowers mOffset. Hitting either limit zeroes the move and stops any
        // running scroll.
        mOffset -= mMove;
        if (mOffset <= mMaxOffset) {
            mOffset = mMaxOffset;
            mMove = 0;
            mScroller.forceFinished(true);
        } else if (mOffset >= 0) {
            mOffset = 0;
            mMove = 0;
            mScroller.forceFinished(true);
        }
        // The value grows by mPerValue / 10 for every mLineSpaceWidth pixels of offset. For
        // example, mOffset = -50 gives round(50 / 5) = 10, so 100 + 10 * 1 / 10 = 101.
        mSelectorValue = mMinValue + Math.round(Math.abs(mOffset) * 1.0f / mLineSpaceWidth) * mPerValue / 10;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycles the tracker if a gesture was still open when the view left its window.
        releaseVelocityTracker();
        super.onDetachedFromWindow();
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public void setData(ArrayList<ChartBean> data) {
        // Each setter keeps a reference to the caller's list rather than a copy, so later changes
        // to that list show on the next redraw.
        this.data = data;
        showData = true;
        invalidate();
    }

    public void setBimT(ArrayList<ChartBean> bimT) {
        this.bimT = bimT;
        invalidate();
    }

    public void setBimB(ArrayList<ChartBean> bimB) {
        this.bimB = bimB;
        invalidate();
    }

    public void setBimCenter(ArrayList<ChartBean> bimCenter) {
        this.bimCenter = bimCenter;
        invalidate();
    }

    private void drawHLine(Canvas canvas) {
        // Six lines at 0 to 5 * rectH, where 5 * rectH equals viewH. The top and bottom lines are
        // solid and the four between them are dashed.
        for (int i = 0; i < xLineTotal; i++) {
            if (i == 0 || i == (xLineTotal - 1)) {
                canvas.drawLine(0, rectH * i, viewW, rectH * i, xLinePaint);
            } else {
                canvas.drawLine(0, rectH * i, viewW, rectH * i, xDashedPaint);
            }
        }
    }

    private void drawVLine(Canvas canvas, float start) {
        // Lines start one column in and repeat every rectW while below viewW. That gives 41 lines
        // dividing 42 columns, with none on the left edge.
        while (start < viewW) {
            canvas.drawLine(start, 0, start, viewH, xLinePaint);
            start += rectW;
        }
    }

    private void drawXLabels(Canvas canvas) {
        // Labels 0 to 41 are centered in the 42 columns, with the baseline three text heights
        // below the grid bottom, inside the extra measured height.
        for (int i = 0; i <= 41; i++) {
            str = String.format("%s", i);
            canvas.drawText(str, (float) (0 + (rectW * (i + 0.5))), (float) viewH + (rectHeight * 3), mXLabelPaint);
        }
    }

    private void drawShadowArea(Canvas canvas) {
        // Drawn only when each bound list has exactly three entries. The path runs along the lower
        // bound left to right, back along the upper bound right to left, then closes, filling the
        // band between them.
        if (bimT != null && bimT.size() == 3 && bimB != null && bimB.size() == 3) {
            Path path = new Path();
            tempPoints = getPoints(bimB.get(0));
            path.moveTo(tempPoints[0], tempPoints[1]);
            tempPoints = getPoints(bimB.get(1));
            path.lineTo(tempPoints[0], tempPoints[1]);
            tempPoints = getPoints(bimB.get(2));
            path.lineTo(tempPoints[0], tempPoints[1]);
            tempPoints = getPoints(bimT.get(2));
            path.lineTo(tempPoints[0], tempPoints[1]);
            tempPoints = getPoints(bimT.get(1));
            path.lineTo(tempPoints[0], tempPoints[1]);
            tempPoints = getPoints(bimT.get(0));
            path.lineTo(tempPoints[0], tempPoints[1]);
            path.close();
            path.setFillType(Path.FillType.WINDING);
            canvas.drawPath(path, shadowAreaPaint);
        }
    }

    private float[] getPoints(ChartBean chartBean) {
        // Maps a point to its column center. For example, x = 3 and y = 10 with rectW = 216 and
        // viewH = 540 give (756, 270).
        float point = chartBean.y * viewH / 20f;
        return new float[]{(0 + chartBean.x * rectW) + rectW / 2f, viewH - point};
    }

    private float[] getDataPoints(ChartBean chartBean) {
        // Uses the same y mapping as drawDataPoint, shifted 1 dp down, with x shifted 1 dp right.
        float pointY = viewH - chartBean.y * viewH / 20f + DeviceUtil.dip2px(getContext(), 1);
        return new float[]{(0 + chartBean.x * rectW) - rectW / 2f + DeviceUtil.dip2px(getContext(), 1), pointY};
    }

    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i < xLineTotal; i++) {
            canvas.drawText((xLineTotal - i - 1) * 4 + "", 0, i * rectH + rectHeight / 2, mYLabelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height adds 3.5 text heights under the grid for the x labels; width is the full
        // 42-column span.
        setMeasuredDimension((int) viewW, (int) (viewH + rectHeight * 3.5));
    }

}
