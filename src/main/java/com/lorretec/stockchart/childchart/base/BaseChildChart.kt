/*
 * Base for every child chart. It holds the host interface, the config and one anti-aliased paint
 * shared by all of a chart's drawing steps. It also supplies the padded drawing area, the
 * value-to-y mapping and the three grid lines. The host calls draw with each child's own rect, and
 * onTap only for taps inside that rect.
 */
package com.lorretec.stockchart.childchart.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.lorretec.stockchart.IStockChart

/**
 * 子图表：在主控件分给它的区域内绘制；onTap 返回 true 表示点击已被处理
 */
abstract class BaseChildChart<C : BaseChildChartConfig>(
    val stockChart: IStockChart,
    val chartConfig: C
) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract fun draw(canvas: Canvas, rect: RectF)

    /**
     * Returning false by default passes the tap on to the next child.
     */
    open fun onTap(x: Float, y: Float, rect: RectF): Boolean = false

    /** 去掉上下内边距后的绘制区 */
    protected fun displayArea(rect: RectF) = RectF(
        rect.left, rect.top + chartConfig.chartMainDisplayAreaPaddingTop,
        rect.right, rect.bottom - chartConfig.chartMainDisplayAreaPaddingBottom
    )

    /** 数值在 [min, max] 内对应的纵坐标 */
    protected fun yOf(value: Float, min: Float, max: Float, area: RectF): Float =
        if (max == min) area.centerY() else area.bottom - (value - min) / (max - min) * area.height()

    /** 横向网格线：上、中、下 */
    protected fun drawGrid(canvas: Canvas, area: RectF) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = stockChart.getConfig().gridColor
        for (y in floatArrayOf(area.top, area.centerY(), area.bottom)) {
            canvas.drawLine(area.left, y, area.right, y, paint)
        }
    }
}
