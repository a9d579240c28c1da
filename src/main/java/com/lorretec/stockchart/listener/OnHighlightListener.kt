/*
 * Receives the crosshair's start, each `Highlight` position and its end as three separate
 * callbacks.
 */
package com.lorretec.stockchart.listener

import com.lorretec.stockchart.entities.Highlight

/**
 * 十字线回调：长按开始、移动、结束
 */
interface OnHighlightListener {
    fun onHighlightBegin()

    fun onHighlight(highlight: Highlight)

    fun onHighlightEnd()
}
