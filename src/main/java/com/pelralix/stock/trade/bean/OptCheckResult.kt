/*
 * Holds a check outcome, an id and two trading statuses; every field may be null.
 */
package com.pelralix.stock.trade.bean

data class OptCheckResult(
    val passed: Boolean?,
    val rlId: String?,
    val symbolTradingStatus: String?,
    val tradingStatus: String?
)
