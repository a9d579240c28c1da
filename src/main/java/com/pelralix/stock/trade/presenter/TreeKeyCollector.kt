/*
 * Reacts to each emitted tree key by refreshing fee data: the option fee config list for US
 * options, otherwise the stock trade fee config. The key itself is only logged.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class TreeKeyCollector(private val presenter: NewTradePresenter) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.info("testTradeFree currentTreeKey change to $value")
        if (presenter.isUSOpt()) {
            presenter.getUserOptTradeFeeConfigList()
        } else {
            presenter.updateStockTradeFeeConfig()
        }
    }
}
