/*
 * Draws a rounded rectangle in bgColor that fills the draw area below an offset of bgHeight dp,
 * converted to pixels with the scope's density.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawRoundedBackground(
    private val bgColor: Color,
    private val bgHeight: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The corner radius is a fixed 20px and does not scale with density.
        scope.drawRoundRect(
            color = bgColor,
            topLeft = Offset(0f, with(scope) { bgHeight.dp.toPx() }),
            cornerRadius = CornerRadius(20f, 20f)
        )
    }
}
