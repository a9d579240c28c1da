package com.pelralix.stock.main.chart.element.event;

import android.graphics.PointF;

import java.util.List;

/**
 * Cross-line touches on a GridChart: a long press shows the cross line, moves follow it, and
 * lifting the finger hides it. xYList holds the touch's x and y.
 */
public interface OnTouchEventListener {

    void onLongPress(List<Float> xYList, PointF pointF);

    void onMove(List<Float> xYList, PointF pointF);

    void onLeave();
}
