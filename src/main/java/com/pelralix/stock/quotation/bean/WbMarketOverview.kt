/*
 * Groups overview lists by market category, plus purchase statistics; every property defaults to
 * null, so a section that is left out stays null, not an empty list.
 */
package com.pelralix.stock.quotation.bean

data class WbMarketOverview(
    val stocks: List<MarketOverviewItem>? = null,
    val crypto: List<CryptoCurrencyItem>? = null,
    val funds: List<FundsMarketOverviewItem>? = null,
    val mcex: List<MarketOverviewItem>? = null,
    val options: List<MarketOverviewItem>? = null,
    val purchaseStockStatistics: PurchaseStockStatistics? = null
)
