/*
 * Pairs a nullable upper and lower amount; either may be absent.
 */
package com.pelralix.stock.trade.bean

data class StockCommissionRange(
        val maxAmount: Double?,
        val minAmount: Double?
)
