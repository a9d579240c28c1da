/*
 * One ask level of the order book: a price and its volume.
 */
package com.pelralix.stock.trade.bean

data class Ask(
    val price: Double,
    val volume: Int
)
