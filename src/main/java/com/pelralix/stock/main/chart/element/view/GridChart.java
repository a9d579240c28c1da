/*
 * Draws the chart frame: two axis lines, evenly spaced latitude (horizontal) and longitude
 * (vertical) grid lines with their titles, and a cross line at the finger. All positions come from
 * the view size, the two title strips set by the axis positions and widths, and the data-quadrant
 * paddings, through the getDataQuadrant* getters that subclasses also use. A long press seen by
 * the GestureDetector turns the cross line on, later ACTION_MOVE events move it, and ACTION_UP or
 * ACTION_CANCEL turns it off, each step telling the optional OnTouchEventListener and redrawing.
 */
package com.pelralix.stock.main.chart.element.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pelralix.stock.main.chart.element.event.OnTouchEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the line charts: draws the two axes, the latitude (horizontal) and longitude (vertical)
 * grid lines with their titles, and a cross line that a long press shows and moving follows.
 * The data is drawn by subclasses inside the data quadrant, the area left of the titles and inside
 * the quadrant paddings; they fill latitudeTitles / longitudeTitles for the grid lines.
 */
public class GridChart extends View {

    /**
     * Only AXIS_X_POSITION_BOTTOM and AXIS_Y_POSITION_LEFT are tested by the code, so any other
     * value, not just TOP or RIGHT, puts that axis at the top or right.
     */
    public static final int AXIS_X_POSITION_BOTTOM = 1;
    public static final int AXIS_X_POSITION_TOP = 2;
    public static final int AXIS_Y_POSITION_LEFT = 4;
    public static final int AXIS_Y_POSITION_RIGHT = 8;

    private int axisXColor = Color.GRAY;
    private int axisYColor = Color.GRAY;
    private int longitudeColor = Color.LTGRAY;
    private int latitudeColor = Color.LTGRAY;
    private int longitudeFontColor = Color.GRAY;
    private int latitudeFontColor = Color.GRAY;
    private float longitudeFontSize = 24f;
    private float latitudeFontSize = 24f;
    /**
     * Counts intervals, not lines: drawLatitudes and drawLongitudes draw num + 1 lines, so 3 gives
     * 4 lines; below 1 they draw nothing.
     */
    private int longitudeNum = 3;
    private int latitudeNum = 3;
    private boolean displayLongitude = true;
    private boolean displayLatitude = true;
    private boolean displayLongitudeTitle = true;
    private boolean displayLatitudeTitle = true;
    /**
     * The paddings inset only the grid lines and the area the subclass plots in; the axes and the
     * cross line still use the unpadded data quadrant.
     */
    private float dataQuadrantPaddingTop;
    private float dataQuadrantPaddingBottom;
    private float dataQuadrantPaddingLeft;
    private float dataQuadrantPaddingRight;
    /**
     * Width of the y title strip and height of the x title strip; the axes sit on their inner
     * edges, so at the default 0 they run along the view's edges.
     */
    private float axisYTitleQuadrantWidth;
    private float axisXTitleQuadrantHeight;
    private int axisXPosition = AXIS_X_POSITION_BOTTOM;
    private int axisYPosition = AXIS_Y_POSITION_LEFT;

    /** Titles of the grid lines, first at the left / bottom; filled by the subclass from its data. */
    protected List<String> longitudeTitles = new ArrayList<>();
    protected List<String> latitudeTitles = new ArrayList<>();

    /**
     * touchPoint is one object updated in place; showCrossLine is set only by the long press and
     * cleared only by ACTION_UP or ACTION_CANCEL.
     */
    private OnTouchEventListener onTouchEventListener;
    private final PointF touchPoint = new PointF();
    private boolean showCrossLine;
    private final GestureDetector gestureDetector;
    /**
     * Shared by every draw step, so each step sets the color and text size it needs before
     * drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridChart(Context context) {
        this(context, null);
    }

    public GridChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Stops a scrolling parent from taking the gesture while the finger drags the
                // cross line; undone when the finger lifts.
                showCrossLine = true;
                touchPoint.set(e.getX(), e.getY());
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onTouchEventListener != null) {
                    // The listener gets a new list and PointF each time, separate from touchPoint.
                    onTouchEventListener.onLongPress(Arrays.asList(e.getX(), e.getY()), new PointF(e.getX(), e.getY()));
                }
                invalidate();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first so it can time the long press; ACTION_MOVE events
        // before it fire are ignored because showCrossLine is still false.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (showCrossLine) {
                    touchPoint.set(event.getX(), event.getY());
                    if (onTouchEventListener != null) {
                        onTouchEventListener.onMove(Arrays.asList(event.getX(), event.getY()), new PointF(event.getX(), event.getY()));
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (showCrossLine) {
                    showCrossLine = false;
                    // Hands interception back to the parent only when a cross line was shown,
                    // matching the earlier disallow call.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (onTouchEventListener != null) {
                        onTouchEventListener.onLeave();
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAxes(canvas);
        // Runs when either the lines or the titles are on; drawLatitudes then checks each flag
        // separately.
        if (displayLatitude || displayLatitudeTitle) {
            drawLatitudes(canvas);
        }
        if (displayLongitude || displayLongitudeTitle) {
            drawLongitudes(canvas);
        }
        if (showCrossLine) {
            drawCrossLine(canvas);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStrokeWidth(1f);
        paint.setColor(axisXColor);
        // E.g. height 400 and title strip 40 with the axis at the bottom puts the x axis at y =
        // 360; at the top, at y = 40.
        float axisY = axisXPosition == AXIS_X_POSITION_BOTTOM ? getHeight() - axisXTitleQuadrantHeight : axisXTitleQuadrantHeight;
        canvas.drawLine(0, axisY, getWidth(), axisY, paint);
        paint.setColor(axisYColor);
        float axisX = axisYPosition == AXIS_Y_POSITION_LEFT ? axisYTitleQuadrantWidth : getWidth() - axisYTitleQuadrantWidth;
        canvas.drawLine(axisX, 0, axisX, getHeight(), paint);
    }

    private void drawLatitudes(Canvas canvas) {
        // Also keeps the division below from using zero.
        if (latitudeNum < 1) {
            return;
        }
        // E.g. padded data height 360 from y = 0 to 360 and latitudeNum 3 give step 120 and lines
        // at 360, 240, 120 and 0, bottom first, so latitudeTitles.get(0) labels the lowest line.
        float step = getDataQuadrantPaddingHeight() / latitudeNum;
        paint.setTextSize(latitudeFontSize);
        for (int i = 0; i <= latitudeNum; i++) {
            float y = getDataQuadrantPaddingEndY() - step * i;
            if (displayLatitude) {
                paint.setColor(latitudeColor);
                canvas.drawLine(getDataQuadrantStartX(), y, getDataQuadrantEndX(), y, paint);
            }
            if (displayLatitudeTitle && i < latitudeTitles.size()) {
                paint.setColor(latitudeFontColor);
                String title = latitudeTitles.get(i);
                // Centers the baseline on the line, clamped so the top title stays inside: for y =
                // 0 and font 24, 0 + 12 is raised to 24.
                float textY = Math.max(latitudeFontSize, Math.min(getHeight(), y + latitudeFontSize / 2));
                // On a left axis the title is right-aligned 2 px left of the axis, but never
                // starts left of x = 0; on the right it starts 2 px past the axis.
                float textX = axisYPosition == AXIS_Y_POSITION_LEFT
                        ? Math.max(0, axisYTitleQuadrantWidth - paint.measureText(title) - 2)
                        : getWidth() - axisYTitleQuadrantWidth + 2;
                canvas.drawText(title, textX, textY, paint);
            }
        }
    }

    private void drawLongitudes(Canvas canvas) {
        if (longitudeNum < 1) {
            return;
        }
        float step = getDataQuadrantPaddingWidth() / longitudeNum;
        paint.setTextSize(longitudeFontSize);
        for (int i = 0; i <= longitudeNum; i++) {
            float x = getDataQuadrantPaddingStartX() + step * i;
            if (displayLongitude) {
                paint.setColor(longitudeColor);
                canvas.drawLine(x, getDataQuadrantStartY(), x, getDataQuadrantEndY(), paint);
            }
            if (displayLongitudeTitle && i < longitudeTitles.size()) {
                paint.setColor(longitudeFontColor);
                String title = longitudeTitles.get(i);
                float width = paint.measureText(title);
                // Centers the title on its line, clamped to the view: width 500, title width 60
                // and x = 500 give 470, cut to 440.
                float textX = Math.max(0, Math.min(getWidth() - width, x - width / 2));
                // Baseline one font size below a bottom axis, or one font size below the top edge
                // when the axis is on top.
                float textY = axisXPosition == AXIS_X_POSITION_BOTTOM
                        ? getHeight() - axisXTitleQuadrantHeight + longitudeFontSize
                        : longitudeFontSize;
                canvas.drawText(title, textX, textY, paint);
            }
        }
    }

    private void drawCrossLine(Canvas canvas) {
        paint.setColor(longitudeFontColor);
        // Clamps the touch to the data quadrant, so a finger over a title strip keeps the line on
        // the chart's edge.
        float x = Math.max(getDataQuadrantStartX(), Math.min(getDataQuadrantEndX(), touchPoint.x));
        float y = Math.max(getDataQuadrantStartY(), Math.min(getDataQuadrantEndY(), touchPoint.y));
        canvas.drawLine(x, getDataQuadrantStartY(), x, getDataQuadrantEndY(), paint);
        canvas.drawLine(getDataQuadrantStartX(), y, getDataQuadrantEndX(), y, paint);
    }

    /** The data quadrant: the chart less the axis title areas. */
    protected float getDataQuadrantStartX() {
        // Starts right of the y title strip when the y axis is on the left, else at 0.
        return axisYPosition == AXIS_Y_POSITION_LEFT ? axisYTitleQuadrantWidth : 0;
    }

    protected float getDataQuadrantEndX() {
        return axisYPosition == AXIS_Y_POSITION_LEFT ? getWidth() : getWidth() - axisYTitleQuadrantWidth;
    }

    protected float getDataQuadrantStartY() {
        return axisXPosition == AXIS_X_POSITION_BOTTOM ? 0 : axisXTitleQuadrantHeight;
    }

    protected float getDataQuadrantEndY() {
        return axisXPosition == AXIS_X_POSITION_BOTTOM ? getHeight() - axisXTitleQuadrantHeight : getHeight();
    }

    /** The part of the data quadrant inside its paddings, where the points go. */
    protected float getDataQuadrantPaddingStartX() {
        // The padded getters shrink the quadrant by the four paddings; their width and height set
        // the grid step.
        return getDataQuadrantStartX() + dataQuadrantPaddingLeft;
    }

    protected float getDataQuadrantPaddingEndX() {
        return getDataQuadrantEndX() - dataQuadrantPaddingRight;
    }

    protected float getDataQuadrantPaddingStartY() {
        return getDataQuadrantStartY() + dataQuadrantPaddingTop;
    }

    protected float getDataQuadrantPaddingEndY() {
        return getDataQuadrantEndY() - dataQuadrantPaddingBottom;
    }

    protected float getDataQuadrantPaddingWidth() {
        return getDataQuadrantPaddingEndX() - getDataQuadrantPaddingStartX();
    }

    protected float getDataQuadrantPaddingHeight() {
        return getDataQuadrantPaddingEndY() - getDataQuadrantPaddingStartY();
    }

    /** Where the cross line is, while isShowCrossLine. */
    protected PointF getTouchPoint() {
        // Returns the live field, which later touches keep changing.
        return touchPoint;
    }

    public boolean isShowCrossLine() {
        return showCrossLine;
    }

    public void setOnTouchEventListener(OnTouchEventListener onTouchEventListener) {
        this.onTouchEventListener = onTouchEventListener;
    }

    public void setAxisXColor(int axisXColor) {
        this.axisXColor = axisXColor;
    }

    public void setAxisYColor(int axisYColor) {
        this.axisYColor = axisYColor;
    }

    public void setLongitudeColor(int longitudeColor) {
        this.longitudeColor = longitudeColor;
    }

    public void setLatitudeColor(int latitudeColor) {
        this.latitudeColor = latitudeColor;
    }

    public void setLongitudeFontColor(int longitudeFontColor) {
        this.longitudeFontColor = longitudeFontColor;
    }

    public void setLatitudeFontColor(int latitudeFontColor) {
        this.latitudeFontColor = latitudeFontColor;
    }

    public void setLongitudeFontSize(float longitudeFontSize) {
        this.longitudeFontSize = longitudeFontSize;
    }

    public void setLatitudeFontSize(float latitudeFontSize) {
        this.latitudeFontSize = latitudeFontSize;
    }

    public void setLongitudeNum(int longitudeNum) {
        this.longitudeNum = longitudeNum;
    }

    public int getLongitudeNum() {
        return longitudeNum;
    }

    public void setLatitudeNum(int latitudeNum) {
        this.latitudeNum = latitudeNum;
    }

    public int getLatitudeNum() {
        return latitudeNum;
    }

    public void setDisplayLongitude(boolean displayLongitude) {
        this.displayLongitude = displayLongitude;
    }

    public void setDisplayLatitude(boolean displayLatitude) {
        this.displayLatitude = displayLatitude;
    }

    public void setDisplayLongitudeTitle(boolean displayLongitudeTitle) {
        this.displayLongitudeTitle = displayLongitudeTitle;
    }

    public void setDisplayLatitudeTitle(boolean displayLatitudeTitle) {
        this.displayLatitudeTitle = displayLatitudeTitle;
    }

    public void setDataQuadrantPaddingTop(float dataQuadrantPaddingTop) {
        this.dataQuadrantPaddingTop = dataQuadrantPaddingTop;
    }

    public void setDataQuadrantPaddingBottom(float dataQuadrantPaddingBottom) {
        this.dataQuadrantPaddingBottom = dataQuadrantPaddingBottom;
    }

    public void setDataQuadrantPaddingLeft(float dataQuadrantPaddingLeft) {
        this.dataQuadrantPaddingLeft = dataQuadrantPaddingLeft;
    }

    public void setDataQuadrantPaddingRight(float dataQuadrantPaddingRight) {
        this.dataQuadrantPaddingRight = dataQuadrantPaddingRight;
    }

    public void setAxisYTitleQuadrantWidth(float axisYTitleQuadrantWidth) {
        this.axisYTitleQuadrantWidth = axisYTitleQuadrantWidth;
    }

    public void setAxisXTitleQuadrantHeight(float axisXTitleQuadrantHeight) {
        this.axisXTitleQuadrantHeight = axisXTitleQuadrantHeight;
    }

    public void setAxisXPosition(int axisXPosition) {
        this.axisXPosition = axisXPosition;
    }

    public void setAxisYPosition(int axisYPosition) {
        this.axisYPosition = axisYPosition;
    }
}
