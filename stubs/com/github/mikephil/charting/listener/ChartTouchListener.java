// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The chart's own touch handling: tap highlights a value (tap again to clear), drag pans a
 * zoomed x/y chart or, when it cannot pan, moves the highlight, two fingers pinch-zoom and a
 * double tap zooms in. Every gesture is reported to the chart's OnChartGestureListener.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int HIGHLIGHT_DRAG = 3;

    protected final Chart<?> mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;
    private final GestureDetector mGestureDetector;
    private final float mTouchSlop;
    private float mLastX, mLastY, mDownX, mDownY;
    private float mLastSpacingX, mLastSpacingY, mLastSpacing;
    private boolean mZoomX, mZoomY;

    /**
     * In the library this class is abstract, and the bar/line handling lives in a subclass. Here
     * one class does that handling, and a chart that is not a BarLineChartBase gets only the tap,
     * double-tap, long-press and fling callbacks.
     */
    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    private BarLineChartBase<?> barLine() {
        return mChart instanceof BarLineChartBase ? (BarLineChartBase<?>) mChart : null;
    }

    private void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        OnChartGestureListener gl = mChart.getOnChartGestureListener();
        BarLineChartBase<?> chart = barLine();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mTouchMode = NONE;
                if (gl != null) gl.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (chart != null && event.getPointerCount() >= 2 && (chart.isScaleXEnabled() || chart.isScaleYEnabled())) {
                    mLastSpacingX = Math.abs(event.getX(0) - event.getX(1));
                    mLastSpacingY = Math.abs(event.getY(0) - event.getY(1));
                    mLastSpacing = (float) Math.hypot(mLastSpacingX, mLastSpacingY);
                    if (mLastSpacing > 10f) {
                        mTouchMode = ZOOM;
                        if (chart.isPinchZoomEnabled()) {
                            mZoomX = chart.isScaleXEnabled();
                            mZoomY = chart.isScaleYEnabled();
                        } else {
                            mZoomX = mLastSpacingX > mLastSpacingY && chart.isScaleXEnabled();
                            mZoomY = !mZoomX && chart.isScaleYEnabled();
                        }
                        chart.disableScroll();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (chart == null) break;
                if (mTouchMode == ZOOM && event.getPointerCount() >= 2) {
                    handleZoom(chart, event, gl);
                } else if (mTouchMode == DRAG) {
                    handleDrag(chart, event, gl);
                } else if (mTouchMode == HIGHLIGHT_DRAG) {
                    Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mLastHighlighted)) {
                        mLastHighlighted = h;
                        chart.highlightValue(h, true);
                    }
                } else if (mTouchMode == NONE
                        && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    boolean canPan = !chart.getViewPortHandler().isFullyZoomedOut();
                    if (canPan && (chart.isDragXEnabled() || chart.isDragYEnabled())) {
                        mTouchMode = DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        chart.disableScroll();
                    } else if (chart.isHighlightPerDragEnabled()) {
                        mTouchMode = HIGHLIGHT_DRAG;
                        mLastGesture = ChartGesture.DRAG;
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mTouchMode == ZOOM) mTouchMode = NONE;
                break;
            // A pan stops as soon as the finger lifts here; the library can keep it gliding when
            // drag deceleration is enabled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                if (chart != null) chart.enableScroll();
                if (gl != null) gl.onChartGestureEnd(event, mLastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    private void handleDrag(BarLineChartBase<?> chart, MotionEvent event, OnChartGestureListener gl) {
        float dx = chart.isDragXEnabled() ? event.getX() - mLastX : 0f;
        float dy = chart.isDragYEnabled() ? event.getY() - mLastY : 0f;
        mLastX = event.getX();
        mLastY = event.getY();
        if (dx == 0f && dy == 0f) return;
        ViewPortHandler handler = chart.getViewPortHandler();
        handler.refresh(handler.translate(new float[]{handler.offsetLeft() - dx, handler.offsetTop() - dy}), chart, true);
        if (gl != null) gl.onChartTranslate(event, dx, dy);
    }

    private void handleZoom(BarLineChartBase<?> chart, MotionEvent event, OnChartGestureListener gl) {
        float sx = Math.abs(event.getX(0) - event.getX(1));
        float sy = Math.abs(event.getY(0) - event.getY(1));
        float s = (float) Math.hypot(sx, sy);
        float midX = (event.getX(0) + event.getX(1)) / 2f;
        float midY = (event.getY(0) + event.getY(1)) / 2f;
        float fx = 1f, fy = 1f;
        if (chart.isPinchZoomEnabled() && mZoomX && mZoomY) {
            fx = fy = mLastSpacing > 0 ? s / mLastSpacing : 1f;
        } else {
            if (mZoomX && mLastSpacingX > 0) fx = sx / mLastSpacingX;
            if (mZoomY && mLastSpacingY > 0) fy = sy / mLastSpacingY;
        }
        mLastSpacingX = sx;
        mLastSpacingY = sy;
        mLastSpacing = s;
        // Always PINCH_ZOOM here, even when only one axis scales; the library reports X_ZOOM or
        // Y_ZOOM for a one-axis zoom.
        mLastGesture = ChartGesture.PINCH_ZOOM;
        if (zoom(chart, fx, fy, midX, midY)) {
            chart.invalidate();
            if (gl != null) gl.onChartScale(event, fx, fy);
        }
    }

    /** Applies the zoom to the chart's view port; true if its scale changed. */
    private static boolean zoom(BarLineChartBase<?> chart, float fx, float fy, float x, float y) {
        ViewPortHandler handler = chart.getViewPortHandler();
        float scaleX = handler.getScaleX(), scaleY = handler.getScaleY();
        handler.refresh(handler.zoom(fx, fy, x, y), chart, false);
        return scaleX != handler.getScaleX() || scaleY != handler.getScaleY();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener gl = mChart.getOnChartGestureListener();
        if (gl != null) gl.onChartSingleTapped(e);
        if (mChart.isHighlightPerTapEnabled()) {
            performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener gl = mChart.getOnChartGestureListener();
        if (gl != null) gl.onChartDoubleTapped(e);
        BarLineChartBase<?> chart = barLine();
        if (chart != null && chart.isDoubleTapToZoomEnabled() && chart.getData() != null) {
            float fx = chart.isScaleXEnabled() ? 1.4f : 1f;
            float fy = chart.isScaleYEnabled() ? 1.4f : 1f;
            if (zoom(chart, fx, fy, e.getX(), e.getY())) {
                chart.invalidate();
                if (gl != null) gl.onChartScale(e, fx, fy);
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener gl = mChart.getOnChartGestureListener();
        if (gl != null) gl.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener gl = mChart.getOnChartGestureListener();
        if (gl != null) gl.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
