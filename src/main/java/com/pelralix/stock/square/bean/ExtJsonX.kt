/*
 * Wraps one non-null token string, used as an extJson value.
 */
package com.pelralix.stock.square.bean

data class ExtJsonX(
    val token: String
)
