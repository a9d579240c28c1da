/*
 * Holds connection settings in which every field may be null; only accessToken can be reassigned
 * after construction.
 */
package com.pelralix.stock.quotation.bean

data class SubConfig(
    val password: String?,
    val subHost: String?,
    val username: String?,
    val dataSwitch: Boolean?,
    var accessToken: String?,
)
