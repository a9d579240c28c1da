/*
 * Wraps each new stock code string in OnStockCodeChanged and forwards it to the event handler.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.bean.sealed.TradeUiEvent

/** 股票代码变化回调 */
private class StockCodeChangedAction(
    private val onEvent: (TradeUiEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent(TradeUiEvent.OnStockCodeChanged(it))
    }
}
