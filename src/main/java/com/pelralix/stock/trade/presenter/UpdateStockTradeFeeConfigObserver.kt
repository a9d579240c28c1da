/*
 * Caches a fetched trade fee list in presenter.tradeFeeBeanMap under the key given at
 * construction, then asks the view to refresh buy info at the current price. Errors are logged and
 * shown as a network toast.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.trade.bean.TradeFeeBean
import com.pelralix.stock.trade.net.TradeObserver

class UpdateStockTradeFeeConfigObserver(
    private val key: String,
    private val presenter: NewTradePresenter
) : TradeObserver<List<TradeFeeBean>>() {
    public override fun handleError(e: Throwable) {
        LogUtil.info("testTradeFree updateStockTradeFeeConfig error $e")
        ToastHelper.showNetExpToast(e)
    }

    public override fun onSuccess(tradeFeeBeans: List<TradeFeeBean>) {
        LogUtil.info("testTradeFree updateStockTradeFeeConfig onSuccess $key")
        // A repeated key replaces the earlier list, and the map is written even when the view is
        // gone.
        presenter.tradeFeeBeanMap.put(key, tradeFeeBeans)
        if (presenter.mView != null) {
            presenter.mView!!.updateCanBuyInfo(presenter.getPrice())
        }
    }
}
