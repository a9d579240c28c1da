/*
 * Holds a reassignable composable lambda that emits no UI.
 */
package com.pelralix.stock.trade.dialog.bottom

import androidx.compose.runtime.Composable

object MoreMarketSubmitResEmptyContent {
    // Empty composable content
    internal var emptyContent: @Composable () -> Unit = {
    }
}
