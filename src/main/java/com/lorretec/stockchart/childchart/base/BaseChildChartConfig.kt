package com.lorretec.stockchart.childchart.base

import com.lorretec.stockchart.listener.OnHighlightListener

/**
 * 子图表的公共配置：高度、上下外边距（px），十字线回调，绘制区的上下内边距（px）
 */
open class BaseChildChartConfig(
    var height: Int,
    var marginTop: Int,
    var marginBottom: Int,
    var onHighlightListener: OnHighlightListener?,
    var chartMainDisplayAreaPaddingTop: Float,
    var chartMainDisplayAreaPaddingBottom: Float
)
