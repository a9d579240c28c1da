/*
 * Feeds the fragment's market-index flow into MarketIndexCollector, returning at once if no flow
 * exists for its market type.
 */
package com.pelralix.stock.quotation.fragment

internal suspend fun collectMarketIndex(fragment: InternalQuotationFragment2) {
    val flow = fragment.viewModel.marketBeans[fragment.mMarketType] ?: return
    flow.collect(MarketIndexCollector(fragment))
}
