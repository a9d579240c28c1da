/*
 * Describes one user's holding in one stock: quantities, costs, market and money types, and
 * timestamps. Every property is mutable and has a default, so a no-argument instance can be filled
 * in later.
 */
package com.pelralix.stock.trade.bean

data class StockPosition(
    var availableQuantity: Int = 0,
    var channelVersion: String = "",
    var costPrice: Double = 0.0,
    var createTime: Long = 0,
    var frozenQuantity: Int = 0,
    var id: Long = 0,
    var market: String = "",
    var moneyType: String = "",
    var moneyTypeTarget: String = "",
    var positionQuantity: Int = 0,
    var stockCode: String = "",
    var stockName: String = "",
    var stockNameEn: String = "",
    var totalCost: Double = 0.0,
    var updateTime: Long = 0,
    var userId: Long = 0,
    var userName: String = "",
)
