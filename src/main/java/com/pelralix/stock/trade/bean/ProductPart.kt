/*
 * Holds one product's identifiers and contract terms as read-only nullable values; the last four
 * fields are mutable, so quote figures can be reassigned after construction.
 */
package com.pelralix.stock.trade.bean

data class ProductPart(
    val coinid: Int?,
    val direction: String?,
    val expiration: Long?,
    val multiplier: Double?,
    val secType: String?,
    val srcMoneyType: String?,
    val stockCode: String?,
    val strike: Double?,
    val symbol: String?,
    val stockNameCn: String?,
    val stockNameEn: String?,
    var intrinsicValue: Double?,
    var last: Double?,
    var change: Double?,
    var changeRate: Double?
)
