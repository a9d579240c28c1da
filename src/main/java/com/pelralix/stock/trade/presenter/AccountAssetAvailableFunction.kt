/*
 * Builds the request for the account's available trade assets from the presenter's current state,
 * choosing an options query or a regular trade query. The Boolean passed in is ignored: only the
 * presenter's symbol, asset id, market type and panel shape the request.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.trade.bean.AccountTradeAssetBean
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.Single
import io.reactivex.functions.Function

class AccountAssetAvailableFunction(private val presenter: NewTradePresenter) :
    Function<Boolean, Single<AccountTradeAssetBean>?> {
    public override fun apply(update: Boolean): Single<AccountTradeAssetBean>? {
        // The options branch always asks in USD and names the instrument by the view's symbol, not
        // the asset id; mView and marketType must be non-null or the !! throws.
        if (presenter.isUSOpt()) {
            return TradeRetrofit.getInstance().getAccountTradeAssetAvailable(
                "optUs",
                presenter.mView!!.getSymbol(),
                presenter.marketType!!.type, CurrencyEnum.USD.getCode()
            )
        } else {
            if (presenter.currentPanelBean != null) {
                // Panels of sub type 160 are traded in USD
                if (presenter.currentPanelBean!!.getSubType() == 160) {
                    // This changes the shared panel bean in place, so the request below and any
                    // later reader see USD.
                    presenter.currentPanelBean!!.setCurrency(CurrencyEnum.USD.getCode())
                }
            }
            return TradeRetrofit.getInstance().getAccountTradeAssetAvailable(
                "trade",
                presenter.assetId, presenter.marketType!!.type,
                if (presenter.currentPanelBean != null) presenter.currentPanelBean!!.getCurrency() else ""
            )
        }
    }
}
