/*
 * Immutable record linking fromCode to toCode, with three percentage values, a type, channel
 * version and creation and update timestamps.
 */
package com.pelralix.stock.main.bean

data class ExchangeDataBean(
    val appendPercentage: Double,
    val channelVersion: String,
    val createTime: Long,
    val fromCode: String,
    val id: Int,
    val percentage: Double,
    val sourcePercentage: Double,
    val toCode: String,
    val type: Int,
    val updateTime: Long
)
