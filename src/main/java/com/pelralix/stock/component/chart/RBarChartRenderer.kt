/*
 * Replaces the library's bar drawing for each data set. The bar buffer is fed the entries at the
 * current animation phase and bar width, then turned into pixels, and read four floats per bar:
 * left, top, right and bottom. Each bar inside the view port becomes a rounded rectangle whose
 * lower half is drawn again as a plain rectangle.
 */
package com.pelralix.stock.component.chart

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 圆角柱状图：每根柱子画成顶部圆角（半径 3dp，不超过柱宽一半）
 */
class RBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val rect = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        val b = buffer.buffer
        var j = 0
        // Bars that end left of the view port are skipped. The loop stops at the first bar whose
        // left edge lies past the right edge.
        while (j + 3 < b.size) {
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) break
            // The colour index is the bar index: j = 8 is the third bar, index 2.
            mRenderPaint.color = dataSet.getEntryColor(j / 4)
            // The radius is the smaller of 3dp and half the bar width, so on a 4 px wide bar it is
            // at most 2 and the two top corners never overlap.
            val radius = minOf(Utils.convertDpToPixel(3f), (b[j + 2] - b[j]) / 2)
            rect.set(b[j], b[j + 1], b[j + 2], b[j + 3])
            c.drawRoundRect(rect, radius, radius, mRenderPaint)
            // 底部保持直角
            c.drawRect(b[j], (b[j + 1] + b[j + 3]) / 2, b[j + 2], b[j + 3], mRenderPaint)
            j += 4
        }
    }
}
