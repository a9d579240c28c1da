/*
 * Groups an order's commission range and multiplier with its order balance and total.
 */
package com.pelralix.stock.trade.bean

data class OptBalanceBean(
    val commissionRange: CommissionRange,
    val multiplier: Double,
    val orderBalance: Double,
    val orderBalanceTotal: Double
)
