/*
 * Draws the time axis under the chart. `draw` picks labels from the config type. `DayTime` uses
 * its fixed index-to-label map. Other types sample the visible entities about four times per
 * screen and format each entity's time. If a crosshair sits on a real entry, a filled box in the
 * text colour is then drawn at its position, with the time in the background colour on top. Each
 * step sets its own style, alignment and colour, because the inherited `paint` is shared across
 * all steps.
 */
package com.lorretec.stockchart.childchart.timebar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.lorretec.stockchart.IStockChart
import com.lorretec.stockchart.childchart.base.BaseChildChart
import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.entities.containFlag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间轴：分时画 xLabels，K 线每隔四分之一屏画一个时间；十字线时在其位置画时间
 */
class TimeBarChart(stockChart: IStockChart, config: TimeBarConfig) :
    BaseChildChart<TimeBarConfig>(stockChart, config) {

    override fun draw(canvas: Canvas, rect: RectF) {
        paint.style = Paint.Style.FILL
        paint.textSize = stockChart.dp(10f)
        paint.color = stockChart.getConfig().textColor
        // Putting the baseline a third of the text size below the middle roughly centres the
        // glyphs vertically in the strip.
        val baseline = rect.centerY() + paint.textSize / 3
        when (val type = chartConfig.type) {
            is TimeBarConfig.Type.DayTime -> type.xLabels.forEach { (idx, label) ->
                drawLabel(canvas, label, stockChart.xOfIndex(idx, rect), baseline, rect)
            }
            else -> {
                val entities = stockChart.getEntities()
                // With 100 visible points the step is 25, giving labels at start, +25, +50 and
                // +75. With fewer than 4 visible the division gives 0, and the floor of 1 keeps
                // the loop advancing.
                val step = maxOf(1, stockChart.visibleCount() / 4)
                var i = stockChart.visibleStart()
                while (i < stockChart.visibleEnd()) {
                    val e = entities[i]
                    // Placeholder points get no label, but `i` still moves by `step`, so the
                    // spacing of the other labels stays even.
                    if (!e.containFlag(KEntity.FLAG_EMPTY)) {
                        drawLabel(canvas, format(e.time), stockChart.xOfIndex(i, rect), baseline, rect)
                    }
                    i += step
                }
            }
        }
        val h = stockChart.getHighlight()
        val entry = h?.entry
        if (h != null && entry != null && !entry.containFlag(KEntity.FLAG_EMPTY)) {
            val text = format(entry.time)
            val x = stockChart.xOfIndex(h.idx, rect)
            val w = paint.measureText(text) / 2 + stockChart.dp(4f)
            // The box centre is clamped so a box of half-width `w` stays inside the strip. For
            // example, a crosshair at the left edge shifts the box right by `w`.
            val cx = x.coerceIn(rect.left + w, rect.right - w)
            paint.color = stockChart.getConfig().textColor
            canvas.drawRect(cx - w, rect.top, cx + w, rect.bottom, paint)
            // A background colour of 0 falls back to white, so the text still contrasts with the
            // box drawn in the text colour.
            paint.color = stockChart.getConfig().backgroundColor.takeIf { it != 0 } ?: android.graphics.Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, cx, baseline, paint)
        }
    }

    private fun drawLabel(canvas: Canvas, text: String, x: Float, baseline: Float, rect: RectF) {
        val half = paint.measureText(text) / 2
        paint.textAlign = Paint.Align.CENTER
        // Clamping by half the text width keeps labels near the edges fully inside the strip.
        canvas.drawText(text, x.coerceIn(rect.left + half, rect.right - half), baseline, paint)
    }

    private fun format(time: Long): String {
        // Only `Day` shows a date alone; `OneMinute` and `DayTime` show month-day and hour:minute.
        // The formatter uses the default locale and time zone.
        val pattern = if (chartConfig.type is TimeBarConfig.Type.Day) "yyyy-MM-dd" else "MM-dd HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }
}
