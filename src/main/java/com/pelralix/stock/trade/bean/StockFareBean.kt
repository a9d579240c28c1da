/*
 * Combines a non-null commission range with two nullable order balance figures.
 */
package com.pelralix.stock.trade.bean

data class StockFareBean(
        val commissionRange: StockCommissionRange,
        val orderBalance: Double?,
        val orderBalanceTotal: Double?
)
