/*
 * Immutable trade config: an active flag plus two integer position-limit values.
 */
package com.pelralix.stock.main.bean

data class StockTradeConfigBean(
    val active: Boolean,
    val positionLimit: Int,
    val positionLimitTarget: Int
)
