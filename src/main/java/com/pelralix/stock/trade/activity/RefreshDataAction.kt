/*
 * Asks the view model to refresh its current data; the submit status dialog receives it.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel

/** 刷新数据回调 */
internal class RefreshDataAction(
    private val viewModel: MoreMarketTradeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshCurrentData()
    }
}
