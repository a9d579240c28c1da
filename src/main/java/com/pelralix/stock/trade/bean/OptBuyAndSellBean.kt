/*
 * Pairs ask and bid lists with a time string.
 */
package com.pelralix.stock.trade.bean

data class OptBuyAndSellBean(
    val askList: List<Ask>,
    val bidList: List<Bid>,
    val time: String
)
