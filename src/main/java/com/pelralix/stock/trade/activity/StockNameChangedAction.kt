/*
 * Wraps each new stock name string in OnStockNameChanged and forwards it to the event handler.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.bean.sealed.TradeUiEvent

/** 股票名称变化回调 */
private class StockNameChangedAction(
    private val onEvent: (TradeUiEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent(TradeUiEvent.OnStockNameChanged(it))
    }
}
