/*
 * Holds one quote row whose price is non-null and defaults to 0.0; other fields may be null.
 */
package com.pelralix.stock.quotation.bean

data class MarketOverviewItem(
    val name: String? = null,
    var price: Double = 0.0,
    val symbol: String? = null,
    // 昨收
    val prevClose: Double? = null,
    var changeRate: Double? = null
)
