/*
 * Turns the account trade-asset response into trading state for the trade screen. It fills the
 * presenter's shared StockTradeBean with lot unit, cash and buying power, then shows the panel,
 * sets the starting amount and price, and starts further requests. US options (isUSOpt) and stocks
 * take separate branches. The bean is fully filled before it is pushed to the view. The
 * sell-available request, refreshTreeKey and updateCanBuyInfo run last.
 */
package com.pelralix.stock.trade.presenter

import android.text.TextUtils
import android.util.Log

import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.bean.AccountTradeAssetBean
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.trade.net.TradeObserver
import com.pelralix.stock.trade.net.TradeRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * panelBean is fixed at construction and supplies only the lot size and currency; every other
 * quote value comes from presenter.currentPanelBean.
 */
class StockTradeAssetObserver(private val presenter: NewTradePresenter, private val panelBean: PanelBean) : TradeObserver<AccountTradeAssetBean>() {
    /**
     * For US options, failures are dropped with no view update; otherwise an ApiException passes
     * its code and message, any other error is shown as code 0 with an empty message, and the
     * panel is still shown.
     */
    override fun handleError(e: Throwable) {
        if (presenter.isUSOpt()) return
        if (e is ApiException) {
            presenter.mView!!.onTradeInfoError(e.errorCode, e.message)
        } else {
            presenter.mView!!.onTradeInfoError(0, "")
        }
        presenter.mView!!.showPanelInfo(presenter.currentPanelBean)
    }

    override fun onSuccess(accountTradeAssetBean: AccountTradeAssetBean) {
        // Creates the shared bean on first use so the !! dereferences below hold.
        if (presenter.stockTradeBean == null) {
            presenter.stockTradeBean = StockTradeBean()
        }
        // A unit of 0 is treated as unset and falls back to the panel lot size; for example, unit
        // 0 with lot size 100 gives 100.
        if (accountTradeAssetBean.unit == 0) {
            presenter.stockTradeBean!!.setUnit(panelBean.getLotSize())
        } else {
            presenter.stockTradeBean!!.setUnit(accountTradeAssetBean.unit)
        }
        val buyPower: Double = accountTradeAssetBean.buyPower
        val cashAvailable: Double
        val tradeBuyPower: Double
        // Options use single-currency cash as both cash and buying power. Stocks take the smaller
        // cash figure; for example, single 5000 and multi 3000 give 3000, and with notSupportRz
        // true and buyPower 8000, buying power also becomes 3000.
        if (presenter.isUSOpt()) {
            cashAvailable = accountTradeAssetBean.cashAvailableSingle
            tradeBuyPower = cashAvailable
        } else {
            cashAvailable = Math.min(accountTradeAssetBean.cashAvailableSingle, accountTradeAssetBean.cashAvailableMulti)
            // Without margin support the buying power is capped by the available cash
            tradeBuyPower = if (UserHelper.notSupportRz()) Math.min(buyPower, cashAvailable) else buyPower
        }
        // These setters require presenter.currentPanelBean to be set before the response arrives.
        presenter.stockTradeBean!!.setStockCode(presenter.currentPanelBean!!.assetId)
        presenter.stockTradeBean!!.setStockCodeLocal(presenter.currentPanelBean!!.assetId)
        presenter.stockTradeBean!!.setPrice(presenter.currentPanelBean!!.price)
        // Single and currency cash both get the reduced figure, while multi cash keeps the raw
        // multi-currency value.
        presenter.stockTradeBean!!.setSingleCashValue(cashAvailable)
        presenter.stockTradeBean!!.setCurrencyCashValue(cashAvailable)
        presenter.stockTradeBean!!.setBuyPower(tradeBuyPower)
        presenter.stockTradeBean!!.setMultiCashValue(accountTradeAssetBean.cashAvailableMulti)
        presenter.stockTradeBean!!.setMoneyType(presenter.currentPanelBean?.currency)
        LogUtil.info("lzq mStockTradeBean:" + presenter.stockTradeBean)
        if (!presenter.isUSOpt()) {
            LogUtil.info("lzq", "getStockLever")
            // The lever request is asynchronous and bound to the presenter lifecycle; its result
            // is handled by StockLevelObserver.
            TradeRetrofit.getInstance().getStockLever(presenter.assetId, presenter.marketType!!.type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(presenter.getLifecycleTransformer())
                    ?.subscribe(StockLevelObserver(presenter))
            // The amount is reset only when the field is empty or the unit changed, so a typed
            // amount survives refreshes with the same unit.
            if (TextUtils.isEmpty(presenter.mView?.entrustAmount) || presenter.buyUnit != presenter.stockTradeBean!!.unit) {
                presenter.buyUnit = presenter.stockTradeBean!!.unit
                presenter.updateAmount(presenter.getmBuyUnit().toLong())
            }
            // In markets traded by hand, the amount steps by whole units.
            if (MarketHelper.mustTradeByHand(presenter.marketType)) {
                presenter.mView!!.updateAmountStep("" + presenter.buyUnit, "" + presenter.buyUnit)
            }
            if (presenter.currentPanelBean != null) {
                presenter.mView!!.showPanelInfo(presenter.currentPanelBean)
                // The exchange rate is requested only when the panel currency maps to a known
                // CurrencyEnum entry.
                if (CurrencyEnum.getCurrencyEntryNameByCode(panelBean.getCurrency()) != null && presenter.stockTradeBean != null) {
                    presenter.stockTradeBean!!.setCurrency(CurrencyEnum.getCurrencyEntryNameByCode(panelBean.getCurrency()).getCurrency())
                    presenter.getCurrencyExchangeRate("2", presenter.stockTradeBean!!.getCurrency().toString())
                }
                var currentPrice = presenter.currentPanelBean!!.price.toString()
                // For US stocks outside status 2, the nonIntraday price replaces the regular price
                // when present.
                if (presenter.marketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) {
                    if (presenter.currentPanelBean!!.nonIntraday != null) {
                        currentPrice = presenter.currentPanelBean!!.nonIntraday.price.toString()
                    }
                }
                Log.d("sshh", presenter.orderType.toString() + " " + presenter.isUSOpt() + " " + currentPrice + " " + presenter.getPrice())
                // The starting price is set only when the entered price is not greater than 0.0,
                // so a price the user entered is kept.
                if (!MathUtils.greaterThan(presenter.mView?.entrustPrice.toString(), "0.0", false)) {
                    Log.d("sshh", "initPrice " + currentPrice)
                    presenter.updateCurrentPriceForSetup(currentPrice)
                }
            }
        } else {
            if (presenter.currentPanelBean != null) {
                presenter.mView!!.showPanelInfo(presenter.currentPanelBean)
                if (presenter.stockTradeBean != null) {
                    presenter.stockTradeBean!!.setCurrency(CurrencyEnum.USD.currency)
                }
                // Unlike the stock branch, buyUnit is not re-synced here; the amount resets when
                // empty or not above zero.
                if (TextUtils.isEmpty(presenter.mView?.entrustAmount) || !MathUtils.greaterThan((presenter.mView?.entrustAmount ?: 0).toString(), "0")) {
                    presenter.updateAmount(presenter.getmBuyUnit().toLong())
                }
                val optSnapshotBean = presenter.optSnapshotBean
                // With no option snapshot, the starting price falls back to 0.0.
                val last: Double = optSnapshotBean?.last ?: 0.0
                val currentPrice = last.toString()
                Log.d("sshh", presenter.orderType.toString() + " " + presenter.isUSOpt() + " " + currentPrice + " " + presenter.getPrice())
                if (!MathUtils.greaterThan(presenter.mView?.entrustPrice.toString(), "0.0", false)) {
                    Log.d("sshh", "initPrice " + currentPrice)
                    presenter.updateCurrentPriceForSetup(currentPrice)
                }
            }
        }
        // The view gets the bean only after all its fields above are set.
        presenter.mView!!.setStockTradeInfo(presenter.stockTradeBean)
        presenter.mView!!.setSingleCash(presenter.stockTradeBean!!.getSingleCashValue())
        // Options query with "optUs" and the view symbol; stocks query with "trade" and the asset
        // id, and each uses its own sell observer.
        if (presenter.isUSOpt()) {
            TradeRetrofit.getInstance().getAccountTradeSellAvailable("optUs", presenter.mView!!.symbol, presenter.marketType!!.type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(presenter.getLifecycleTransformer())?.subscribe(AccountTradeSellObserver(presenter))
        } else {
            TradeRetrofit.getInstance().getAccountTradeSellAvailable("trade", presenter.assetId, presenter.marketType!!.type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(presenter.getLifecycleTransformer())?.subscribe(StockTradeSellObserver(presenter))
        }
        presenter.refreshTreeKey()
        // Runs last so the buyable info uses the price possibly set above.
        presenter.mView?.updateCanBuyInfo(presenter.getPrice())
    }

}
