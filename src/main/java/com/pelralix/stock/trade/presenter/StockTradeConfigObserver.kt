/*
 * Stores a fetched trade config on the presenter, then recomputes the order money; the call comes
 * after storing so it sees the new config. Errors leave both untouched.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.main.bean.StockTradeConfigBean
import com.pelralix.stock.main.net.BaseSingleObserver

class StockTradeConfigObserver(private val presenter: NewTradePresenter) : BaseSingleObserver<StockTradeConfigBean>() {
    public override fun onSuccess(stockTradeConfigBean: StockTradeConfigBean) {
        presenter.setStockTradeConfigBean(stockTradeConfigBean)
        presenter.updateOrderMoney()
    }

    public override fun handleError(e: Throwable) {
    }
}
