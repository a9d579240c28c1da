/*
 * When the source chart selects a value, highlights the same x on each linked chart, then passes
 * the selection on to the outer listener if there is one. Clearing the selection follows the same
 * path.
 */
package com.pelralix.stock.component.chart

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * 联动高亮：源图表选中某个 x 时，目标图表高亮同一个 x，再通知外部监听
 */
class CoupleChartValueSelectedListener(
    private val mListener: OnChartValueSelectedListener?,
    private val srcChart: BarLineChartBase<*>,
    private vararg val dstCharts: BarLineChartBase<*>
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {
        for (dst in dstCharts) {
            // Only the x is carried over into a fresh Highlight. Passing false keeps the linked
            // charts from calling their own selection listeners.
            dst.highlightValue(Highlight(h.x, 0, -1), false)
        }
        mListener?.onValueSelected(e, h)
    }

    override fun onNothingSelected() {
        for (dst in dstCharts) {
            // A null clears every highlight on each linked chart.
            dst.highlightValues(null)
        }
        mListener?.onNothingSelected()
    }
}
