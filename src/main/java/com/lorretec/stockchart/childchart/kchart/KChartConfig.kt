package com.lorretec.stockchart.childchart.kchart

import com.lorretec.stockchart.childchart.base.BaseChildChartConfig
import com.lorretec.stockchart.childchart.base.HighlightLabelConfig
import com.lorretec.stockchart.listener.OnHighlightListener

/**
 * 主图（蜡烛或分时线）配置；height 小于等于 0 时占满其余高度
 */
class KChartConfig(
    height: Int = 0,
    onHighlightListener: OnHighlightListener? = null,
    chartMainDisplayAreaPaddingTop: Float = 40f,
    chartMainDisplayAreaPaddingBottom: Float = 40f,
    var highlightLabel: HighlightLabelConfig = HighlightLabelConfig(),
    var timeLineColor: Int = android.graphics.Color.parseColor("#2F7BEF"),
    var avgLineColor: Int = android.graphics.Color.parseColor("#F5A623")
) : BaseChildChartConfig(height, 0, 0, onHighlightListener, chartMainDisplayAreaPaddingTop, chartMainDisplayAreaPaddingBottom)
