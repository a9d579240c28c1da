/*
 * Turns a long press on a bar or line chart into a highlight that follows the finger. A
 * GestureDetector flags the long press and highlights the touched value, each later move
 * highlights again at the finger, and lift or cancel clears the highlight. The optional
 * HighlightListener is told when highlighting starts and when it ends.
 */
package com.pelralix.stock.component.chart

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarLineChartBase

/**
 * 长按后手指移动显示十字线（高亮），抬起或取消时清除
 */
class ChartFingerTouchListener(
    private val mChart: BarLineChartBase<*>,
    private val mListener: HighlightListener?
) : View.OnTouchListener {

    interface HighlightListener {
        fun enableHighlight()

        fun disableHighlight()
    }

    private var longPressed = false

    private val gestureDetector: GestureDetector =
        GestureDetector(mChart.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                longPressed = true
                mListener?.enableHighlight()
                mChart.getHighlightByTouchPoint(e.x, e.y)?.let { mChart.highlightValue(it, true) }
            }
        })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event goes to the detector first, so it can time the long press from the down.
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            longPressed = false
            mChart.highlightValue(null, true)
            mListener?.disableHighlight()
        }
        if (longPressed && event.action == MotionEvent.ACTION_MOVE) {
            mChart.getHighlightByTouchPoint(event.x, event.y)?.let {
                it.setDraw(event.x, event.y)
                mChart.highlightValue(it, true)
            }
            // Returning true during a long-press drag keeps the move from the chart's own
            // onTouchEvent, so the chart does not pan. All other events fall through to the chart.
            return true
        }
        return false
    }
}
