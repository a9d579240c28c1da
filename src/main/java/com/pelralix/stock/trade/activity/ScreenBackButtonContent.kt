/*
 * Composable content for a screen's navigation slot: an icon button showing the filled back arrow.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** 屏幕返回按钮内容 */
private class ScreenBackButtonContent(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A click goes straight to onBackClick, and the class keeps no state of its own beyond
        // that callback.
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
