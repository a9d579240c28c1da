/*
 * Hosts the child charts, stacks each in its own RectF from top to bottom, and acts as their
 * IStockChart. Every child therefore reads the same entities, preClose, highlight and window
 * [start, visibleEnd). Touches go to the scale detector, then the gesture detector, then the
 * move/up handling in onTouchEvent. Scroll and pinch change start or count through moveStart. A
 * long press creates the highlight, which follows the finger until up or cancel clears it. Each
 * state change calls invalidate, and onDraw then has each child draw in its rect.
 */
package com.lorretec.stockchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.lorretec.stockchart.childchart.base.BaseChildChart
import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.listener.OnHighlightListener
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 股票图表控件：子图表自上而下排列（height 大于 0 的取固定高度，其余平分剩余高度），共用同一个可见区间。
 * K 线可左右拖动、双指缩放；长按出十字线，移动更新，抬手结束，并回调 onHighlightListener 与各子图表配置的回调
 */
class StockChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), IStockChart {

    private var config = StockChartConfig()
    private var entities: List<KEntity> = emptyList()
    private var preClose: Float? = null
    private var highlight: Highlight? = null
    /**
     * First visible index. It is kept within 0..entities.size - count by moveStart.
     */
    private var start = 0
    /**
     * Points per screen when not in fixed mode. It is changed only by pinching, within
     * MIN_COUNT..MAX_COUNT.
     */
    private var count = DEFAULT_COUNT
    /** 大于 0 时一屏固定这么多点且不能拖动缩放（分时） */
    private var fixedCount = 0
    private val childCharts = ArrayList<BaseChildChart<*>>()
    /**
     * Parallel to childCharts: rects[i] is the area of childCharts[i]. Taps and draws rely on that
     * pairing.
     */
    private val rects = ArrayList<RectF>()
    /**
     * Fractional item shift left over between scroll events, so slow drags still add up to whole
     * steps.
     */
    private var scrollRemainder = 0f
    var onHighlightListener: OnHighlightListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture, so the detector goes on to report scroll, long press
        // and tap.
        override fun onDown(e: MotionEvent): Boolean = true

        // Stops the parent from intercepting first, so the following moves reach this view. Then
        // begin is sent to every listener before the first highlight update.
        override fun onLongPress(e: MotionEvent) {
            parent?.requestDisallowInterceptTouchEvent(true)
            listeners().forEach { it.onHighlightBegin() }
            updateHighlight(e.x, e.y)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (fixedCount > 0 || rects.isEmpty()) return false
            parent?.requestDisallowInterceptTouchEvent(true)
            // Converts pixels to items. Example: item width 10 and distanceX 25 give 2.5, so start
            // moves by 2 and 0.5 is kept. Dragging left gives a positive distanceX and shows later
            // entries.
            scrollRemainder += distanceX / itemWidth(rects[0])
            val shift = scrollRemainder.toInt()
            if (shift != 0) {
                scrollRemainder -= shift
                moveStart(start + shift)
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Offers the tap to each child whose rect contains it, in order, and stops at the
            // first one that returns true.
            childCharts.forEachIndexed { i, chart ->
                if (rects[i].contains(e.x, e.y) && chart.onTap(e.x, e.y, rects[i])) return true
            }
            return false
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Pinching is ignored in fixed mode and while a highlight is shown.
            if (fixedCount > 0 || highlight != null) return false
            // The right edge stays put. Example: end 100, count 60, scale factor 1.5 gives count
            // 40 and start 60. moveStart then clamps start if the list is shorter.
            val end = visibleEnd()
            count = (count / detector.scaleFactor).roundToInt().coerceIn(MIN_COUNT, MAX_COUNT)
            moveStart(end - count)
            return true
        }
    })

    fun getStockChartConfig(): StockChartConfig = config

    fun setStockChartConfig(config: StockChartConfig) {
        this.config = config
        invalidate()
    }

    fun setChildCharts(charts: List<BaseChildChart<*>>) {
        childCharts.clear()
        childCharts.addAll(charts)
        layoutChildCharts()
        invalidate()
    }

    fun getChildCharts(): List<BaseChildChart<*>> = childCharts

    /** 设置数据并显示最新的一屏；fixedCount 大于 0 为分时（固定点数） */
    fun setData(list: List<KEntity>, preClose: Float?, fixedCount: Int) {
        entities = list
        this.preClose = preClose
        this.fixedCount = fixedCount
        highlight = null
        start = if (fixedCount > 0) 0 else max(0, list.size - count)
        invalidate()
    }

    /** 数据在原列表上改动后刷新 */
    fun notifyDataChanged() {
        invalidate()
    }

    /**
     * Example: 50 entries with count 60 give an upper bound of max(0, -10) = 0, so start is pinned
     * to 0.
     */
    private fun moveStart(newStart: Int) {
        start = newStart.coerceIn(0, max(0, entities.size - count))
        invalidate()
    }

    /**
     * The host listener comes first, then each child's listener in child order.
     */
    private fun listeners(): List<OnHighlightListener> =
        listOfNotNull(onHighlightListener) + childCharts.mapNotNull { it.chartConfig.onHighlightListener }

    private fun updateHighlight(x: Float, y: Float) {
        // Needs a laid-out first rect and a non-empty window. Otherwise no highlight is created
        // and no callbacks fire.
        if (rects.isEmpty() || visibleEnd() <= visibleStart()) return
        val rect = rects[0]
        // The column is always taken from the first child's rect, whatever child was touched.
        // Example: rect.left 0, item width 10, x 37 and start 40 give index 43, clamped into the
        // visible window.
        val idx = (visibleStart() + ((x - rect.left) / itemWidth(rect)).toInt()).coerceIn(visibleStart(), visibleEnd() - 1)
        val h = Highlight(idx, entities.getOrNull(idx), x, y)
        highlight = h
        listeners().forEach { it.onHighlight(h) }
        invalidate()
    }

    /**
     * The scale detector sees each event before the gesture detector, so a pinch can update count
     * before scrolling reacts to the same move.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // 长按之后 GestureDetector 不再回调 onScroll，十字线在这里跟手
        if (event.actionMasked == MotionEvent.ACTION_MOVE && highlight != null) updateHighlight(event.x, event.y)
        // Up or cancel gives touch control back to the parent and ends any highlight with an end
        // callback to every listener.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            parent?.requestDisallowInterceptTouchEvent(false)
            if (highlight != null) {
                highlight = null
                listeners().forEach { it.onHighlightEnd() }
                invalidate()
            }
        }
        // Always returns true so the view keeps getting the rest of the gesture.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutChildCharts()
    }

    /**
     * Example: 1000px of height with no padding, one chart with height 0 and one with height 200
     * and marginTop 20 gives fixed = 220 and flexHeight = 780. Margins of flexible charts count as
     * fixed space too.
     */
    private fun layoutChildCharts() {
        rects.clear()
        val fixed = childCharts.sumOf { (if (it.chartConfig.height > 0) it.chartConfig.height else 0) + it.chartConfig.marginTop + it.chartConfig.marginBottom }
        val flexCount = childCharts.count { it.chartConfig.height <= 0 }
        // Integer division. Leftover pixels stay unused at the bottom, and space that goes
        // negative becomes 0 rather than a negative height.
        val flexHeight = if (flexCount > 0) max(0, height - paddingTop - paddingBottom - fixed) / flexCount else 0
        var top = paddingTop.toFloat()
        for (chart in childCharts) {
            val c = chart.chartConfig
            top += c.marginTop
            val h = if (c.height > 0) c.height else flexHeight
            rects.add(RectF(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top + h))
            top += h + c.marginBottom
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (config.backgroundColor != 0) canvas.drawColor(config.backgroundColor)
        // Lays out again if children were added before the view had a size, or the lists otherwise
        // disagree, so rects[i] exists for every child.
        if (rects.size != childCharts.size) layoutChildCharts()
        childCharts.forEachIndexed { i, chart -> chart.draw(canvas, rects[i]) }
    }

    override fun getConfig(): StockChartConfig = config

    override fun getEntities(): List<KEntity> = entities

    override fun getPreClose(): Float? = preClose

    override fun getHighlight(): Highlight? = highlight

    override fun visibleStart(): Int = start

    /**
     * Clamped to the list size, so the last screen may hold fewer points than visibleCount.
     */
    override fun visibleEnd(): Int = min(entities.size, start + visibleCount())

    override fun visibleCount(): Int = if (fixedCount > 0) fixedCount else count

    /**
     * Converts dp to px with the screen density, e.g. 10dp at density 3 is 30px.
     */
    override fun dp(value: Float): Float = value * resources.displayMetrics.density

    override fun chartView(): View = this

    companion object {
        private const val DEFAULT_COUNT = 60
        private const val MIN_COUNT = 20
        private const val MAX_COUNT = 240
    }
}
