/*
 * Computes how many units the buying power and the single cash value can each buy, stores both
 * results on the presenter's trade bean and, in buy direction, writes them into three text views.
 * The calculation runs on Dispatchers.Default after a 300 ms delay. The bean writes and view
 * updates then run back in the caller's coroutine context, so the caller must run on a context
 * that may touch views.
 */
package com.pelralix.stock.trade.fragment

import android.widget.TextView

import com.pelralix.stock.R
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.trade.presenter.NewTradePresenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun updateCanBuyInfoAsync(
    presenter: NewTradePresenter,
    fragment: WealthTradeFragment,
    unitName: String
) {

    delay(300)
    // Max buy amounts (by buying power and by cash) are computed off the main thread
    val pair = withContext(Dispatchers.Default) {
        val longValue = presenter.stockTradeBean!!.buyPower
        // US options go through calculateOptMaxBuy; every other product goes through
        // calculateMaxBuy, for both the buying-power amount and the cash amount.
        val maxBuyAmount =
            if (fragment.isUSOpt()) fragment.mPresenter!!.calculateOptMaxBuy(longValue) else fragment.mPresenter!!.calculateMaxBuy(
                longValue
            )
        val cashLongValue = presenter.stockTradeBean!!.singleCashValue
        val maxCashBuyAmount =
            if (fragment.isUSOpt()) fragment.mPresenter!!.calculateOptMaxBuy(cashLongValue) else fragment.mPresenter!!.calculateMaxBuy(
                cashLongValue
            )
        Pair(maxBuyAmount, maxCashBuyAmount)
    }
    val minYidu = pair.first
    val minYiduCash = pair.second

    presenter.stockTradeBean?.maxBuyAmount = minYidu
    presenter.stockTradeBean?.maxCashBuyAmount = minYiduCash
    if (fragment.mCurrentDirection == EntrustType.BUY) {
        // An amount below one buy unit shows as "0". For example, with a unit of 100, an amount of
        // 50 shows "0" plus unitName. Otherwise the amount goes through correctAmount and then
        // formatCutdown2point.
        fragment.view!!.findViewById<TextView>(R.id.tvZcValue4)?.text =
            ((if (minYidu >= fragment.mPresenter!!.getmBuyUnit()) NumberHelper.formatCutdown2point(
                presenter.correctAmount(minYidu).toString(), 0, "--"
            ) else "0") + unitName)
        fragment.view!!.findViewById<TextView>(R.id.tvZcValue2)?.text =
            ((if (minYiduCash >= fragment.mPresenter!!.getmBuyUnit()) NumberHelper.formatCutdown2point(
                presenter.correctAmount(minYiduCash).toString(), 0, "--"
            ) else "0") + unitName)
        // tvZcValue6 repeats the cash-based figure already written to tvZcValue2.
        fragment.view!!.findViewById<TextView>(R.id.tvZcValue6)?.text =
            ((if (minYiduCash >= fragment.mPresenter!!.getmBuyUnit()) NumberHelper.formatCutdown2point(
                presenter.correctAmount(minYiduCash).toString(), 0, "--"
            ) else "0") + unitName)
    }
}
