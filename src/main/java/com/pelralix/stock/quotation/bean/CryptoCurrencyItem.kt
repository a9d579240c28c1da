/*
 * One cryptocurrency quote; only price and changeRate can be reassigned.
 */
package com.pelralix.stock.quotation.bean

data class CryptoCurrencyItem (
    val logo: String? = null,
    val name: String? = null,
    var price :Double = 0.0,
    val symbol: String? = null,
    val prevClose: Double? = null,
    var changeRate: Double? = null
)
