/*
 * Turns a long press on a bar or line chart into a drag highlight. A long press enables
 * highlighting and stops chart scrolling. Later moves highlight the entry under the finger.
 * Lifting or cancelling clears the highlight and notifies the listener.
 */
package com.pelralix.stock.component

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.github.mikephil.charting.charts.BarLineChartBase
import com.pelralix.stock.component.chart.ChartFingerTouchListener

class HTChartFingerTouchListener(
    private val mChart: BarLineChartBase<*>,
    private val mListener: ChartFingerTouchListener.HighlightListener?
) : View.OnTouchListener {

    private var longPressed = false

    private val gestureDetector: GestureDetector =
        GestureDetector(mChart.context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                longPressed = true
                mListener?.enableHighlight()
                mChart.disableScroll()
            }
        })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The gesture detector sees every event first, so onLongPress can set longPressed before
        // the move check below.
        gestureDetector.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP
            || event.action == MotionEvent.ACTION_CANCEL
        ) {
            // This runs on every up or cancel, even without a long press, so the highlight is
            // cleared after each gesture.
            longPressed = false
            mChart.highlightValue(null, true)
            mListener?.disableHighlight()
        }

        var result = false
        if (longPressed && event.action == MotionEvent.ACTION_MOVE) {

            mListener?.enableHighlight()

            // This is null when no entry lies near the touch point, and then the previous
            // highlight stays.
            val h = mChart.getHighlightByTouchPoint(event.x, event.y)
            if (h != null) {
                h.setDraw(event.x, event.y)
                mChart.highlightValue(h, true)
                mChart.disableScroll()
            }

            // Returning true consumes the move, so the chart's own touch handling does not also
            // drag the chart while highlighting.
            result = true
        }

        return result
    }


}
