/*
 * Lets callers colour each pie label's lines separately from the slices. setLineColorProvider
 * stores a function from entry index to colour and installs a renderer. When drawing values, that
 * renderer swaps the data set's colour list for the provider's list, draws, then puts the slice
 * colours back. With no provider, the chart draws as a normal PieChart.
 */
package com.pelralix.stock.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer

/**
 * 饼图：标签引线的颜色可按扇区下标单独指定（不设时与扇区同色）
 */
class HTPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {

    private var lineColorProvider: ((Int) -> Int)? = null

    fun setLineColorProvider(provider: (Int) -> Int) {
        lineColorProvider = provider
        // A new renderer is installed on each call. It reads lineColorProvider at draw time, so a
        // changed provider takes effect on the next draw.
        mRenderer = LineColorRenderer()
    }

    /** 画标签时临时把数据集颜色换成引线颜色，画完再还原，扇区本身不受影响 */
    private inner class LineColorRenderer : PieChartRenderer(this, mAnimator, mViewPortHandler) {
        override fun drawValues(c: Canvas) {
            val set = data?.dataSet as? PieDataSet
            val provider = lineColorProvider
            if (set == null || provider == null) {
                super.drawValues(c)
                return
            }
            // The slice colours are copied before the swap so they can be restored after drawing.
            // With 3 entries, the provider is asked for indexes 0, 1 and 2.
            val sliceColors = ArrayList(set.colors)
            set.setColors((0 until set.entryCount).map { provider(it) })
            super.drawValues(c)
            set.setColors(sliceColors)
        }
    }
}
