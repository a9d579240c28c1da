/*
 * Holds a single token string, which is required and has no default.
 */
package com.pelralix.stock.square.bean

data class ExtJson(
    val token: String
)
