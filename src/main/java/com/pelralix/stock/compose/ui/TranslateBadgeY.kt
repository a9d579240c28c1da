/*
 * Shifts the graphics layer down by 6dp converted to pixels, for example 18px at density 3.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

object TranslateBadgeY : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = with(scope) { 6.dp.toPx() }
    }
}
