package com.pelralix.stock.quotation.bean

/**
 * Every field is nullable and starts as null, so a field absent from the source stays null and
 * callers must check each one before use.
 */
class CustomOptionListEntry {

    /**
     * callmoney
     * Type: number($double)
     */
    var callMoney: Double? = null

    /**
     * callTimeLimit
     * Type: integer($int32)
     */
    var callTimeLimit: Int? = null

    /**
     * exercisePrice
     * Type: number($double)
     */
    var exercisePrice: Double? = null

    /**
     * moneyType
     * Type: string
     */
    var moneyType: String? = null

    /**
     * underlyingCode
     * Type: string
     */
    var underlyingCode: String? = null

    /**
     * underlyingName
     * Type: string
     */
    var underlyingName: String? = null

    /**
     * upMoney
     * Type: number($double)
     */
    var upMoney: Double? = null

    /**
     * upTimeLimit
     * Type: integer($int32)
     */
    var upTimeLimit: Int? = null
}
