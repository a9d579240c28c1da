/*
 * Builds the Material 3 color schemes for dark and light mode. Primary, secondary and surface are
 * read from Android color resources through ColorHelper.getColor and wrapped in a Compose Color.
 * The on-colors and tertiary come from the constants in Color.kt. Any role that is not passed
 * keeps Material's default value.
 */
package com.pelralix.stock.compose.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

import com.pelralix.stock.R

/**
 * ColorHelper.getColor runs on every call, so each call builds a new scheme instead of reusing a
 * cached one.
 */
fun getDarkColorScheme() = darkColorScheme(
    // Primary App Color
    primary = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.theme)),
    onPrimary = onSurfaceD,
    onPrimaryContainer = onSurfaceD,
    onSecondary = onSurfaceD,
    secondary = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.secondary)),
    tertiary = tertiaryD,
    onBackground = onSurfaceD,
    // Background Color
    surface = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.card_background)),
    onSurface = onSurfaceD,
)


fun getLightColorScheme() = lightColorScheme(
    // Primary App Color
    primary = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.theme)),
    onPrimary = onSurface,
    onPrimaryContainer = onSurface,
    onSecondary = onSurface,
    secondary = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.secondary)),
    tertiary = tertiary,
    onBackground = onSurface,
    // Background Color
    surface = Color(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.card_background)),
    onSurface = onSurface,
)
