/*
 * Plain data holder of nine non-null order fields, all required at construction, with value-based
 * equality.
 */
package com.pelralix.stock.trade.bean

data class OrderOrOptPreLookCostBean(
    val entrustAmount: Long,
    val entrustBs: String,
    val entrustPrice: Double,
    val market: String,
    val stockCode: String,
    val ordType: String,
    val rlId: String,
    val side: String,
    val symbol: String
);
