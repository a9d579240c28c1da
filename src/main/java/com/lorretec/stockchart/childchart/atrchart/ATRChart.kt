/*
 * Indicator subchart. It gets the indicator's series from values(), scales them to the visible min
 * and max, and draws the barSeries series as bars and the rest as lines. It then draws the title
 * row, the highlight value labels and the switch icon. drawStarter records the icon's rect during
 * drawing, and onTap tests taps against that rect, so a tap can only hit where the icon was last
 * drawn. All drawing shares the base class's paint, so each step sets its own style and color.
 */
package com.lorretec.stockchart.childchart.atrchart

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.lorretec.stockchart.IStockChart
import com.lorretec.stockchart.childchart.base.BaseChildChart
import com.lorretec.stockchart.childchart.base.HighlightLabelConfig
import com.lorretec.stockchart.entities.KEntity
import kotlin.math.max
import kotlin.math.min

/**
 * 指标副图：按 config.index 计算（默认 ATR），barSeries 序列画柱（MACD 按正负、成交量按涨跌着色），
 * 其余画线；左上角显示指标名和十字线处（或最新）的数值，右上角为指标切换按钮
 */
class ATRChart(stockChart: IStockChart, config: ATRChartConfig) :
    BaseChildChart<ATRChartConfig>(stockChart, config) {

    private val path = Path()
    /**
     * Cache key: the list reference, its size and the indicator reference. The indicator is
     * recalculated only when one of the three changes.
     */
    private var cacheInput: List<KEntity>? = null
    private var cacheSize = -1
    private var cacheIndex: Any? = null
    private var cacheResult: List<List<Float?>> = emptyList()
    private val starterRect = RectF()

    /**
     * Without an indicator, this returns an empty list and draws nothing but the grid. Changing
     * values inside the same list without changing its size reuses the previous result.
     */
    private fun values(): List<List<Float?>> {
        val index = chartConfig.index ?: return emptyList()
        val entities = stockChart.getEntities()
        if (cacheInput !== entities || cacheSize != entities.size || cacheIndex !== index) {
            cacheResult = index.calculate(entities)
            cacheInput = entities
            cacheSize = entities.size
            cacheIndex = index
        }
        return cacheResult
    }

    override fun draw(canvas: Canvas, rect: RectF) {
        val area = displayArea(rect)
        drawGrid(canvas, area)
        val index = chartConfig.index ?: return
        val series = values()
        val start = stockChart.visibleStart()
        val end = stockChart.visibleEnd()
        var low = Float.MAX_VALUE
        var high = -Float.MAX_VALUE
        // Only non-null values inside the visible window count, and each series is also cut at its
        // own length.
        for (s in series) for (i in start until min(end, s.size)) s[i]?.let { low = min(low, it); high = max(high, it) }
        // low stays above high only when no visible value exists, so nothing past the grid is
        // drawn.
        if (low > high) return
        // When there are bars, the range always includes 0 so every bar can grow from a zero
        // baseline.
        if (index.barSeries >= 0) { low = min(low, 0f); high = max(high, 0f) }
        // The dashed zero line appears only when the range crosses zero and a nonzero dash color
        // is set.
        if (low < 0 && high > 0 && chartConfig.dashLineColor != 0) {
            paint.style = Paint.Style.STROKE
            paint.color = chartConfig.dashLineColor
            paint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
            val y0 = yOf(0f, low, high, area)
            canvas.drawLine(area.left, y0, area.right, y0, paint)
            // Clears the dash effect so later strokes from the shared paint are solid.
            paint.pathEffect = null
        }
        val entities = stockChart.getEntities()
        // Only line series advance colorIdx, so the bar series does not use up a palette color.
        // drawTitle counts the same way, so title colors match the lines.
        var colorIdx = 0
        series.forEachIndexed { s, values ->
            if (s == index.barSeries) {
                drawBars(canvas, area, values, start, end, low, high, entities, index.name == "MACD")
            } else {
                drawLine(canvas, area, values, start, end, low, high, lineColor(colorIdx++))
            }
        }
        drawTitle(canvas, rect, series)
        drawHighlightLabels(canvas, area, low, high)
        drawStarter(canvas, rect)
    }

    /**
     * Colors wrap around: with 3 colors, the fifth line uses color 1. An empty list falls back to
     * the shared text color.
     */
    private fun lineColor(i: Int): Int =
        chartConfig.indexColors.getOrNull(i % max(1, chartConfig.indexColors.size)) ?: stockChart.getConfig().textColor

    private fun drawLine(canvas: Canvas, area: RectF, values: List<Float?>, start: Int, end: Int, low: Float, high: Float, color: Int) {
        path.reset()
        var moved = false
        // A null value ends the current segment, so gaps in a series show as breaks instead of
        // joining lines.
        for (i in start until min(end, values.size)) {
            val v = values[i]
            if (v == null) {
                moved = false
                continue
            }
            val x = stockChart.xOfIndex(i, area)
            val y = yOf(v, low, high, area)
            if (moved) path.lineTo(x, y) else path.moveTo(x, y)
            moved = true
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = chartConfig.lineStrokeWidth
        paint.color = color
        canvas.drawPath(path, paint)
    }

    private fun drawBars(
        canvas: Canvas, area: RectF, values: List<Float?>, start: Int, end: Int, low: Float, high: Float,
        entities: List<KEntity>, signColored: Boolean
    ) {
        val config = stockChart.getConfig()
        // Each bar covers 70% of its slot, centered on the point.
        val half = stockChart.itemWidth(area) * 0.35f
        val y0 = yOf(0f, low, high, area)
        paint.style = Paint.Style.FILL
        for (i in start until min(end, values.size)) {
            val v = values[i] ?: continue
            // MACD bars are colored by their sign against 0. Other bar series are colored by
            // whether the entity at the same index closed above or below its open.
            paint.color = if (signColored) config.colorByCompare(v, 0f)
            else config.colorByCompare(entities[i].closePrice, entities[i].openPrice)
            val x = stockChart.xOfIndex(i, area)
            val y = yOf(v, low, high, area)
            // The bar is drawn from the value to the zero line, so negative values hang below it.
            canvas.drawRect(x - half, min(y, y0), x + half, max(y, y0), paint)
        }
    }

    private fun drawTitle(canvas: Canvas, rect: RectF, series: List<List<Float?>>) {
        val index = chartConfig.index ?: return
        // Shows values at the highlighted index, otherwise at the last visible one. An empty
        // window gives a negative index, and getOrNull then shows "--".
        val at = stockChart.getHighlight()?.idx ?: (stockChart.visibleEnd() - 1)
        paint.style = Paint.Style.FILL
        paint.textSize = stockChart.dp(10f)
        paint.textAlign = Paint.Align.LEFT
        paint.color = stockChart.getConfig().textColor
        var x = rect.left + 4
        val y = rect.top + paint.textSize + 4
        val title = index.name + index.params.joinToString(",", "(", ")")
        canvas.drawText(title, x, y, paint)
        x += paint.measureText(title) + 12
        var colorIdx = 0
        series.forEachIndexed { s, values ->
            paint.color = if (s == index.barSeries) stockChart.getConfig().textColor else lineColor(colorIdx++)
            // A missing line name leaves just ":value".
            val text = index.lineNames.getOrElse(s) { "" } + ":" +
                (values.getOrNull(at)?.let { String.format(java.util.Locale.US, "%.2f", it) } ?: "--")
            canvas.drawText(text, x, y, paint)
            x += paint.measureText(text) + 12
        }
    }

    private fun drawHighlightLabels(canvas: Canvas, area: RectF, low: Float, high: Float) {
        val h = stockChart.getHighlight() ?: return
        if (h.y < area.top || h.y > area.bottom) return
        // Inverts yOf. Example: area from 0 to 100, low 0, high 10, touch at y 25 gives 0 + 75/100
        // × 10 = 7.5.
        val value = low + (area.bottom - h.y) / area.height() * (high - low)
        chartConfig.highlightLabelLeft?.let { drawLabel(canvas, it, value, h.y, area.left, Paint.Align.LEFT) }
        chartConfig.highlightLabelRight?.let { drawLabel(canvas, it, value, h.y, area.right, Paint.Align.RIGHT) }
    }

    private fun drawLabel(canvas: Canvas, label: HighlightLabelConfig, value: Float, y: Float, edge: Float, align: Paint.Align) {
        val text = String.format(java.util.Locale.US, "%.2f", value)
        paint.textSize = label.textSize
        val w = paint.measureText(text) + label.padding * 2
        // The left label starts at the area's left edge, and the right label ends at its right
        // edge.
        val left = if (align == Paint.Align.LEFT) edge else edge - w
        paint.style = Paint.Style.FILL
        paint.color = label.bgColor
        canvas.drawRect(left, y - label.textSize / 2 - label.padding, left + w, y + label.textSize / 2 + label.padding, paint)
        paint.color = label.textColor
        paint.textAlign = Paint.Align.LEFT
        // A baseline at y + textSize/3 puts the text roughly centred on the crosshair line inside
        // the box.
        canvas.drawText(text, left + label.padding, y + label.textSize / 3, paint)
    }

    private fun drawStarter(canvas: Canvas, rect: RectF) {
        val icon = chartConfig.indexStarterRightIcon ?: return
        val pad = chartConfig.indexStarterBgPaddingHorizontal
        // The icon sits in the top-right of the full rect, not the padded area. The rect is stored
        // for onTap.
        starterRect.set(rect.right - icon.width - pad * 2, rect.top, rect.right, rect.top + icon.height + pad * 2)
        if (chartConfig.indexStarterBgColor != 0) {
            paint.style = Paint.Style.FILL
            paint.color = chartConfig.indexStarterBgColor
            canvas.drawRect(starterRect, paint)
        }
        canvas.drawBitmap(icon, starterRect.left + pad, starterRect.top + pad, null)
    }

    override fun onTap(x: Float, y: Float, rect: RectF): Boolean {
        val listener = chartConfig.indexStarterClickListener ?: return false
        // With no icon set, starterRect is never set up, so taps are refused.
        if (chartConfig.indexStarterRightIcon == null || !starterRect.contains(x, y)) return false
        listener(stockChart.chartView())
        return true
    }
}
