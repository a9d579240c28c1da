/*
 * Passes every value from the flow for the current mMarketType to the fragment, returning early if
 * any lookup is null.
 */
package com.pelralix.stock.explore

internal suspend fun ExploreMainFragment.collectMarketIndex() {
    val module = viewModel ?: return
    val marketBeans = module.marketBeans ?: return
    val flow = marketBeans[mMarketType] ?: return
    flow.collect(MarketIndexCollector(this@collectMarketIndex))
}
