/*
 * Opaque ARGB color constants for the light and dark color schemes in Theme.kt; names ending in D
 * are the dark-mode variants.
 */
package com.pelralix.stock.compose.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF222222)
val secondary = Color(0xFF9672FF)
val pink80 = Color(0xFFEFB8C8)

val onSurface = Color(0xFF222222)

// Dark:
val primaryD = Color(0xFFFFFFFF)
val secondaryD = Color(0xFF9672FF)
val tertiary = Color(0xFF9395A5)
val tertiaryD = Color(0xFF9395A5)


val onSurfaceD = Color(0xFFFFFFFF)
