package com.lorretec.stockchart.childchart.kchart

import com.lorretec.stock_chart.R
import com.lorretec.stockchart.childchart.base.BaseChildChartConfig
import com.lorretec.stockchart.childchart.base.HighlightLabelConfig
import com.lorretec.stockchart.index.Index
import com.lorretec.stockchart.listener.OnHighlightListener
import com.lorretec.stockchart.util.ResourceUtil

/**
 * 主图（蜡烛或分时线）配置；height 小于等于 0 时占满其余高度；index 为蜡烛上叠加的指标（MA/BOLL）
 */
class KChartConfig(
    height: Int = 0,
    onHighlightListener: OnHighlightListener? = null,
    chartMainDisplayAreaPaddingTop: Float = 40f,
    chartMainDisplayAreaPaddingBottom: Float = 40f,
    var highlightLabel: HighlightLabelConfig = HighlightLabelConfig(),
    var timeLineColor: Int = android.graphics.Color.parseColor("#2F7BEF"),
    var avgLineColor: Int = android.graphics.Color.parseColor("#F5A623"),
    var index: Index? = null,
    var indexColors: List<Int> = listOf(
        ResourceUtil.getColor(R.color.stock_chart_index_line1),
        ResourceUtil.getColor(R.color.stock_chart_index_line2),
        ResourceUtil.getColor(R.color.stock_chart_index_line3)
    )
) : BaseChildChartConfig(height, 0, 0, onHighlightListener, chartMainDisplayAreaPaddingTop, chartMainDisplayAreaPaddingBottom)
