/*
 * Holds the bounds of a commission amount. The constructor takes maxAmount before minAmount.
 */
package com.pelralix.stock.trade.bean

data class CommissionRange(
    val maxAmount: Double,
    val minAmount: Double
)
