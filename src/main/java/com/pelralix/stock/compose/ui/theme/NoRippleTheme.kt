/*
 * Turns ripples off: the default color is transparent, and the dragged, focused, hovered and
 * pressed alphas are all zero, so a touch leaves no visible ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.pelralix.stock.compose.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
