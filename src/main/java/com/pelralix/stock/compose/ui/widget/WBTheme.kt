package com.pelralix.stock.compose.ui.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.compose.ui.theme.WBTypography
import com.pelralix.stock.compose.ui.theme.WBTypographyD
import com.pelralix.stock.compose.ui.theme.getDarkColorScheme
import com.pelralix.stock.compose.ui.theme.getLightColorScheme

/**
 * The app's Material theme: the dark or light scheme and typography follow the app's night mode.
 */
@Composable
fun WBTheme(content: @Composable () -> Unit) {
    val dark = NightModeHelper.isDark(LocalContext.current)
    MaterialTheme(
        colorScheme = if (dark) getDarkColorScheme() else getLightColorScheme(),
        typography = if (dark) WBTypographyD else WBTypography,
        content = content
    )
}
