/*
 * Places the order through the presenter only when called with true; false does nothing.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.common.callback.CommonCallback

class PlaceOrderNoticeCallback(private val presenter: NewTradePresenter) : CommonCallback<Boolean> {
    override fun call(confirmed: Boolean) {
        if (confirmed) {
            presenter.placeOrder()
        }
    }
}
