/*
 * Lists the user and lifecycle events a trade entry screen can emit, each carrying only the input
 * it concerns.
 */
package com.pelralix.stock.trade.bean.sealed

import com.pelralix.stock.trade.bean.MoreMarketBean
import com.pelralix.stock.trade.bean.StockPosition

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface TradeUiEvent {
    data class OnStockCodeChanged(val stockCode: String) : TradeUiEvent
    data class OnStockNameChanged(val stockName: String) : TradeUiEvent
    /**
     * Price arrives as raw typed text, not yet parsed.
     */
    data class OnPriceChanged(val price: String) : TradeUiEvent
    data class OnAmountChanged(val amount: String) : TradeUiEvent
    data class OnDirectionToggled(val isBuy: Boolean) : TradeUiEvent
    object OnSubmit : TradeUiEvent
    object OnBackClick : TradeUiEvent
    data class OnMarketChanged(val market: MoreMarketBean) : TradeUiEvent
    object OnPriceFocusLost : TradeUiEvent
    object OnEstimateAmountClick : TradeUiEvent
    /**
     * The position may be null, so handlers must accept a click with no stock.
     */
    data class OnStockSelectClick(val stockBean: StockPosition?) : TradeUiEvent

    object OnResume : TradeUiEvent
    object PageStop : TradeUiEvent
}
