/*
 * Draws a price line, with an optional gradient-filled area under it, from string values in the
 * window of showPointNums points that starts at drawPointIndex, and adds a pulsing marker child at
 * the newest value. calculateData sets minValue and maxValue for the window, either through
 * zoomCalculator or by scanning the strings. calculatePoint maps each value into its slot using
 * those extremes. onDraw builds the line and fill paths from those points and keeps the last valid
 * one in latestPoint. updateLatestData and onDraw then place the marker at latestPoint and colour
 * its pulse by whether the value rose or fell.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.common.view.TwinklePoint;

import java.util.ArrayList;
import java.util.List;

public class BrokenLine extends BaseChartElement<String> {

    protected float lineWidth = 1.5f;

    private Context context = null;

    protected TwinklePoint twinklePoint;

    protected Paint linePaint = null;

    protected Paint fillPaint = null;

    private boolean isFill = false;
    private boolean isCalculateDataExtremum = true;

    protected Path fillPath = null;
    protected Path linePath = null;

    private Coordinates coordinates = null;

    /**
     * Width in pixels of one data slot, recomputed as width / showPointNums on each onDraw; it is
     * 0 until the first draw.
     */
    protected float pointWidth = 0;

    /**
     * List indexes where the line is lifted rather than joined, which leaves a gap; null is
     * accepted.
     */
    private List<Integer> breakIndex = new ArrayList<>();

    protected boolean startZero = false;

    /**
     * 是否全屏
     */
    protected boolean endFullView= false;


    /**
     * When true, onDraw and updateLatestData move the marker to the latest point after each
     * change.
     */
    protected boolean showLatestPrice = false;

    /**
     * Fill gradient colours from top to bottom; while null, the fill uses fillPaint's solid
     * colour.
     */
    private int[] colors;

    private TextView tvLatestData;

    public BrokenLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        // View groups skip onDraw by default; clearing the flag lets this container draw its
        // paths.
        setWillNotDraw(false);
        this.context = context;
        initPaint();
        initPath();
        initTwinklePoint();
    }

    public BrokenLine(Context context) {
        super(context);

        setWillNotDraw(false);
        this.context = context;
        initPaint();
        initPath();
        initTwinklePoint();
    }

    private void initPath() {
        fillPath = new Path();
        linePath = new Path();
    }

    private void initTwinklePoint() {
        // Marker with a 3dp centre whose pulse grows to 10dp over one second, added as a
        // wrap-content child of this element.
        twinklePoint = new TwinklePoint.Builder(this.context)
                .setTwinkleColor(ColorHelper.getColor(R.color.twinkle_color))
                .setCenterColor(ColorHelper.getColor(R.color.twinkle_center_color))
                .setCenterRadius(UIHelper.dp2px(3.0f))
                .setTwinkleEndRadius(UIHelper.dp2px(10.0f))
                .setDuration(1000L)
                .build();

        tvLatestData=new TextView(context);
        tvLatestData.setTextSize(8);
        tvLatestData.setTextColor(Color.WHITE);
        tvLatestData.setPadding(5,0,5,0);

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        twinklePoint.setLayoutParams(params);
        addView(twinklePoint);
    }

    /**
     * 最新分时点是否显示
     * @param isShow 是否显示
     */
    public void showLatestPoint(boolean isShow) {
        this.showLatestPrice = isShow;
    }

    /**
     * Previous marker value, used to choose the rise or fall pulse. It stays 0 until the first
     * positive value, so the first update never pulses.
     */
    private double mLastPrice;
    private void updateTwinklePointY() {
        // Only a positive value with a non-empty list gets a y position; otherwise the marker's x
        // is reset to 0.
        if (twinklePoint.getData() > 0 && ValidateUtil.validList(dataList)) {
            float coordinateY = calculateY(twinklePoint.getData());
            twinklePoint.setCoordinateY(coordinateY);
            // A higher value pulses once in the rise colour and a lower one in the fall colour,
            // while an equal value starts no pulse.
            if (MathUtils.greaterThan(mLastPrice, 0.0)) {
                if (MathUtils.greaterThan(twinklePoint.getData(), mLastPrice)) {
                    twinklePoint.setTwinkleColor(ColorHelper.getRiseTwinkleColor());
                    twinklePoint.startTwinkle(1);
                } else if (MathUtils.greaterThan(mLastPrice, twinklePoint.getData())) {
                    twinklePoint.setTwinkleColor(ColorHelper.getFallTwinkleColor());
                    twinklePoint.startTwinkle(1);
                }
            }
            mLastPrice = twinklePoint.getData();
            twinklePoint.invalidate();
        } else {
            twinklePoint.setCoordinateX(0);
        }
    }

    protected void updateTwinkleX(PointF latestPoint, boolean endFullScreen) {
        float coordinateX = 0;
        // Example with pointWidth 10 and latest x 95: a full list with endFullView gives 100 (the
        // slot's right edge), a full list without it gives 95, and a partial list gives 105 (the
        // centre of the next slot).
        if (endFullScreen) {
            coordinateX = endFullView ? latestPoint.x + pointWidth / 2 : latestPoint.x;
        }else{
            coordinateX = latestPoint.x + pointWidth;
        }
        twinklePoint.setCoordinateX(coordinateX);
        updateTwinklePointY();
    }

    PointF latestPoint = new PointF();
    protected PointF calculatePoint(int index, int i) {
        PointF point = new PointF(0f, 0f);
        try {
            // An index past the end, a value below minValue, or unparsable text all return (0,0),
            // which onDraw treats as no point.
            if (dataList.size() - 1 >= index) {
                float y = Float.parseFloat(dataList.get(index));
                if(y<minValue){
                    return point;
                }
                // Centre of slot i; for example, pointWidth 10 and i 3 give x 35.
                float x = pointWidth * i + pointWidth / 2;
                float range = maxValue - minValue;
                // minValue maps to the bottom and maxValue to the top. For example, min 10, max
                // 20, height 200 and y 15 give 100. When min equals max, the line sits at
                // mid-height.
                point.set(x, height * (1.0f - (range == 0 ? 0.5f : (y - minValue) / range)));

            }
        } catch (NumberFormatException e) {
            LogUtil.error(e, e.getMessage());
        }

        return point;
    }


    @Override
    public void calculateData() {
        // When this is turned off, maxValue and minValue keep whatever other code set.
        if (isCalculateDataExtremum) {
            if (this.zoomCalculator != null) {
                this.maxValue = this.zoomCalculator.onCalculateMax(drawPointIndex, showPointNums);
                this.minValue = this.zoomCalculator.onCalculateMin(drawPointIndex, showPointNums);
            } else {
                // Scans the visible window, clipped to the list end, skipping empty and "null"
                // entries. The first remaining value seeds both extremes. Later values of zero or
                // below never lower the minimum but can still raise the maximum.
                if (dataList.size() > this.drawPointIndex) {
                    float minValue = Float.NaN;
                    float maxValue = Float.NaN;
                    for (int i = this.drawPointIndex; i < this.drawPointIndex + showPointNums && i < dataList.size(); ++i) {
                        String text = dataList.get(i);
                        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "null")) {
                            continue;
                        }
                        float value = Float.parseFloat(text);
                        if (Float.isNaN(minValue)) {
                            minValue = value;
                            maxValue = value;
                            continue;
                        }
                        if (value < minValue && value>0) {
                            minValue = value;
                        }
                        if (maxValue > value) {
                            continue;
                        } else {
                            maxValue = value;
                        }
                    }
                    // If every visible entry was empty or "null", the previous extremes are kept.
                    if (!Float.isNaN(minValue)) {
                        this.maxValue = maxValue;
                        this.minValue = minValue;
                    }
                }
            }
        }
    }

    @Override
    public void doDraw(Canvas canvas) {
        super.doDraw(canvas);
        // Requests another frame after each doDraw, so the view keeps redrawing.
        invalidate();
    }


    protected void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.BLACK);

        fillPaint = new Paint();
        // Solid fill colour, used whenever no gradient shader is applied.
        fillPaint.setColor(getResources().getColor(R.color.fit_white));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 是否从x轴0开始绘制
     * @param startZero true 从x轴0开始绘制
     */
    public void setStartZero(boolean startZero) {
        this.startZero = startZero;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!drawable) {
            return;
        }

        checkParameter();
        // Each visible point gets an equal share of the width, even when fewer points exist.
        pointWidth = width / (showPointNums);

        fillPath.reset();
        linePath.reset();
        boolean isFirstPoint = true;
        boolean hasMeasuredSuccessLastPoint=false;
        // Slot i is capped by both the window size and the list size; the inner check also drops
        // slots beyond the list's end.
        for (int i = 0; i < showPointNums && i < dataList.size(); ++i) {
            if (drawPointIndex + i < dataList.size() &&
                    !TextUtils.isEmpty(dataList.get(drawPointIndex + i)) &&
                    !TextUtils.equals(dataList.get(drawPointIndex + i), "null")) {
                // latestPoint keeps the last valid point calculated; the marker and the fill
                // closing read it after the loop.
                PointF point = calculatePoint(drawPointIndex + i, i);
                if (point.x != 0 || point.y != 0) {
                    latestPoint = point;
                    if (isFirstPoint) {
                        isFirstPoint = false;
                        // With startZero the line starts half a slot left, at the slot's left
                        // edge; for example, x 5 with pointWidth 10 starts at 0. The fill starts
                        // at the bottom edge below that point.
                        float xB = startZero ? latestPoint.x - pointWidth / 2 : latestPoint.x;
                        linePath.moveTo(xB, latestPoint.y);
                        if (isFill) {
                            fillPath.moveTo(xB, height);
                            fillPath.lineTo(xB, latestPoint.y);
                        }
                    }
                    // This also runs for the first point, so with startZero a short flat segment
                    // joins the shifted start to the point's centre.
                    if (!isFirstPoint) {
                        // The final slot can stretch to the right edge; its fill edge is added
                        // after the loop, using hasMeasuredSuccessLastPoint.
                        if (i == showPointNums - 1) {
                            float stopX = endFullView ? latestPoint.x + pointWidth / 2 : latestPoint.x;
                            linePath.lineTo(stopX, latestPoint.y);
                            hasMeasuredSuccessLastPoint=true;
                        } else {
                            // A break index moves the pen without drawing, but the fill path still
                            // joins across the gap.
                            if (breakIndex == null || !breakIndex.contains(drawPointIndex + i)) {
                                linePath.lineTo(latestPoint.x, latestPoint.y);
                            } else {
                                linePath.moveTo(latestPoint.x, latestPoint.y);
                            }
                            if (isFill) {
                                fillPath.lineTo(latestPoint.x, latestPoint.y);
                            }
                        }

                    }

                    // Only the list's final element sets the marker's line start, so a window that
                    // ends earlier leaves the previous start.
                    if (drawPointIndex + i == dataList.size() - 1) {
                        twinklePoint.setLineStartPoint(latestPoint.x, latestPoint.y);
                    }
                }
            }
        }

        // latestPoint is a field, so if this pass found no valid point, the marker uses the point
        // from an earlier draw.
        if (showLatestPrice) {
            boolean endFullScreen = showPointNums == dataList.size();
            updateTwinkleX(latestPoint, endFullScreen);
        }

        if (isFill) {
            // The gradient needs colours, a positive height and data; otherwise the shader is
            // cleared and the solid colour fills the area.
            if (colors != null && height > 0 && !dataList.isEmpty()) {
                LinearGradient gradient = new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.MIRROR);
                fillPaint.setShader(gradient);

                // Closes the fill down to the bottom and back to the start; with evenly spaced
                // colours, the gradient runs from top to bottom.
                float stopX = endFullView && hasMeasuredSuccessLastPoint ? latestPoint.x + pointWidth / 2 : latestPoint.x;
                fillPath.lineTo(stopX, latestPoint.y);
                fillPath.lineTo(stopX, height);
                fillPath.close();

                canvas.drawPath(fillPath, fillPaint);
            } else {
                fillPaint.setShader(null);
                canvas.drawPath(fillPath, fillPaint);
            }
        }

        canvas.drawPath(linePath, linePaint);

        // Runs after drawing, so the coordinates get the same window the paths used.
        syncCoordinates();
    }

    @Override
    public void setCoordinateHeight(float height) {
        super.setCoordinateHeight(height);
        // Rebuilds the fill gradient to span the new height.
        if (colors != null) {
            LinearGradient fillGradient = new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.MIRROR);
            fillPaint.setShader(fillGradient);
        }
    }

    public void setLineFillColor(int[] colors) {
        // Only stored here; it takes effect at the next setCoordinateHeight or onDraw.
        this.colors = colors;
    }

    public void setEndFullView(boolean endFullView) {
        this.endFullView = endFullView;
    }

    public void setLineColor(@ColorInt int lineColor) {
        // The marker's connecting line follows the line colour.
        linePaint.setColor(lineColor);
        if(twinklePoint!=null) {
            twinklePoint.setLineColor(lineColor);
        }
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        linePaint.setStrokeWidth(lineWidth);
        if(twinklePoint!=null) {
            twinklePoint.setLineWidth(lineWidth);
        }
    }

    /**
     * 更新最新点的数据和中心颜色
     * @param data 最新数据
     * @param color 中心颜色
     */
    public void updateLatestData(String data, int color) {

        // Text that is not numeric makes Float.valueOf throw NumberFormatException before the
        // marker changes.
        twinklePoint.setData(Float.valueOf(data));
        twinklePoint.setCenterColor(color);

        if (showLatestPrice) {
            boolean endFullScreen = showPointNums == dataList.size();
            updateTwinkleX(latestPoint, endFullScreen);
        }
    }

    public void clearLatestPoint() {
        // With no data, updateTwinklePointY resets the marker's x to 0 at the next update.
        twinklePoint.clearData();
    }
    public void setBreakIndex(List<Integer> breakIndex){
        // onDraw checks for null, so passing null removes all gaps.
        this.breakIndex = breakIndex;
    }

    public List<Integer> getBreakIndex() {
        return breakIndex;
    }

    @Override
    public float getPxWidth() {
        // Slot width from the last onDraw; it is 0 before the first draw.
        return pointWidth;
    }

    public boolean isShowLatestPrice() {
        return showLatestPrice;
    }

    public void setCalculateDataExtremum(boolean calculateDataExtremum) {
        // Turning this off makes calculateData leave maxValue and minValue unchanged.
        isCalculateDataExtremum = calculateDataExtremum;
    }

    public boolean isCalculateDataExtremum() {
        return isCalculateDataExtremum;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }
}
