/*
 * Passes every market index the flow emits, null included, to the fragment's onRefreshMarketIndex,
 * so the fragment decides how to show a missing index.
 */
package com.pelralix.stock.quotation.fragment

import com.pelralix.stock.main.bean.MarketIndexBean
import kotlinx.coroutines.flow.FlowCollector

internal class MarketIndexCollector(private val fragment: InternalQuotationFragment2) : FlowCollector<MarketIndexBean?> {
    override suspend fun emit(value: MarketIndexBean?) {
        fragment.onRefreshMarketIndex(value)
    }
}
