/*
 * Holds one stock entry's code, name, asset type, subtype and volatility, all nullable with
 * defaults.
 */
package com.pelralix.stock.square.bean

data class StockDataBean constructor(
    val code: String? = "",
    val volatility: String? = "",//波动率
    val subType: Int? = 0,
    val assetType: String? = "",
    val name: String? = ""
)
