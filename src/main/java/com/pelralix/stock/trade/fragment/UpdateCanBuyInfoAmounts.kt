/*
 * Computes two buy limits off the main thread and writes them into the buy panel. The presenter's
 * calculations for buying power and single cash value run concurrently on Dispatchers.Default.
 * After both finish, the first result is stored as maxBuyAmount and, for buy orders only, each is
 * shown with the unit name.
 */
package com.pelralix.stock.trade.fragment

import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.trade.presenter.NewTradePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/***
 * 计算并更新买入界面的最大可买数量
 */
internal suspend fun CoroutineScope.updateCanBuyInfoAmounts(
    presenter: NewTradePresenter,
    fragment: NewInternalTradeFragment,
    unitName: String
) {
    // Option mode uses calculateOptMaxBuy and stocks use calculateMaxBuy. Both read
    // stockTradeBean, which the caller has checked is non-null.
    val maxBuyAmountRes = async(Dispatchers.Default) {
        if (fragment.isUSOpt()) {
            fragment.mPresenter!!.calculateOptMaxBuy(presenter.stockTradeBean!!.buyPower)
        } else {
            fragment.mPresenter!!.calculateMaxBuy(presenter.stockTradeBean!!.buyPower)
        }
    }
    val singleCashValueRes = async(Dispatchers.Default) {
        if (fragment.isUSOpt()) {
            fragment.mPresenter!!.calculateOptMaxBuy(presenter.stockTradeBean!!.singleCashValue)
        } else {
            fragment.mPresenter!!.calculateMaxBuy(presenter.stockTradeBean!!.singleCashValue)
        }
    }
    // Awaiting resumes in the caller's lifecycleScope, so the view writes below run on the main
    // thread.
    val maxBuyAmount = maxBuyAmountRes.await()
    val singleCashValue = singleCashValueRes.await()

    presenter.stockTradeBean?.maxBuyAmount = maxBuyAmount

    if (presenter.entrustType == EntrustType.BUY.type) {
        // Amounts below getmBuyUnit() show "0"; others go through correctAmount and
        // formatCutdown2point with 0 decimals. For example, with a unit of 100, 80 shows "0" plus
        // the unit name.
        fragment.view!!.findViewById<TextView>(R.id.tvZcValue4).text =
            ((if (maxBuyAmount >= fragment.mPresenter!!.getmBuyUnit()) NumberHelper.formatCutdown2point(
                presenter.correctAmount(maxBuyAmount).toString(), 0, "--"
            ) else "0") + unitName)

        fragment.view!!.findViewById<TextView>(R.id.tvZcValue2).text =
            ((if (singleCashValue >= fragment.mPresenter!!.getmBuyUnit()) NumberHelper.formatCutdown2point(
                presenter.correctAmount(singleCashValue).toString(), 0, "--"
            ) else "0") + unitName)
    }
}
