/*
 * Recomputes the max buy amount from buyPower and the cash buy amount from singleCashValue in
 * parallel on Dispatchers.Default, stores both in the presenter's stockTradeBean, then shows them
 * in the fragment for buy orders.
 */
package com.pelralix.stock.trade.fragment

import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.trade.presenter.NewTradePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 重新计算可买数量
 */
suspend fun CoroutineScope.updateCanBuyInfo(presenter: NewTradePresenter, fragment: TradeDrawerFragment) {
    // Cancelling the scope during this 300 ms wait skips the whole recalculation.
    delay(300)
    // Both asyncs start before either await, so the two calculations overlap; isUsOpt picks the
    // option variant for both.
    val maxBuyAmountRes = async(Dispatchers.Default) {
        if (fragment.isUsOpt()) {
            fragment.mPresenter!!.calculateOptMaxBuy(presenter.stockTradeBean!!.buyPower)
        } else {
            fragment.mPresenter!!.calculateMaxBuy(presenter.stockTradeBean!!.buyPower)
        }
    }

    val singleCashValueRes = async(Dispatchers.Default) {
        if (fragment.isUsOpt()) {
            fragment.mPresenter!!.calculateOptMaxBuy(presenter.stockTradeBean!!.singleCashValue)
        } else {
            fragment.mPresenter!!.calculateMaxBuy(presenter.stockTradeBean!!.singleCashValue)
        }
    }

    val maxBuyAmount = maxBuyAmountRes.await()
    val singleCashValue = singleCashValueRes.await()
    presenter.stockTradeBean?.maxBuyAmount = maxBuyAmount
    presenter.stockTradeBean?.maxCashBuyAmount = singleCashValue

    // Sell orders only update the bean.
    if (presenter.entrustType == EntrustType.BUY.type) {
        fragment.setMaxAmount(maxBuyAmount)
        fragment.setCashCanBuy(singleCashValue.toDouble())
    }
}
