/*
 * Forwards a stock position picked from the list to the event handler as OnStockSelectClick.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.bean.StockPosition
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent

/** 股票持仓选择回调 */
private class StockPositionListSelectAction(
    private val onEvent: (TradeUiEvent) -> Unit,
) : (StockPosition?) -> Unit {
    override fun invoke(it: StockPosition?) {
        // A null position is passed through unchanged.
        onEvent(TradeUiEvent.OnStockSelectClick(it))
    }
}
