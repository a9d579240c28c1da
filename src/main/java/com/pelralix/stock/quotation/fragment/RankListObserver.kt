/*
 * Collects the rank-list StateFlow until the calling coroutine is cancelled and hands each value
 * to handleRankList; the StateFlow can skip intermediate values, so only the newest list may get
 * processed.
 */
package com.pelralix.stock.quotation.fragment

import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.MarketRankBean
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeRankList(
    rankListByMarketType: StateFlow<List<MarketRankBean>>,
    fragment: InternalQuotationFragment2
) {
    LogUtil.debug("testColi repeat onstart")
    rankListByMarketType.collectLatest { handleRankList(rankListByMarketType, fragment, it) }
}
