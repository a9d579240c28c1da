/*
 * Defines the app font family and the light and dark Material 3 typographies. Both override only
 * bodyLarge and bodyMedium, so every other text style keeps Material's default. The light set uses
 * black text with an 18 sp bodyLarge. The dark set uses white text with a 16 sp bodyLarge.
 */
package com.pelralix.stock.compose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.pelralix.stock.R

/**
 * Each weight maps to one font file: Light uses regular, Normal uses medium and Bold uses bold.
 * The first entry has no weight, so it also registers medium at the default Normal weight.
 */
val customFont = FontFamily(
    Font(R.font.medium),
    Font(R.font.regular, weight = FontWeight.Light),
    Font(R.font.medium, weight = FontWeight.Normal),
    Font(R.font.bold, weight = FontWeight.Bold),
)

val WBTypography = Typography(

    bodyLarge = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = customFont,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),

    bodyMedium = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = customFont,
        letterSpacing = 0.5.sp
    ),
)

val WBTypographyD = Typography(

    bodyLarge = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = customFont,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),

    bodyMedium = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = customFont,
        letterSpacing = 0.5.sp
    ),
)
