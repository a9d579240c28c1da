/*
 * Holds a holding's sellable, current, exercising, selling and short quantities, each defaulting
 * to 0.
 */
package com.pelralix.stock.trade.bean

data class AccountTradeSellBean(
    /**
     * 可卖数量
     */
    var qtyAvailable: Int = 0,
    var qtyCurrent: Int = 0,
    var qtyOnExercises: Int = 0,
    var qtyOnSell: Int = 0,
    var qtyShort: Int = 0
)
