/*
 * Draws a weight growth chart on a grid 19 columns wide, with each column a ninth of the screen
 * width and 17 rows fitted to the measured height. Callers hand in up to six lists of ChartBean
 * values and a list of IconBean markers. onDraw converts each list to pixel points and draws the
 * plain data as dots and the other lists as smoothed Bezier curves, then draws the markers on top.
 * Conversion and drawing pass data through shared fields (tempData, tempPaint, mPoints,
 * mControlPoints), so each list must be converted and drawn before the next one is loaded.
 */
package com.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.weight.chart.ChartBean;
import com.example.android_mzsz.frame.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartBabyWeightView extends View {


    /**
     * The paint used by drawPoints, drawBezier and the display helpers; onDraw points it at the
     * paint of the list being drawn.
     */
    Paint tempPaint;//当前实现画笔

    private Paint greenPaint;//绿色 第一根线
    private Paint orangePaint;//橙色 第2根线
    private Paint pinkPaint;//粉色

    private Paint normalPaint;//蓝色 需要的点

    private Paint bimPaint;//蓝色 贝塞尔曲线

    /**
     * Y轴上文字的画笔 X轴上的时间
     */
    private Paint mYLabelPaint;
    private Paint mXLabelPaint;


    /**
     * 初始虚线与实线
     */
    private Paint xDashedPaint;

    private Paint xLinePaint;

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
    /**
     * One data x unit in pixels, a sixtieth of a column.
     */
    float minRect;
    float viewW;
    float viewH;
    float yWidth;

    /**
     * Y轴坐标上Label文字宽度
     */
    int rectWidth ;
    /**
     * Y轴坐标上Label文字高度
     */
    int rectHeight ;

    /**
     * X轴坐标上Label文字
     */
    String xLabel;
    int heightSize;

    /**
     * 四个数据
     */
    private ArrayList<ChartBean> data;
    private ArrayList<ChartBean> greenChart;
    private ArrayList<ChartBean> orangeChart;
    private ArrayList<ChartBean> pinkChart;

    //橙色连接线
    private ArrayList<ChartBean> orange2Chart;
    //粉色连接线
    private ArrayList<ChartBean> pink2Chart;



    /**
     * Markers that setIconView draws after all the lists.
     */
    ArrayList<IconBean> icons;

    /**
     * 数据list
     */
    private ArrayList<ChartBean> tempData;


    Path mPath;
    /**
     * Working lists rebuilt for each list of data by translateData; for n values they hold n pixel
     * points, n - 1 midpoints, n - 2 midpoints of midpoints and 2(n - 2) control points.
     */
    private List<Point> mPoints = new ArrayList<>();
    private List<Point> mMidPoints = new ArrayList<>();
    private List<Point> mMidMidPoints = new ArrayList<>();
    private List<Point> mControlPoints = new ArrayList<>();

    /**
     * x 坐标
     */
    float dataX;
    /**
     * y 坐标
     */
    float dataY;
    /**
     * 临时位置
     */
    float tempPoint;
    /**
     * 偏移值
     */
    int offset = 0;

    private Bitmap bitmap;
    private int imgWidth;
    private int imgHeight;
    private int padding;
    private int arrowWidth;
    private Paint pintText;

    /**
     * The pixel span of the icon being drawn. setData overwrites it for each icon, and setIconView
     * and setArrow read it, so it only matches an icon after setData has run for it.
     */
    private int width = 600;

    public ChartBabyWeightView(Context context) {
        super(context);
        init();
    }

    public ChartBabyWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartBabyWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint.setColor(getResources().getColor(R.color.green_monitor));
        greenPaint.setTextAlign(Paint.Align.CENTER);
        greenPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        greenPaint.setStyle(Paint.Style.STROKE);

        orangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangePaint.setColor(getResources().getColor(R.color.orange_monitor));
        orangePaint.setTextAlign(Paint.Align.CENTER);
        orangePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        orangePaint.setStyle(Paint.Style.STROKE);


        pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinkPaint.setColor(getResources().getColor(R.color.pink_monitor));
        pinkPaint.setTextAlign(Paint.Align.CENTER);
        pinkPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        pinkPaint.setStyle(Paint.Style.STROKE);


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
        DashPathEffect pathEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 0);
        xDashedPaint.setPathEffect(pathEffect);


        xLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLinePaint.setColor(Color.parseColor("#ebebeb"));
        xLinePaint.setTextAlign(Paint.Align.CENTER);
        xLinePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));


        // No style is set, so this paint keeps Paint's default fill and drawPoints renders solid
        // dots.
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(getResources().getColor(R.color.blue_monitor));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 4));


        bimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bimPaint.setColor(Color.parseColor("#8FBEF2"));
        bimPaint.setTextAlign(Paint.Align.CENTER);
        bimPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(), 1));
        bimPaint.setStyle(Paint.Style.STROKE);


        mPath = new Path();

        // The bounds of a sample label set rectWidth and rectHeight; rectHeight drives the space
        // kept below the grid and the label baselines.
        Rect mFontRect = new Rect();//文字区域
        mYLabelPaint.getTextBounds("999.9", 0, "999.9".length(), mFontRect);
        rectWidth = mFontRect.width();
        rectHeight = mFontRect.height();

        // Nine columns span the screen width. The view is 19 columns wide (viewW), horizontal
        // lines run 18 columns (yWidth), and an x of 120 lands 120 * rectW / 60 = two columns in.
        this.rectW = DeviceUtil.getScreenWidth() / 9f;
        this.minRect = rectW / 60f;
        this.viewW = rectW * (xLineTotal + 1);
        this.yWidth = rectW * xLineTotal;

        offset = (rectWidth / 3);

        initIcon();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on each draw from viewH, which onMeasure sets. 3.5 text heights are kept
        // below the grid for the x labels and the rest is split into 17 rows; the int cast
        // truncates, e.g. (1200 - 3.5 * 30) / 17 = 64.4 gives 64.
        rectH = (int) ((viewH - rectHeight * 3.5) / yLineTotal);

        canvas.save();
        drawHLine(canvas);
        drawVLine(canvas, rectW);
        drawXLabels(canvas);
        canvas.restore();

        // Each block loads one list into tempData and tempPaint, rebuilds the working point lists
        // and draws at once, and later blocks paint over earlier ones. The plain data is shown as
        // dots only; the curves need at least three values.
        if (data != null && data.size() > 0) {
            tempData = data;
            tempPaint = normalPaint;
            translateData();
            drawPoints(canvas);

        }


        if (greenChart != null && greenChart.size() > 0) {
            tempPaint = greenPaint;
            tempData = greenChart;
            translateData();
            drawBezier(canvas);


        }
        if (orangeChart != null && orangeChart.size() > 0) {
            tempPaint = orangePaint;
            tempData = orangeChart;
            translateData();
            drawBezier(canvas);
        }

        if (pinkChart != null && pinkChart.size() > 0) {
            tempPaint = pinkPaint;
            tempData = pinkChart;
            translateData();
            drawBezier(canvas);
        }



        // The second orange and pink lists reuse the orange and pink paints.
        if (orange2Chart != null && orange2Chart.size() > 0) {
            tempPaint = orangePaint;
            tempData = orange2Chart;
            translateData();
            drawBezier(canvas);

        }

        if (pink2Chart != null && pink2Chart.size() > 0) {
            tempPaint = pinkPaint;
            tempData = pink2Chart;
            translateData();
            drawBezier(canvas);

        }


        // Markers come last so they sit above the curves.
        if (icons != null && icons.size()!=0) {
            setIconView(canvas);
        }

    }


    /**
     * 将数据转换成坐标点
     */
    private void translateData() {
        // Order matters: each step reads the list built by the step before, starting from
        // tempData.
        initPoints();
        initMidPoints(mPoints);
        initMidMidPoints(mMidPoints);
        initControlPoints(mPoints, mMidPoints, mMidMidPoints);
    }

    /**
     * This setter and the ones below only store the list reference; the values show up on the next
     * onDraw.
     */
    public void setData(ArrayList<ChartBean> data) {
        this.data = data;
    }

    public void setGreen(ArrayList<ChartBean> greenChart) {
        this.greenChart = greenChart;
    }

    public void setOrange(ArrayList<ChartBean> orangeChart) {
        this.orangeChart = orangeChart;
    }

    public void setPink(ArrayList<ChartBean> pinkChart) {
        this.pinkChart = pinkChart;
    }

    public void setOrange2(ArrayList<ChartBean> orange2Chart) {
        this.orange2Chart = orange2Chart;
    }

    public void setPink2(ArrayList<ChartBean> pink2Chart) {
        this.pink2Chart = pink2Chart;
    }



    /**
     * 画横线
     *
     * @param canvas
     */
    private void drawHLine(Canvas canvas) {
        // Draws 18 lines from y = 0 to y = 17 * rectH, each yWidth long.
        for (int i = 0; i <= yLineTotal; i++) {
            canvas.drawLine(0, rectH * i, yWidth, rectH * i, xLinePaint);
        }
    }

    /**
     * 画竖线
     *
     * @param canvas
     * @param offsetY
     */
    private void drawVLine(Canvas canvas, float offsetY) {

        // Starts at the given x (rectW from onDraw) and steps one column while below viewW, which
        // gives lines at columns 1 through 18 and none at the left edge; the parameter named
        // offsetY is used as an x.
        for (float i = offsetY; i < viewW; i += rectW) {
            canvas.drawLine(i, 0, i, rectH * yLineTotal, xLinePaint);
        }
    }

    /**
     * 日期月份
     */
    private void drawXLabels(Canvas canvas) {
        // Draws 19 labels, 0, 2, ..., 36, centred under columns 0 to 18 and three text heights
        // below row 17. Label 0 is pushed right by a quarter of the text width because a label
        // centred on x = 0 would be half outside the view.
        for (int i = 0; i <= xLineTotal; i++) {
            xLabel = String.format("%s", i * 2);
            if (i == 0) {
                canvas.drawText(xLabel, i * rectW + rectWidth / 4, rectH * yLineTotal + rectHeight * 3, mXLabelPaint);
            } else {
                canvas.drawText(xLabel, i * rectW, rectH * yLineTotal + rectHeight * 3, mXLabelPaint);
            }
        }
    }

    /**
     * 画Y轴的说明
     * 体重文字
     */
    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i < yLineTotal; i++) {
            String yLabel = "" + (yLineTotal - i - 1) * 4;
            canvas.drawText(yLabel, 0, i * rectH + rectHeight / 2, mYLabelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        heightSize = getDefaultSize(getMeasuredHeight(), heightMeasureSpec);
        viewH = heightSize;
        // The width is always viewW, whatever the parent offers; the height follows the spec.
        setMeasuredDimension((int) viewW, heightSize);
    }

    /**
     * AT_MOST and EXACTLY both return the parent's size; UNSPECIFIED keeps the suggested size.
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

    private void initPoints() {
        mPoints.clear();
        for (int i = 0; i < tempData.size(); i++) {

            // A value v maps to row 18 - v: y = rectH * 17 - (v - 1) * rectH, so v = 1 is the
            // bottom line and v = 18 the top, and v = 5 with rectH 64 gives 13 * 64 = 832. Point
            // keeps ints, so both coordinates are truncated.
            tempPoint = (tempData.get(i).y - 1) * rectH;
            dataY = rectH * yLineTotal - tempPoint;
            dataX = (tempData.get(i).x * minRect);

            Point point = new Point((int) dataX, (int) dataY);
            mPoints.add(point);
        }

    }

    private void initMidPoints(List<Point> mPoints) {

        mMidPoints.clear();
        // n points give n - 1 midpoints; the loop returns at the last index because that point has
        // no successor. The integer division truncates each average.
        for (int i = 0; i < mPoints.size(); i++) {

            if (i == mPoints.size() - 1) {
                return;
            }

            Point point = new Point((mPoints.get(i).x + mPoints.get(i + 1).x) / 2,
                    (mPoints.get(i).y + mPoints.get(i + 1).y) / 2);
            mMidPoints.add(point);
        }
    }

    private void initMidMidPoints(List<Point> mMidPoints) {
        mMidMidPoints.clear();
        // Repeats the midpoint step one level down, giving n - 2 points, each the centre of the
        // segment between neighbouring midpoints.
        for (int i = 0; i < mMidPoints.size(); i++) {

            if (i == mMidPoints.size() - 1) {
                return;
            }
            Point point = new Point((mMidPoints.get(i).x + mMidPoints.get(i + 1).x) / 2,
                    (mMidPoints.get(i).y + mMidPoints.get(i + 1).y) / 2);
            mMidMidPoints.add(point);
        }
    }

    private void initControlPoints(List<Point> points, List<Point> midPoints, List<Point> midMidPoints) {
        mControlPoints.clear();
        // For each interior point i, the segment from midpoint i - 1 to midpoint i is shifted so
        // that its centre lands on point i, and its shifted ends become the incoming and outgoing
        // controls. For example, points (0,0), (10,10) and (20,0) give midpoints (5,5) and (15,5),
        // centre (10,5) and shift (0,5), so the controls are (5,10) and (15,10) and the curve is
        // flat at the peak. End points are skipped because they lack a midpoint on one side.
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == (points.size() - 1)) {
                continue;
            }

            Point controlPoint1 = new Point();
            Point controlPoint2 = new Point();
            controlPoint1.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i - 1).x;
            controlPoint1.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i - 1).y;
            controlPoint2.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i).x;
            controlPoint2.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i).y;
            mControlPoints.add(controlPoint1);
            mControlPoints.add(controlPoint2);
        }
    }

    /**
     * 显示所有的点
     */
    private void drawPoints(Canvas canvas) {
        for (int i = 0; i < mPoints.size(); i++) {

            // Each value becomes a dot of radius 6 px.
            canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y, 6, tempPaint);
        }
    }

    /**
     * 显示交点曲线
     */
    private void drawCrossPointsBrokenLine(Canvas canvas) {
        // This helper and the display helpers below set the colour on whatever paint tempPaint
        // references, so the new colour carries over to later draws with that paint.
        tempPaint.setColor(Color.RED);
        mPath.reset();
        mPath.moveTo(mPoints.get(0).x, mPoints.get(0).y);
        for (int i = 0; i < mPoints.size(); i++) {
            mPath.lineTo(mPoints.get(i).x, mPoints.get(i).y);
        }
        canvas.drawPath(mPath, tempPaint);
    }

    /**
     * 显示中间点
     */
    private void drawMidPoints(Canvas canvas) {
        tempPaint.setColor(Color.BLUE);
        for (int i = 0; i < mMidPoints.size(); i++) {
            canvas.drawPoint(mMidPoints.get(i).x, mMidPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 显示中间中间点
     */
    private void drawMidMidPoints(Canvas canvas) {
        tempPaint.setColor(Color.YELLOW);
        for (int i = 0; i < mMidMidPoints.size(); i++) {
            canvas.drawPoint(mMidMidPoints.get(i).x, mMidMidPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 显示控制点
     */
    private void drawControlPoints(Canvas canvas) {
        tempPaint.setColor(Color.GRAY);
        for (int i = 0; i < mControlPoints.size(); i++) {
            canvas.drawPoint(mControlPoints.get(i).x, mControlPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 显示bezier曲线
     */
    private void drawBezier(Canvas canvas) {
        // Needs at least three points; with fewer, nothing is drawn. The first and last segments
        // are quadratic. A middle segment i is cubic, using control 2i - 1 to leave point i and
        // control 2i to enter point i + 1.
        if (mPoints.size() < 3) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == 0) { //第一点的坐标
                mPath.moveTo(mPoints.get(i).x, mPoints.get(i).y);
                //二阶贝塞尔 控制点位置首尾两端点坐标
                mPath.quadTo(mControlPoints.get(i).x, mControlPoints.get(i).y, mPoints.get(i + 1).x, mPoints.get(i + 1).y);

            } else if (i < mPoints.size() - 2) {
                //三阶贝塞尔 两个控制点
                mPath.cubicTo(mControlPoints.get(2 * i - 1).x, mControlPoints.get(2 * i - 1).y, mControlPoints.get(2 * i).x, mControlPoints.get(2 * i).y, mPoints.get(i + 1).x, mPoints.get(i + 1).y);
            } else if (i == mPoints.size() - 2) {
                //二阶贝塞尔 控制点位置首尾两端点坐标
                mPath.moveTo(mPoints.get(i).x, mPoints.get(i).y);
                // With four points, segment 0 is quadratic through control 0, segment 1 is cubic
                // with controls 1 and 2, and segment 2 is quadratic through control 3, the last
                // one. The moveTo just before starts a new subpath at the point the path has
                // already reached.
                mPath.quadTo(mControlPoints.get(mControlPoints.size() - 1).x, mControlPoints.get(mControlPoints.size() - 1).y, mPoints.get(i + 1).x, mPoints.get(i + 1).y);
            }
        }
        canvas.drawPath(mPath, tempPaint);
    }






    /**
     * Sets up the marker paint used for the bitmap, span line, arrows and title; no stroke width
     * is set, so its lines draw as hairlines.
     */
    private void initIcon() {
        pintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        pintText.setColor(Color.parseColor("#ffb2b2"));
        pintText.setTextAlign(Paint.Align.CENTER);
        pintText.setTextSize(DeviceUtil.dip2px(getContext(), 12));

        padding = DeviceUtil.dip2px(getContext(), 2);
        arrowWidth = DeviceUtil.dip2px(getContext(), 4);

    }


    public void setIcons(ArrayList<IconBean> icons) {
        this.icons = icons;
    }


    /**
     * 设置箭头
     *
     * @param canvas
     */
    private void setArrow(Canvas canvas) {
        //上面左边
        canvas.drawLine(0, imgHeight + padding, 0 + arrowWidth, imgHeight, pintText);

        //下面左边
        canvas.drawLine(0, imgHeight + padding, 0 + arrowWidth, imgHeight + padding * 2, pintText);

        //上面右边
        canvas.drawLine(width - arrowWidth, imgHeight, width, imgHeight + padding, pintText);

        //下面右边
        canvas.drawLine(width - arrowWidth, imgHeight + padding * 2, width, imgHeight + padding, pintText);


    }


    /**
     * Converts a marker from chart units to pixels: x start is startDay * rectW, span is offset *
     * rectW, and currentY uses the same row rule as initPoints. It also decodes the bitmap from
     * the resource on each call and updates the shared fields bitmap, imgWidth, imgHeight and
     * width, which setIconView and setArrow read right after.
     */
    private IconBean setData(IconBean bean) {
        IconBean iconBean = new IconBean();
        bitmap = BitmapFactory.decodeResource(getResources(), bean.icon);
        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();
        iconBean.bitmap = bitmap;
        width = (int) (bean.offset * rectW);
        iconBean.title = bean.title;
        iconBean.width = width;
        iconBean.startDay = (int) (bean.startDay * rectW);
        iconBean.currentY = (int) (rectH * yLineTotal - (bean.currentY - 1) * rectH);

        Rect mFontRect = new Rect();//文字区域
        pintText.getTextBounds(bean.title, 0, bean.title.length(), mFontRect);
        iconBean.textW = mFontRect.width();
        iconBean.textH = mFontRect.height();

        return iconBean;
    }

    private void setIconView(Canvas canvas) {

        for (int i = 0; i < icons.size(); i++) {
            IconBean bean = setData(icons.get(i));
            if (bitmap != null) {

                canvas.save();
                // The origin is set so that the span line, drawn at local y imgHeight + padding,
                // falls exactly on the marker's row, with the bitmap above it centred over the
                // span.
                canvas.translate(bean.startDay, bean.currentY - (imgHeight) - padding);

                canvas.drawBitmap(bitmap, (bean.width - imgWidth) / 2, 0, pintText);
                canvas.drawLine(0, imgHeight + padding, width, imgHeight + padding, pintText);

                // Adds an arrowhead at each end of the span line, each arm rising or falling by
                // padding over arrowWidth; it reads the width and imgHeight that setData set for
                // this icon.
                setArrow(canvas);
                // The paint centres text, so x is the title's centre, placed three text heights
                // below the line; Math.abs keeps x from going negative when 0.7 of the text width
                // is larger than the span.
                canvas.drawText(bean.title, (float) Math.abs((bean.width - bean.textW * 0.7) / 2), (imgHeight + padding + bean.textH * 3), pintText);

                canvas.restore();
            }
        }


    }


}
