/*
 * Handles the sell-quantity response by copying the available, current and frozen quantities into
 * the presenter's stockTradeBean and pushing them to the view. For TRS accounts it then requests
 * the trade config, observed on the Android main thread and bound to the presenter's lifecycle,
 * and StockTradeConfigObserver applies the result. Errors are swallowed.
 */
package com.pelralix.stock.trade.presenter

import com.uber.autodispose.SingleSubscribeProxy
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.bean.StockTradeConfigBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.trade.bean.AccountTradeSellBean
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class StockTradeSellObserver(private val presenter: NewTradePresenter) : BaseSingleObserver<AccountTradeSellBean>() {
    public override fun onSuccess(accountTradeSellBean: AccountTradeSellBean) {
        if (presenter.stockTradeBean != null) {
            presenter.stockTradeBean!!.setMaxSellAmount(accountTradeSellBean.qtyAvailable)
            presenter.stockTradeBean!!.setStockCurrentAmount(accountTradeSellBean.qtyCurrent.toDouble())
            presenter.stockTradeBean!!.setStockFrozenAmount(accountTradeSellBean.qtyOnSell.toDouble())
            presenter.mView!!.setStockTradeInfo(presenter.stockTradeBean)
            if (presenter.entrustType == EntrustType.SELL.getType()) {
                // In sell mode the max amount is the available quantity passed through
                // correctAmount, or 0 when it is below one buy unit; with a buyUnit of 100, 250
                // goes to correctAmount and 80 gives 0.
                presenter.mView!!.setMaxAmount(
                    if ((presenter.stockTradeBean!!
                            .getMaxSellAmount() >= presenter.buyUnit)
                    ) presenter.correctAmount(presenter.stockTradeBean!!.getMaxSellAmount().toLong()) else 0L
                )
            }
            // The Double volumes are truncated toward zero by toInt().
            presenter.mView!!.setPositionVol(presenter.stockTradeBean!!.getStockCurrentAmount().toInt())
            presenter.mView!!.setPositionVolLock(presenter.stockTradeBean!!.getStockFrozenAmount().toInt())
        }
        // This runs whether or not stockTradeBean was null, and the currency is empty when there
        // is no current panel.
        if (UserHelper.isTRSAccount()) {
            TradeRetrofit.getInstance().getStockTradeConfig(
                "trade",
                if (presenter.currentPanelBean != null) presenter.currentPanelBean!!.getCurrency() else ""
            )
                .observeOn(AndroidSchedulers.mainThread()).`as`<SingleSubscribeProxy<StockTradeConfigBean>>(
                    presenter.getLifecycleTransformer()
                )?.subscribe(StockTradeConfigObserver(presenter))
        }
    }

    public override fun handleError(e: Throwable) {
    }
}
