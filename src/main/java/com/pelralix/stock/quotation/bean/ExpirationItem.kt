/*
 * Pairs an expiration string with a flag string, and both values are immutable.
 */
package com.pelralix.stock.quotation.bean

data class ExpirationItem(
    val expiration: String,
    val flag: String
)
