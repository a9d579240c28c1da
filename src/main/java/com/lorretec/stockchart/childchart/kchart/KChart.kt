/*
 * Main chart. With a previous close it draws the price and average lines, on an axis symmetric
 * around that close. Without one it draws candles plus any overlay indicator, on an axis spanning
 * their visible extremes. The range comes from entries not flagged empty in the visible window;
 * flagged entries also leave gaps in the lines and candles. Price labels and the crosshair with
 * its value label come last, so they draw over the data.
 */
package com.lorretec.stockchart.childchart.kchart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.lorretec.stockchart.IStockChart
import com.lorretec.stockchart.childchart.base.BaseChildChart
import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.entities.containFlag
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 主图：有昨收时画分时线（现价、均价，纵轴以昨收为中线上下对称），否则画蜡烛（纵轴取可见区最高最低）；
 * 十字线时画横竖线和左侧价格标签
 */
class KChart(stockChart: IStockChart, config: KChartConfig) : BaseChildChart<KChartConfig>(stockChart, config) {

    private val path = Path()

    override fun draw(canvas: Canvas, rect: RectF) {
        val area = displayArea(rect)
        drawGrid(canvas, area)
        val entities = stockChart.getEntities()
        val start = stockChart.visibleStart()
        val end = stockChart.visibleEnd()
        // An empty window draws only the grid.
        if (start >= end) return
        val preClose = stockChart.getPreClose()
        var low = Float.MAX_VALUE
        var high = -Float.MAX_VALUE
        for (i in start until end) {
            val e = entities[i]
            // Entries flagged empty are left out of the range here and are skipped or broken again
            // in every drawing step below.
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            if (preClose != null) {
                // An average of 0 or less is replaced by the close price, so an absent average
                // never drags low down to zero.
                low = min(low, min(e.closePrice, if (e.avgPrice > 0) e.avgPrice else e.closePrice))
                high = max(high, max(e.closePrice, e.avgPrice))
            } else {
                low = min(low, e.lowPrice)
                high = max(high, e.highPrice)
            }
        }
        // K 线叠加主图指标（MA/BOLL），纵轴也要容纳它
        val series = if (preClose == null) chartConfig.index?.calculate(entities).orEmpty() else emptyList()
        // Indicator values in the window widen the candle range. Null values are skipped.
        for (v in series) for (i in start until end) v[i]?.let { low = min(low, it); high = max(high, it) }
        // Happens when every visible entry is flagged empty and there are no indicator values.
        if (low > high) return
        if (preClose != null) {
            // Example: preClose 10, high 10.3 and low 9.8 give range 0.3 and an axis of 9.7 to
            // 10.3. If everything equals preClose, the range becomes 1% of it: 0.1 for 10.
            val range = max(abs(high - preClose), abs(preClose - low)).takeIf { it > 0 } ?: preClose * 0.01f
            high = preClose + range
            low = preClose - range
            drawLine(canvas, area, start, end, low, high, chartConfig.timeLineColor) { entities[it].closePrice }
            // Average values of 0 or less break the average line instead of plunging it to the
            // bottom.
            drawLine(canvas, area, start, end, low, high, chartConfig.avgLineColor) { entities[it].avgPrice.takeIf { v -> v > 0 } }
        } else {
            drawCandles(canvas, area, start, end, low, high)
            // Indicator colors wrap with a modulo: with 2 colors, series 2 reuses the first.
            series.forEachIndexed { s, v -> drawLine(canvas, area, start, end, low, high, chartConfig.indexColors[s % chartConfig.indexColors.size]) { v[it] } }
            chartConfig.index?.let { drawIndexTitle(canvas, area, it.name + it.params.joinToString(",", "(", ")")) }
        }
        drawPriceLabels(canvas, area, low, high, preClose)
        drawHighlight(canvas, rect, area, low, high)
    }

    private fun drawLine(
        canvas: Canvas, area: RectF, start: Int, end: Int, low: Float, high: Float, color: Int,
        value: (Int) -> Float?
    ) {
        val entities = stockChart.getEntities()
        path.reset()
        var moved = false
        for (i in start until end) {
            val e = entities[i]
            // Flagged entries count as null, so the line splits there, just like a missing value.
            val v = if (e.containFlag(KEntity.FLAG_EMPTY)) null else value(i)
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
        paint.strokeWidth = stockChart.dp(1f)
        paint.color = color
        canvas.drawPath(path, paint)
    }

    private fun drawCandles(canvas: Canvas, area: RectF, start: Int, end: Int, low: Float, high: Float) {
        val entities = stockChart.getEntities()
        val half = stockChart.itemWidth(area) * 0.35f
        paint.strokeWidth = stockChart.dp(1f)
        for (i in start until end) {
            val e = entities[i]
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            val x = stockChart.xOfIndex(i, area)
            paint.color = stockChart.getConfig().colorByCompare(e.closePrice, e.openPrice)
            paint.style = Paint.Style.FILL
            // The wick runs from high to low at the slot's center. The 1dp stroke set above makes
            // it visible.
            canvas.drawLine(x, yOf(e.highPrice, low, high, area), x, yOf(e.lowPrice, low, high, area), paint)
            val top = yOf(max(e.openPrice, e.closePrice), low, high, area)
            val bottom = yOf(min(e.openPrice, e.closePrice), low, high, area)
            // The body is at least 1px tall, so a candle with open equal to close still shows a
            // flat bar.
            canvas.drawRect(x - half, top, x + half, max(bottom, top + 1f), paint)
        }
    }

    private fun drawPriceLabels(canvas: Canvas, area: RectF, low: Float, high: Float, preClose: Float?) {
        paint.style = Paint.Style.FILL
        paint.textSize = stockChart.dp(10f)
        paint.textAlign = Paint.Align.LEFT
        val config = stockChart.getConfig()
        // In intraday mode the top label uses the rise color and the bottom one the down color,
        // since they are above and below the previous close. Candles use plain text color.
        paint.color = if (preClose != null) config.riseColor else config.textColor
        // The baselines sit outside the area, 4px above the top and one text height below the
        // bottom, so the padding must leave room for them.
        canvas.drawText(format(high), area.left + 4, area.top - 4, paint)
        paint.color = if (preClose != null) config.downColor else config.textColor
        canvas.drawText(format(low), area.left + 4, area.bottom + paint.textSize, paint)
    }

    private fun drawIndexTitle(canvas: Canvas, area: RectF, title: String) {
        paint.style = Paint.Style.FILL
        paint.textSize = stockChart.dp(10f)
        paint.textAlign = Paint.Align.RIGHT
        paint.color = stockChart.getConfig().textColor
        canvas.drawText(title, area.right - 4, area.top - 4, paint)
    }

    private fun drawHighlight(canvas: Canvas, rect: RectF, area: RectF, low: Float, high: Float) {
        val h = stockChart.getHighlight() ?: return
        // No crosshair over a missing or empty-flagged entry.
        if (h.entry == null || h.entry.containFlag(KEntity.FLAG_EMPTY)) return
        val x = stockChart.xOfIndex(h.idx, area)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = stockChart.getConfig().textColor
        // The vertical line spans the whole rect including padding. The horizontal line and label
        // appear only while the touch is inside the padded area.
        canvas.drawLine(x, rect.top, x, rect.bottom, paint)
        if (h.y < area.top || h.y > area.bottom) return
        canvas.drawLine(area.left, h.y, area.right, h.y, paint)
        // Same inversion of yOf as in the indicator chart: a touch at a quarter of the height from
        // the top reads 75% of the way from low to high.
        val value = low + (area.bottom - h.y) / area.height() * (high - low)
        val label = chartConfig.highlightLabel
        paint.textSize = label.textSize
        val text = format(value)
        val w = paint.measureText(text) + label.padding * 2
        paint.style = Paint.Style.FILL
        paint.color = label.bgColor
        canvas.drawRect(area.left, h.y - label.textSize / 2 - label.padding, area.left + w, h.y + label.textSize / 2 + label.padding, paint)
        paint.color = label.textColor
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(text, area.left + label.padding, h.y + label.textSize / 3, paint)
    }

    /**
     * Prices are shown with three decimals in a fixed US locale, so the decimal separator is
     * always a dot.
     */
    private fun format(v: Float) = String.format(java.util.Locale.US, "%.3f", v)
}
