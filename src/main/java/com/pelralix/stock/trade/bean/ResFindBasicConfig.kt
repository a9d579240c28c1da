/*
 * Carries three non-null strings, so construction requires every value to be present.
 */
package com.pelralix.stock.trade.bean

data class ResFindBasicConfig(
    val tradeTutorialUrl: String,
    val orderProcessStartTime: String,
    val orderProcessEndTime: String
)
