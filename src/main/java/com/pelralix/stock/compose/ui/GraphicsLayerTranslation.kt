/*
 * A graphics-layer block that shifts content downward. The 6dp is converted to pixels with the
 * layer's density on each call.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

// 向下平移 6dp
internal object GraphicsLayerTranslation : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.translationY = with(graphicsLayerScope) { 6.dp.toPx() }
    }
}
