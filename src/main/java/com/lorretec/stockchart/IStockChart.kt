/*
 * Contract that child charts use to read the host's data, highlight and visible window. The two
 * default methods turn an index into pixels from visibleStart and visibleCount alone.
 */
package com.lorretec.stockchart

import android.graphics.RectF
import android.view.View
import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.entities.KEntity

/**
 * 子图表从主控件读取的数据和坐标换算
 */
interface IStockChart {
    fun getConfig(): StockChartConfig

    fun getEntities(): List<KEntity>

    /** 分时图的昨收（K 线为 null） */
    fun getPreClose(): Float?

    /** 当前十字线，没有时为 null */
    fun getHighlight(): Highlight?

    /** 可见区间 [visibleStart, visibleEnd) */
    fun visibleStart(): Int

    fun visibleEnd(): Int

    /** 一屏容纳的点数 */
    fun visibleCount(): Int

    /** 下标 idx 的中心横坐标 */
    fun xOfIndex(idx: Int, rect: RectF): Float {
        // Example: rect width 600 with 60 visible points gives w = 10, so index visibleStart + 2
        // is centred at rect.left + 25.
        val w = rect.width() / visibleCount()
        return rect.left + (idx - visibleStart() + 0.5f) * w
    }

    /** 每个点占的宽度 */
    fun itemWidth(rect: RectF): Float = rect.width() / visibleCount()

    fun dp(value: Float): Float

    /** 图表控件本身（点击回调用） */
    fun chartView(): View
}
