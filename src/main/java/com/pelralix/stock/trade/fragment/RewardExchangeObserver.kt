/*
 * Receives an exchange-rate result and builds the reward text for tvReward. On success, the
 * received percentage goes into the shared DoubleRef, so every holder of that ref sees the new
 * rate. On error, the rate already held is reused. Both paths round the order money to 2 places,
 * cap the chosen reward's prize value at money times rate, and save the text in mTradeRewardTxt
 * before displaying it.
 */
package com.pelralix.stock.trade.fragment

import android.widget.TextView

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.main.bean.ExchangeDataBean
import com.pelralix.stock.main.bean.RewardDataBean
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.main.net.BaseSingleObserver

import kotlin.jvm.internal.Ref
import kotlin.math.min

class RewardExchangeObserver(
    private val exchangeRate: Ref.DoubleRef,
    private val fragment: WealthTradeFragment,
    private val rewardBean: RewardDataBean
) : BaseSingleObserver<ExchangeDataBean>() {
    override fun handleError(e: Throwable) {
        val keepPrecision =
            NumberUtils.keepPrecision(fragment.mPresenter!!.calculateOrderMoney().toPlainString(), 2)

        // Zero order money yields unsigned text, because the cap becomes min(prize, 0). Any other
        // amount gets a "-" prefix. For example, with money 150, rate 0.1 and prize 20, min(20,
        // 15.0) gives 15, shown with "-" and the prize currency.
        if ("0".toDouble() == keepPrecision.toDouble()) {
            fragment.mTradeRewardTxt = (NumberUtils.keepPrecision2(
                min(
                    (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeValue.toDouble(),
                    keepPrecision.toDouble() * exchangeRate.element
                )
            )
                    + (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeCurrency)
        } else {
            fragment.mTradeRewardTxt = ("-" + (NumberUtils.keepPrecision2(
                min(
                    (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeValue.toDouble(),
                    keepPrecision.toDouble() * exchangeRate.element
                )
            ) + (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeCurrency))
        }
        // view!! throws if the fragment's view no longer exists when the callback arrives.
        fragment.view!!.findViewById<TextView>(R.id.tvReward).text =
            fragment.mTradeRewardTxt
    }

    override fun onSuccess(exchangeDataBean: ExchangeDataBean) {
        // The rate is written before the text is computed, so this calculation already uses the
        // new percentage.
        exchangeRate.element = exchangeDataBean.percentage
        val keepPrecision =
            NumberUtils.keepPrecision(fragment.mPresenter!!.calculateOrderMoney().toPlainString(), 2)
        if ("0".toDouble() == keepPrecision.toDouble()) {
            fragment.mTradeRewardTxt = (NumberUtils.keepPrecision2(
                min(
                    (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeValue.toDouble(),
                    keepPrecision.toDouble() * exchangeRate.element
                )
            )
                    + (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeCurrency)
        } else {
            fragment.mTradeRewardTxt = ("-" + (NumberUtils.keepPrecision2(
                min(
                    (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeValue.toDouble(),
                    keepPrecision.toDouble() * exchangeRate.element
                )
            ) + (rewardBean.awardUseListForApp[fragment.iChooseReward] as TradeRewardBean).prizeCurrency))
        }
        fragment.view!!.findViewById<TextView>(R.id.tvReward).text =
            fragment.mTradeRewardTxt
    }
}
