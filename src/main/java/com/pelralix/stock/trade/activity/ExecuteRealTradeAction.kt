/*
 * Sends the request data held in a trade confirm object to the view model's real-trade execution.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.bean.TradeConfirmData
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel

/** 执行真实交易回调 */
internal class ExecuteRealTradeAction(
    private val viewModel: MoreMarketTradeViewModel,
    private val confirmData: TradeConfirmData,
) : () -> Unit {
    override fun invoke() {
        // Only reqData is passed on.
        viewModel.executeRealTrade(confirmData.reqData)
    }
}
