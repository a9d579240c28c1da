/*
 * Saves a fetched trade-password show count, along with the current time in epoch milliseconds,
 * only when the count is within maxCount and the fragment's tvFuturePrompt exists.
 */
package com.pelralix.stock.trade.fragment

import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.net.BaseSingleObserver

/**
 * 查询交易密码显示次数
 */
class CheckTradePwdCountObserver(
    private val maxCount: String,
    private val fragment: TradeDrawerFragment
) : BaseSingleObserver<Int>() {

    override fun onSuccess(tradePwdShowCount: Int) {
        // maxCount must parse as an Int, or toInt throws.
        if (tradePwdShowCount <= maxCount.toInt() && null != fragment.tvFuturePrompt) {
            UserHelper.setTradePwdShowCount(tradePwdShowCount)
            SpHelper.putCommonString("TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME",System.currentTimeMillis().toString())
        }
    }

    /**
     * On error nothing is stored.
     */
    override fun handleError(e: Throwable) {
    }
}
