/*
 * Every gesture callback from the source chart calls syncCharts, which copies the source's x scale
 * and x offset onto each target's viewport. A single tap also notifies an optional CoupleClick.
 * The Y scale and offset are left as they are.
 */
package com.github.mikephil.charting.stockChart.event;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 两个图表联动：源图表的横向缩放和平移同步到目标图表；单击时回调 CoupleClick
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    public interface CoupleClick {
        void singleClickListener();
    }

    private final BarLineChartBase<?> srcChart;
    private final BarLineChartBase<?>[] dstCharts;
    private CoupleClick coupleClick;

    public CoupleChartGestureListener(BarLineChartBase<?> srcChart, BarLineChartBase<?>... dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    public void setCoupleClick(CoupleClick coupleClick) {
        this.coupleClick = coupleClick;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
        // The tap callback runs after the charts are synced.
        if (coupleClick != null) coupleClick.singleClickListener();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    private void syncCharts() {
        ViewPortHandler src = srcChart.getViewPortHandler();
        for (BarLineChartBase<?> dst : dstCharts) {
            ViewPortHandler handler = dst.getViewPortHandler();
            // Zooms by the ratio of the two x scales about the target's content left and bottom,
            // so a source of 2.0 and a target of 1.0 zoom by 2. Equal scales skip this step, and
            // so does a target scale of 0, which avoids a zero divisor.
            if (handler.getScaleX() != src.getScaleX() && handler.getScaleX() != 0f) {
                handler.refresh(handler.zoom(src.getScaleX() / handler.getScaleX(), 1f, handler.contentLeft(), handler.contentBottom()), dst, false);
            }
            // translate shifts by minus the point's distance from the content top-left. This point
            // therefore shifts the target by the source transX minus its own: -300 and -120 shift
            // it by -180 to -300, with y unchanged.
            handler.refresh(handler.translate(new float[]{handler.contentLeft() - (src.getTransX() - handler.getTransX()), handler.contentTop()}), dst, false);
            // refresh was told not to redraw, so each target is invalidated once here.
            dst.invalidate();
        }
    }
}
