package com.pelralix.stock.trade.dialog.bottom

import androidx.compose.runtime.Composable

/**
 * Its one lambda emits nothing, so its slot renders empty.
 */
object `ComposableSingletons$MoreMarketSubmitResBottomSheetKt` {
    // Empty composable content
    internal var lambda_1: @Composable () -> Unit = {
    }
}
