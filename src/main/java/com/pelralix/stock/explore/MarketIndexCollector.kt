/*
 * Sends each emitted market index, including null, to the fragment's onRefreshMarketIndex, as the
 * collector used by collectMarketIndex.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.main.bean.MarketIndexBean
import kotlinx.coroutines.flow.FlowCollector

internal class MarketIndexCollector(private val fragment: ExploreMainFragment) : FlowCollector<MarketIndexBean?> {
    override suspend fun emit(value: MarketIndexBean?) {
        fragment.onRefreshMarketIndex(value)
    }
}
