/*
 * Draws a rounded background in a DrawScope that starts 180dp below the top of the drawing area.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// 顶部区域下方的圆角背景绘制
internal class BannerBackgroundDrawer(private val bgColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // No size is passed, so the rect runs from the offset to the bottom-right edge; the 20f
        // corner radius is in pixels, not dp.
        drawScope.drawRoundRect(
            color = bgColor,
            topLeft = Offset(x = 0f, y = with(drawScope) { 180.dp.toPx() }),
            cornerRadius = CornerRadius(20f, 20f)
        )
    }
}
