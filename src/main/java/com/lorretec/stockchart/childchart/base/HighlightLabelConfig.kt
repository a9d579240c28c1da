package com.lorretec.stockchart.childchart.base

import android.graphics.Color

/**
 * 十字线横线两端的数值标签样式（px）
 */
class HighlightLabelConfig(
    var textSize: Float = 24f,
    var textColor: Int = Color.WHITE,
    var bgColor: Int = Color.parseColor("#8A8A8A"),
    var padding: Float = 8f
)
