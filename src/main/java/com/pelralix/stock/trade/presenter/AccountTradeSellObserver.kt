/*
 * Turns a sell-position response into a new OptGetPositionBean stored on the presenter, then
 * refreshes the view's option position and trade info from it.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.trade.bean.AccountTradeSellBean
import com.pelralix.stock.trade.bean.OptGetPositionBean

class AccountTradeSellObserver(private val presenter: NewTradePresenter) : BaseSingleObserver<AccountTradeSellBean>() {
    public override fun onSuccess(accountTradeSellBean: AccountTradeSellBean) {
        presenter.mOptGetPositionBean = OptGetPositionBean(
            accountTradeSellBean.qtyAvailable,
            accountTradeSellBean.qtyCurrent,
            accountTradeSellBean.qtyOnExercises,
            accountTradeSellBean.qtyOnSell,
            accountTradeSellBean.qtyShort
        )
        // The view gets the same bean object the presenter holds; mView must be non-null.
        presenter.mView!!.setOptPositionInfo(presenter.mOptGetPositionBean)
        presenter.mView!!.setStockTradeInfo(presenter.stockTradeBean)
    }

    /**
     * Failures are swallowed, leaving the previous position bean and the view as they were.
     */
    public override fun handleError(e: Throwable) {
    }
}
