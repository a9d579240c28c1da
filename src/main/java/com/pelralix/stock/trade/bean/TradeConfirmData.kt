/*
 * Pairs an order request with read-only market, money-type, estimated-amount and end-time strings.
 */
package com.pelralix.stock.trade.bean

data class TradeConfirmData(
    val reqData: MoreMarketOrderReq,
    val marketName: String,
    val moneyType: String,
    val marketMoneyType: String,
    val estimatedAmount: String,
    val orderProcessEndTime: String,
)
