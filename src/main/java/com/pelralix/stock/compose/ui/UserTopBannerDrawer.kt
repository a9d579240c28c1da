/*
 * Draws the top background of the user area, choosing one of three looks from user and app state.
 * Every branch spans the full width with a height of 180dp converted by the scope's density.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.updateBounds
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper

// 顶部背景区域绘制
internal object UserTopBannerDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // This check comes first, so accounts matching it always get bg_user_top_ai, even when the
        // night and app-type condition also holds.
        if (UserHelper.isAIGuardian() || UserHelper.isAiAccount()) {
            val drawable = ResourceHelper.getDrawable(R.drawable.bg_user_top_ai)
            // Bounds are integer pixels, so the height is truncated; for example, 180dp at density
            // 2.625 is 472.5 and becomes 472.
            drawable.updateBounds(
                0, 0,
                drawScope.size.width.toInt(),
                with(drawScope) { 180.dp.toPx() }.toInt()
            )
            // The drawable paints onto the Android canvas that backs this DrawScope.
            drawable.draw(drawScope.drawContext.canvas.nativeCanvas)
        } else if (UserHelper.isNightApp() && CoreConstants.appType == "CTFEX") {
            val drawable = ResourceHelper.getDrawable(R.drawable.bg_user_top)
            drawable.updateBounds(
                0, 0,
                drawScope.size.width.toInt(),
                with(drawScope) { 180.dp.toPx() }.toInt()
            )
            drawable.draw(drawScope.drawContext.canvas.nativeCanvas)
        } else {
            // With no cornerRadius given, drawRoundRect uses zero radius, so this gradient rect
            // has square corners.
            drawScope.drawRoundRect(
                brush = Brush.horizontalGradient(colors = CoreConstants.getAssetTopGradientList()),
                size = Size(drawScope.size.width, with(drawScope) { 180.dp.toPx() })
            )
        }
    }
}
