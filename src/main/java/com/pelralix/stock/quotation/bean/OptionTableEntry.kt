/*
 * Holds one option contract's figures for a SmartColumn table, with annotated fields becoming
 * columns 1 to 19. Bid, ask, rho, intrinsic value and time value are kept as nullable numbers
 * without a column. Each is shown through a String column that starts as PLACE_HOLDER. Those
 * strings change only when performInit is called. Callers must therefore fill the numbers first
 * and call performInit afterwards, or the five columns keep showing "- -".
 */
package com.pelralix.stock.quotation.bean

import com.bin.david.form.annotation.SmartColumn
import com.pelralix.stock.common.helper.NumberFormatUtils

/**
 * One row of the US option chain table. Column ids match the formats of the chain fragment;
 * bid, ask, rho, intrinsic and time value are shown through the strings that performInit makes.
 */
class OptionTableEntry {
    /**
     * Not a table column. It identifies the contract, and other code reads it.
     */
    var symbol: String? = null

    @field:SmartColumn(id = 1, name = "Strike")
    var strikePrice: Double? = null

    @field:SmartColumn(id = 2, name = "Type")
    var direction: String? = null

    /**
     * Raw value behind the Bid column. bidVol has no column and is not formatted by performInit.
     */
    var bidPrice: Double? = null
    var bidVol: Int? = null

    @field:SmartColumn(id = 3, name = "Bid")
    var bidPriceStr: String = PLACE_HOLDER

    /**
     * Raw value behind the Ask column. askVol, like bidVol, has no column.
     */
    var askPrice: Double? = null
    var askVol: Int? = null

    @field:SmartColumn(id = 4, name = "Ask")
    var askPriceStr: String = PLACE_HOLDER

    @field:SmartColumn(id = 5, name = "Last")
    var last: Double? = null

    @field:SmartColumn(id = 6, name = "Change")
    var change: Double? = null

    @field:SmartColumn(id = 7, name = "Change %")
    var changeRate: Double? = null

    @field:SmartColumn(id = 8, name = "Volume")
    var volume: Long? = null

    @field:SmartColumn(id = 9, name = "Turnover")
    var amount: Double? = null

    @field:SmartColumn(id = 10, name = "Premium")
    var premium: Double? = null

    @field:SmartColumn(id = 11, name = "Open Interest")
    var position: Long? = null

    @field:SmartColumn(id = 12, name = "IV")
    var iv: Double? = null

    @field:SmartColumn(id = 13, name = "Delta")
    var delta: Double? = null

    @field:SmartColumn(id = 14, name = "Gamma")
    var gamma: Double? = null

    @field:SmartColumn(id = 15, name = "Vega")
    var vega: Double? = null

    @field:SmartColumn(id = 16, name = "Theta")
    var theta: Double? = null

    var rho: Double? = null

    @field:SmartColumn(id = 17, name = "Rho")
    var rhoStr: String = PLACE_HOLDER

    var intrinsicValue: Double? = null

    @field:SmartColumn(id = 18, name = "Intrinsic Value")
    var intrinsicValueStr: String = PLACE_HOLDER

    var timeValue: Double? = null

    @field:SmartColumn(id = 19, name = "Time Value")
    var timeValueStr: String = PLACE_HOLDER

    /**
     * Makes the shown strings from the values; a missing value shows as the place holder.
     */
    fun performInit() {
        // Overwrites all five strings on each call. Calling it again after the numbers change
        // refreshes them, and a number set back to null shows the place holder again.
        bidPriceStr = format(bidPrice)
        askPriceStr = format(askPrice)
        rhoStr = format(rho)
        intrinsicValueStr = format(intrinsicValue)
        timeValueStr = format(timeValue)
    }

    /**
     * Null becomes PLACE_HOLDER. Any other value, zero included, goes through numFormatIgEndZero
     * with the arguments 5 and 0.
     */
    private fun format(value: Double?): String =
        value?.let { NumberFormatUtils.numFormatIgEndZero(it, 5, 0) } ?: PLACE_HOLDER

    companion object {
        /**
         * Both the text for a missing value and the starting value of the five formatted columns.
         */
        const val PLACE_HOLDER = "- -"
    }
}
