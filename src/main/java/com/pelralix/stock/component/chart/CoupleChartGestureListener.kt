/*
 * Copies the source chart's horizontal zoom and pan onto linked charts. Every gesture callback
 * from the source calls syncCharts, which reads the source's view port and adjusts each target's
 * view port. Only scaleX and transX are matched; each target keeps its own vertical scale.
 * Subclasses can react to a double tap by overriding chartDoubleTapped, which runs before the
 * sync.
 */
package com.pelralix.stock.component.chart

import android.view.MotionEvent
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * 联动手势：源图表缩放、平移后把同样的缩放和平移同步到目标图表
 */
open class CoupleChartGestureListener(
    private val srcChart: Chart<*>,
    private vararg val dstCharts: Chart<*>
) : OnChartGestureListener {

    /** 拖到最左/最右边时加载更多 */
    interface OnEdgeListener {
        /** x 为当前边缘的 x 值，left 为 true 表示到了最左边 */
        fun edgeLoad(x: Float, left: Boolean)
    }

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        syncCharts()
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        syncCharts()
    }

    override fun onChartLongPressed(me: MotionEvent) {
        syncCharts()
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        // The hook runs before syncing, so any view change it makes to the source is copied in the
        // same pass.
        chartDoubleTapped(me)
        syncCharts()
    }

    open fun chartDoubleTapped(me: MotionEvent) {
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        syncCharts()
    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
        syncCharts()
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        syncCharts()
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        syncCharts()
    }

    /** 目标图表取与源图表相同的横向缩放和平移 */
    fun syncCharts() {
        val src = srcChart.viewPortHandler
        for (dst in dstCharts) {
            val handler = dst.viewPortHandler
            // A target already at the source's scale is left alone, and a target scale of 0 is
            // skipped rather than divided by. The zoom factor is the ratio of the two scales: a
            // source at 3 and a target at 1.5 gives a zoom of 2 about the target's bottom-left
            // content corner.
            if (handler.scaleX != src.scaleX && handler.scaleX != 0f) {
                handler.refresh(handler.zoom(src.scaleX / handler.scaleX, 1f, handler.contentLeft(), handler.contentBottom()), dst, false)
            }
            // The translate shifts the target by src.transX minus its own transX, and by 0
            // vertically, so both charts end up with the same horizontal offset. refresh is told
            // not to invalidate, and the single invalidate below redraws the target once.
            handler.refresh(handler.translate(floatArrayOf(handler.contentLeft() - (src.transX - handler.transX), handler.contentTop())), dst, false)
            dst.invalidate()
        }
    }
}
