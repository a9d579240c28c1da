/*
 * Holds an account's buying power, margin ratio, minimum trade unit and cash. Each field defaults
 * to zero, so any value left unset reads as 0.
 */
package com.pelralix.stock.trade.bean

data class AccountTradeAssetBean(
    /**
     * 单币种可用购买力
     */
    var cashAvailableSingle: Double = 0.0,
    /**
     * 多币种可用购买力
     */
    var cashAvailableMulti: Double = 0.0,
    /**
     * 买入购买力
     */
    var buyPower: Double = 0.0,
    /**
     * 保证金比例
     */
    var marginRatio: Double = 0.0,
    /**
     * 最小交易单位
     */
    var unit: Int = 0,
    /**
     * 现金
     */
    var singleCash: Double = 0.0
)
