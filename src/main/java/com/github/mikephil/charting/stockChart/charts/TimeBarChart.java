/*
 * A bar chart that keeps a drag on a highlighted chart from being taken over by a scrolling
 * parent.
 */
package com.github.mikephil.charting.stockChart.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 分时成交量柱图：有十字线时拖动不让父容器拦截触摸
 */
public class TimeBarChart extends BarChart {
    public TimeBarChart(Context context) {
        super(context);
    }

    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is repeated on every move while a value is highlighted, because a parent
        // could otherwise intercept partway through the drag.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && valuesToHighlight()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
