/*
 * Applies a stock leverage response to the presenter's trade bean and updates the view's lever
 * display and tip. On success the leverage and margin ratios are copied onto stockTradeBean when
 * it exists; errors are only logged and change nothing.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.bean.StockLevelBean

class StockLevelObserver(private val presenter: NewTradePresenter) : BaseSingleObserver<StockLevelBean>() {
    public override fun handleError(e: Throwable) {
        LogUtil.info("jdoe", "getStockLever error:" + e.message)
    }

    public override fun onSuccess(stockLevelBean: StockLevelBean) {
        LogUtil.info("jdoe", "getStockLever success stockLevelBean:$stockLevelBean")
        if (presenter.stockTradeBean != null) {
            presenter.stockTradeBean!!.setLeverageRatio(stockLevelBean.getLeverageRatio())
            presenter.stockTradeBean!!.setMarginRatio(stockLevelBean.getMarginRatio())
            // The double negation means the lever is shown only when the entrust type is BUY and
            // UserHelper.notSupportRz() returns false.
            if (!(presenter.entrustType != EntrustType.BUY.getType() || UserHelper.notSupportRz())) {
                presenter.mView!!.setLever(
                    NumberFormatUtils.format2PointNum(presenter.stockTradeBean!!.getLeverageRatio())
                )
            }
        }
        // This runs even when stockTradeBean is null, so every success sets the tip: true only for
        // BUY when needLong() holds, false otherwise.
        if (presenter.entrustType == EntrustType.BUY.getType() && presenter.needLong()) {
            presenter.mView!!.updateRzTip(true)
        } else {
            presenter.mView!!.updateRzTip(false)
        }
    }
}
