/*
 * Sealed set of trade side effects, so a when over them can be exhaustive.
 */
package com.pelralix.stock.trade.bean

import com.pelralix.stock.main.net.NetworkResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.StateFlow

sealed interface TradeSideEffect {
    data class ShowToast(val message: Int) : TradeSideEffect
    object NavigateBack : TradeSideEffect

    data class ShowConfirmDialog(
        val orderRequest: TradeConfirmData
    ) : TradeSideEffect

    /**
     * The sender can await this deferred until the handler completes it with a Boolean.
     */
    data class VerifyTradeToken(
        val deferred: CompletableDeferred<Boolean>
    ) : TradeSideEffect

    /**
     * The dialog can observe the response as it updates.
     */
    data class ShowSubmitStatusBottomDialog(
        val orderRequest: MoreMarketOrderReq,
        val orderResponse: StateFlow<NetworkResult<MoreMarketOrderRes>>
    ) : TradeSideEffect

    object NavigateToSuccess : TradeSideEffect
}
