/*
 * Holds one fund quote row with nullable fields; price defaults to 0.0.
 */
package com.pelralix.stock.quotation.bean

data class FundsMarketOverviewItem(
    val name: String? = null,
    var price: Double? = 0.0,
    val symbol: String? = null,
    // 昨收
    val prevClose: Double? = null,
    var changeRate: Double? = null
)
