/*
 * Draws a chart grid wider than the screen, with one user series as dots and up to five reference
 * series as smooth Bezier curves, plus optional icon markers with labelled arrow spans. Callers
 * hand in lists through the setters. Each onDraw then derives the row height from the measured
 * height and draws the grid and x labels. For every non-empty series it loads the list into the
 * shared tempData and tempPaint, converts it to pixel points plus derived midpoint and
 * control-point lists, and draws it. Those lists and shared fields are overwritten per series, so
 * each series must be converted right before it is drawn.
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

import com.example.android_mzsz.activity.hospital.weight.chart.ChartBean;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.zd.fetalheart.R;

import java.util.ArrayList;
import java.util.List;

public class ChartBabyHeightView extends View {
    /**
     * rectW is one grid column in pixels, fixed in init. rectH is one grid row, recomputed at
     * every onDraw from the measured height.
     */
    float rectW, rectH;
    /**
     * The grid has 12 rows and 18 columns. In data units one row covers 5 y units and one column
     * 60 x units, as worked out in initPoints.
     */
    int yLineTotal = 12,  xLineTotal = 18;
    int offset = 0;

    private Paint mYLabelPaint;
    private Paint mXLabelPaint;

    private Paint xDashedPaint;
    private Paint xLinePaint;
    private Paint greenPaint;
    private Paint orangePaint;
    private Paint pinkPaint;
    Paint warnPaint;
    private Paint bimPaint;
    private Paint normalPaint;

    private Path xDashedPath;

    /**
     * data is drawn as dots and the five reference lists below as curves. tempData holds whichever
     * series is being converted and drawn at that moment.
     */
    private ArrayList<ChartBean> data;
    private ArrayList<ChartBean> tempData;

    private ArrayList<ChartBean> greenChart;
    private ArrayList<ChartBean> pinkChart;
    private ArrayList<ChartBean> orangeChart;
    private ArrayList<ChartBean> orange2Chart;
    private ArrayList<ChartBean> pink2Chart;

    ArrayList<IconBean> icons;
    Paint tempPaint;
    boolean showPoint;
    boolean showLine;
    /**
     * Pixel bounds of the text 999.9 in the 10dp label paint, measured in init. rectHeight sizes
     * the space under the grid for the x labels.
     */
    int rectHeight, rectWidth;
    Point point, startPoint, endPoint, assistPoint;
    float dataY, dataX, tempPoint, minRect;
    float oldY, oldX;
    float sX, sY, viewW, viewH;
    float yWidth;
    boolean isUserData;
    int heightSize;
    private int imgWidth;
    private int imgHeight;
    private Bitmap bitmap;
    private int padding;
    private int arrowWidth;
    private Paint pintText;
    private int width = 600;
    float showX;
    int downP;
    String label;

    /**
     * Scratch lists rebuilt by translateData for the current series: pixel points, midpoints of
     * neighbours, midpoints of those midpoints, and two control points per interior point.
     */
    private List<Point> mPoints = new ArrayList<>();
    Path mPath;
    private List<Point> mMidPoints = new ArrayList<>();
    private List<Point> mMidMidPoints = new ArrayList<>();
    private List<Point> mControlPoints = new ArrayList<>();

    public ChartBabyHeightView(Context context) {
        super(context);
        init();
    }

    public ChartBabyHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartBabyHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(Color.BLACK);
        mYLabelPaint.setTextAlign(Paint.Align.LEFT);
        mYLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 10));
        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setColor(getResources().getColor(R.color.main_text_mzsc));
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        mXLabelPaint.setTextSize(DeviceUtil.dip2px(getContext(), 15));

        xDashedPaint = new Paint();
        xDashedPaint.setStyle(Paint.Style.STROKE);
        xDashedPaint.setColor(Color.parseColor("#ebebeb"));
        xDashedPath = new Path();
        DashPathEffect effects = new DashPathEffect(new float[]{8, 8, 8, 8}, 0);
        xDashedPaint.setPathEffect(effects);

        xLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLinePaint.setColor(Color.parseColor("#ebebeb"));
        xLinePaint.setTextAlign(Paint.Align.CENTER);
        xLinePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),1));

        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint.setColor(getResources().getColor(com.example.android_mzsz.R.color.green_monitor));
        greenPaint.setTextAlign(Paint.Align.CENTER);
        greenPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),1));
        greenPaint.setStyle(Paint.Style.STROKE);

        orangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangePaint.setColor(getResources().getColor(com.example.android_mzsz.R.color.orange_monitor));
        orangePaint.setTextAlign(Paint.Align.CENTER);
        orangePaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),1));
        orangePaint.setStyle(Paint.Style.STROKE);

        pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinkPaint.setColor(getResources().getColor(com.example.android_mzsz.R.color.pink_monitor));
        pinkPaint.setTextAlign(Paint.Align.CENTER);
        pinkPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),1));
        pinkPaint.setStyle(Paint.Style.STROKE);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(getResources().getColor(com.example.android_mzsz.R.color.blue_monitor));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),4));

        warnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        warnPaint.setColor(Color.parseColor("#ff7373"));
        warnPaint.setTextAlign(Paint.Align.CENTER);

        bimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bimPaint.setColor(Color.parseColor("#8FBEF2"));
        bimPaint.setTextAlign(Paint.Align.CENTER);
        bimPaint.setStrokeWidth(DeviceUtil.dip2px(getContext(),1));
        bimPaint.setStyle(Paint.Style.STROKE);

        mPath = new Path();
        Rect rect = new Rect();
        mYLabelPaint.getTextBounds("999.9", 0, 5, rect);
        rectWidth = rect.width();
        rectHeight = rect.height() ;
        // A column is a ninth of the screen width, so the 19-column view is about twice the screen
        // wide. minRect converts one x data unit to pixels, at 60 units per column.
        rectW = DeviceUtil.getScreenWidth() / 9.0f;
        minRect = rectW / 60;
        viewW = (xLineTotal + 1) * rectW;
        yWidth = rectW * 18;
        offset = rectWidth / 3;
        initIcon();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leaves 3.5 text heights below the 12 grid rows for the x labels, whose baseline sits 3
        // text heights under the grid. The cast truncates to whole pixels. viewH stays 0 until
        // onMeasure has run.
        rectH = (int) ((viewH - 3.5 * rectHeight) / yLineTotal);
        drawHLine(canvas);
        drawVLine(canvas, rectW);
        drawXLabels(canvas);
        // The user series is only converted and dotted, with no curve. Each block sets tempPaint
        // and tempData first because translateData and the draw methods read those shared fields.
        if (data != null && data.size() > 0) {
            tempData = data;
            tempPaint = normalPaint;
            this.translateData();
            drawPoints(canvas);
        }
        if (greenChart != null && greenChart.size() > 0) {
            tempPaint = greenPaint;
            tempData = greenChart;
            this.translateData();
            drawBezier(canvas);
        }

        if (orangeChart != null && orangeChart.size() > 0) {
            tempPaint = orangePaint;
            tempData = orangeChart;
            this.translateData();
            drawBezier(canvas);
        }
        if (pinkChart != null && pinkChart.size() > 0) {
            tempPaint = pinkPaint;
            tempData = pinkChart;
            this.translateData();
            drawBezier(canvas);
        }
        // The second orange and pink series reuse the first series' paints, so they draw in the
        // same colours.
        if (orange2Chart != null && orange2Chart.size() > 0) {
            tempPaint = orangePaint;
            tempData = orange2Chart;
            this.translateData();
            drawBezier(canvas);
        }

        if (pink2Chart != null && pink2Chart.size() > 0) {
            tempPaint = pinkPaint;
            tempData = pink2Chart;
            this.translateData();
            drawBezier(canvas);
        }

        // Icons draw last so they sit on top of the grid and curves.
        if(icons == null || icons.size() ==0)return;
        setIconView(canvas);
    }

    private void translateData() {
        // Order matters: each step reads the list built by the step before, and every list is
        // cleared and rebuilt for the current tempData.
        this.initPoints();
        this.initMidPoints(mPoints);
        this.initMidMidPoints(mMidPoints);
        this.initControlPoints(mPoints, mMidPoints, mMidMidPoints);
    }

    private void drawData(Canvas canvas) {
        for (int i = 0; i < tempData.size(); i++) {
            if (i != 0) {
                drawDataLine(canvas, i);
            }
        }
    }

    private void drawDataPoint(Canvas canvas, int index) {
        if (!showPoint) return;
        tempPoint = tempData.get(index).y * viewH / 20;
        dataY = viewH - tempPoint;
        dataX = tempData.get(index).x * rectW + offset - rectW / 2;
        showX = dataX - downP;

        if (isUserData) {
            if (greenChart != null && orangeChart != null) {
                canvas.drawCircle(dataX, dataY, 10, tempPaint);
            }
        }
    }

    private void drawDataLine(Canvas canvas, int index) {
        if (!showLine) return;
        if (index > 0) {
            tempPoint = tempData.get(index - 1).y * viewH / yLineTotal;
            oldY = viewH - tempPoint;
            oldX = tempData.get(index - 1).x * minRect + offset;
        }
        tempPoint = tempData.get(index).y * viewH / yLineTotal;
        dataY = viewH - tempPoint;
        dataX = tempData.get(index).x * minRect + offset;
        if (index > 1 && index % 2 == 0) {
            tempPoint = tempData.get(index - 2).y * viewH / yLineTotal;
            sY = viewH - tempPoint;
            sX = tempData.get(index - 2).x * minRect + offset;

            startPoint = new Point((int) sX, (int) sY);
            endPoint = new Point((int) dataX, (int) dataY);
            assistPoint = new Point((int) oldX, (int) oldY);
            mPath.reset();
            mPath.moveTo(startPoint.x, startPoint.y);
            mPath.quadTo(assistPoint.x, assistPoint.y, endPoint.x, endPoint.y);
            canvas.drawPath(mPath, tempPaint);
        }
    }

    /**
     * Setters only store the reference, and the new list is used at the next onDraw; none of them
     * requests a redraw. A null or empty list skips that series.
     */
    public void setData(ArrayList<ChartBean> data) {
        this.data = data;
    }

    public void setGreen(ArrayList<ChartBean> green) {
        this.greenChart = green;
    }

    public void setOrange(ArrayList<ChartBean> orange) {
        this.orangeChart = orange;
    }

    public void setPink(ArrayList<ChartBean> pink) {
        this.pinkChart = pink;
    }

    public void setOrange2(ArrayList<ChartBean> orange) {
        this.orange2Chart = orange;
    }

    public void setPink2(ArrayList<ChartBean> pink) {
        this.pink2Chart = pink;
    }

    private void drawHLine(Canvas canvas) {
        // Thirteen lines bound the twelve rows and span the 18 columns.
        for (int i = 0; i <= yLineTotal; i++) {
            canvas.drawLine(0, rectH * i, yWidth, rectH * i, xLinePaint);
        }
    }

    private void drawVLine(Canvas canvas, float left) {
        // Starts one column in, so lines fall at 1 to 18 column widths and there is none at x 0.
        // Stops below viewW, which is 19 columns.
        for (float preLeft = left; preLeft < viewW; preLeft = preLeft + rectW) {
            canvas.drawLine(preLeft, 0, preLeft, rectH * yLineTotal, xLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        // Nineteen labels 0, 2, ..., 36, one per column boundary, so each label step of 2 equals
        // 60 x units.
        for (int i = 0; i <= xLineTotal; i++) {
            label = String.format("%s", i * 2);
            // The paint centres text on x, so a 0 label at x 0 would be half off the left edge. It
            // is shifted right by a quarter of the reference text width.
            if (i == 0) {
                canvas.drawText(label, rectWidth / 4 + i * rectW, rectH * yLineTotal + 3 * rectHeight, mXLabelPaint);
            } else {
                canvas.drawText(label, i * rectW, rectH * yLineTotal + 3 * rectHeight, mXLabelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i < yLineTotal; i++) {
            canvas.drawText((yLineTotal - i - 1) * 4 + "", 0, i * rectH + rectHeight / 2, mYLabelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Calls the static getDefaultSize declared below, not the View version.
        int viewHeight = getDefaultSize(getMeasuredHeight(), heightMeasureSpec);
        heightSize = viewHeight;
        viewH = viewHeight;
        // Width ignores the spec and is always 19 columns. Height is kept in viewH for onDraw.
        setMeasuredDimension((int) (viewW), viewHeight);
    }

    /**
     * AT_MOST yields the full spec size just like EXACTLY, so a wrap_content height takes all the
     * height offered. UNSPECIFIED keeps the size passed in.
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
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * 计算原曲线点坐标
     */
    private void initPoints() {
        mPoints.clear();

        for (int i = 0; i < tempData.size(); i++) {
            // y 45 maps to the bottom grid line and y 105 to the top, 60 units over 12 rows.
            // Example: y 75 gives 30*12*rectH/60 = 6*rectH, so dataY = 12*rectH - 6*rectH, the
            // middle line. x 120 gives 2*rectW, the column labelled 4. Values outside 45 to 105
            // fall outside the grid.
            tempPoint = (tempData.get(i).y - 45) * (yLineTotal * rectH) / 60f;
            dataY = rectH * yLineTotal - tempPoint;
            dataX = tempData.get(i).x * minRect;
            // Point truncates both coordinates to int pixels.
            point = new Point((int) dataX, (int) dataY);
            mPoints.add(point);
        }
    }

    /**
     * 计算中点坐标
     */
    private void initMidPoints(List<Point> points) {
        mMidPoints.clear();
        // Yields one fewer point than the input, and an empty or single-point input gives an empty
        // list. Integer division truncates the averaged coordinates.
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                return;
            }
            Point midPoint;
            midPoint = new Point((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2);
            mMidPoints.add(midPoint);
        }
    }

    /**
     * 计算中点的中点坐标
     */
    private void initMidMidPoints(List<Point> points) {
        mMidMidPoints.clear();
        // Run on the midpoints, so it yields n-2 points for n data points. Entry i-1 sits between
        // midpoints i-1 and i, next to data point i.
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                return;
            }
            Point midMidPoint;
            midMidPoint = new Point((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2);
            mMidMidPoints.add(midMidPoint);
        }
    }

    /**
     * 计算控制点坐标
     */
    private void initControlPoints(List<Point> points, List<Point> midPoints, List<Point> midMidPoints) {
        mControlPoints.clear();
        // For each interior point i, midpoints i-1 and i are moved by the vector from midMid[i-1]
        // to point i. The curve then passes through point i with a tangent parallel to the chord
        // between those midpoints. Example: points (0,0),(10,10),(20,0) give mids (5,5),(15,5),
        // midMid (10,5), shift (0,5), controls (5,10) and (15,10). Endpoints get no controls, so n
        // points give 2*(n-2) entries, stored at 2(i-1) and 2(i-1)+1.
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {
                continue;
            }
            Point controlPoint1 = new Point();
            Point controlPoint2 = new Point();
            //控制点1的x坐标
            controlPoint1.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i - 1).x;
            //控制点1的y坐标
            controlPoint1.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i - 1).y;

            //控制点2的x坐标
            controlPoint2.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i).x;
            //控制点2的y坐标
            controlPoint2.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i).y;

            mControlPoints.add(controlPoint1);
            mControlPoints.add(controlPoint2);
        }
    }

    /**
     * 画点
     *
     * @param canvas
     */
    private void drawPoints(Canvas canvas) {
        // Filled circles of radius 6 px; normalPaint keeps the default fill style.
        for (int i = 0; i < mPoints.size(); i++) {
            canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y, 6, tempPaint);
        }
    }

    /**
     * 画经过各点的折线
     *
     * @param canvas
     */
    private void drawCrossPointsBrokenLine(Canvas canvas) {
        tempPaint.setColor(Color.RED);
        mPath.reset();
        mPath.moveTo(mPoints.get(0).x, mPoints.get(0).y);
        for (int i = 0; i < mPoints.size(); i++) {
            mPath.lineTo(mPoints.get(i).x, mPoints.get(i).y);
        }
        canvas.drawPath(mPath, tempPaint);
    }

    /**
     * 画中点
     *
     * @param canvas
     */
    private void drawMidPoints(Canvas canvas) {
        tempPaint.setColor(Color.BLUE);
        for (int i = 0; i < mMidPoints.size(); i++) {
            canvas.drawPoint(mMidPoints.get(i).x, mMidPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 画中点的中点
     *
     * @param canvas
     */
    private void drawMidMidPoints(Canvas canvas) {
        tempPaint.setColor(Color.YELLOW);
        for (int i = 0; i < mMidMidPoints.size(); i++) {
            canvas.drawPoint(mMidMidPoints.get(i).x, mMidMidPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 画控制点
     *
     * @param canvas
     */
    private void drawControlPoints(Canvas canvas) {
        tempPaint.setColor(Color.GRAY);
        for (int i = 0; i < mControlPoints.size(); i++) {
            canvas.drawPoint(mControlPoints.get(i).x, mControlPoints.get(i).y, tempPaint);
        }
    }

    /**
     * 画贝塞尔曲线
     *
     * @param canvas
     */
    private void drawBezier(Canvas canvas) {
        // Needs at least three points. With fewer, nothing is drawn.
        mPath.reset();
        if (mPoints.size() < 3) {
            return;
        }
        // With controls laid out as in initControlPoints, the first segment is a quadratic through
        // control 0. Each middle segment i is a cubic using control 2i-1 (second control of point
        // i) and 2i (first control of point i+1). The last segment is a quadratic through the
        // final control. Example with 3 points and two controls: i 0 goes p0 to p1 via c0, and i 1
        // goes p1 to p2 via c1.
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == 0) {
                mPath.moveTo(mPoints.get(i).x, mPoints.get(i).y);
                mPath.quadTo(mControlPoints.get(i).x, mControlPoints.get(i).y, mPoints.get(i + 1).x, mPoints.get(i + 1).y);//控制点 终点
            } else if (i < mPoints.size() - 2) {
                mPath.cubicTo(mControlPoints.get((i * 2) - 1).x, mControlPoints.get((i * 2) - 1).y,
                        mControlPoints.get((i * 2)).x, mControlPoints.get((i * 2)).y,
                        mPoints.get(i + 1).x, mPoints.get(i + 1).y);
            } else if (i == mPoints.size() - 2) {
                // The path already ends at point i, so this moveTo only starts a new subpath at
                // the same spot before the closing quadratic. The last index adds nothing to the
                // path.
                mPath.moveTo(mPoints.get(i).x, mPoints.get(i).y);
                mPath.quadTo(mControlPoints.get(mControlPoints.size() - 1).x, mControlPoints.get(mControlPoints.size() - 1).y,
                        mPoints.get(i + 1).x, mPoints.get(i + 1).y);
            }
        }
        // Every paint passed in for curves uses stroke style, so the path is drawn as an outline.
        canvas.drawPath(mPath, tempPaint);
    }

    /**
     * Paint and dp sizes for icon spans: padding is the gap between the bitmap and the span line,
     * and arrowWidth is the length of each arrowhead stroke.
     */
    private void initIcon() {
        pintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        pintText.setColor(Color.parseColor("#ffb2b2"));
        pintText.setTextAlign(Paint.Align.CENTER);
        pintText.setTextSize(DeviceUtil.dip2px(getContext(), 12));
        padding = DeviceUtil.dip2px(getContext(), 2);
        arrowWidth = DeviceUtil.dip2px(getContext(), 4);
    }

    public void setIcons(ArrayList<IconBean> beans) {
        this.icons = beans;
    }

    /**
     * Draws a < at x 0 and a > at x width, both pointing at the span line at imgHeight + padding
     * and reaching padding above and below it. Relies on width and imgHeight set by setData for
     * the same icon, and on the canvas already translated to the icon's start.
     */
    private void setArrow(Canvas canvas) {
        canvas.drawLine(0, imgHeight + padding, arrowWidth, imgHeight, pintText);
        canvas.drawLine(0, imgHeight + padding, arrowWidth, imgHeight + padding * 2, pintText);

        canvas.drawLine(width - arrowWidth, imgHeight, width, imgHeight + padding, pintText);
        canvas.drawLine(width - arrowWidth, imgHeight + padding * 2, width, imgHeight + padding, pintText);
    }

    /**
     * Builds a pixel copy of an icon entry. As side effects it sets the shared bitmap, imgWidth,
     * imgHeight and width fields that setIconView and setArrow read afterwards. startDay and
     * offset scale by rectW per unit, so they count columns. currentY uses the same 5 units per
     * row as initPoints, so y 75 lands 6 rows above the bottom line. It reads rectH, which onDraw
     * sets before calling it.
     */
    private IconBean setData(IconBean old) {
        IconBean bean = new IconBean();
        bitmap = BitmapFactory.decodeResource(getResources(), old.icon);
        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();
        bean.bitmap = bitmap;
        width = (int) (old.offset * rectW);
        bean.title = old.title;
        bean.width = width;
        bean.startDay = (int) (old.startDay * rectW);
        bean.currentY = (int) (rectH * yLineTotal - ((old.currentY - 45) * rectH / 5));
        Rect rect = new Rect();
        pintText.getTextBounds(old.title, 0, old.title.length(), rect);
        bean.textW = rect.width();
        bean.textH = rect.height();
        return bean;
    }

    private void setIconView(Canvas canvas) {
        IconBean bean;
        for (int i = 0; i < icons.size(); i++) {
            // The icon bitmap is decoded again on every draw for every icon.
            bean = setData(icons.get(i));
            if (bitmap == null) continue;
            canvas.save();
            // The translation puts the span line, drawn at imgHeight + padding, exactly at the
            // icon's currentY, with the bitmap above it. save and restore undo the shift for each
            // icon.
            canvas.translate(bean.startDay, bean.currentY - imgHeight - padding);
            // Centres the bitmap horizontally over the span width.
            canvas.drawBitmap(bitmap, (bean.width - imgWidth) / 2, 0, pintText);
            canvas.drawLine(0, imgHeight + padding, width, imgHeight + padding, pintText);
            setArrow(canvas);
            // The title baseline sits three text heights below the span line. Its x is the
            // absolute value of half the span width less 0.7 of the text width, and the paint
            // centres the text on that x.
            canvas.drawText(bean.title, (float) Math.abs((bean.width - bean.textW * 0.7) / 2), imgHeight + padding + bean.textH * 3, pintText);
            canvas.restore();
        }
    }
}
