// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/** Callbacks for the gestures the chart's touch handling recognises. */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /** scaleX/scaleY are the factors applied by this step of the pinch. */
    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /** dX/dY are the pixels moved by this step of the drag. */
    void onChartTranslate(MotionEvent me, float dX, float dY);
}
