/*
 * Immutable record of one configuration entry: a key with its value, description, channel version,
 * visibility and timestamps.
 */
package com.pelralix.stock.main.bean

data class ConfigDataBean(
    val channelVersion: String,
    val configDesc: String,
    val configKey: String,
    val configValue: String,
    val createTime: Long,
    val id: Int,
    val updateTime: Long,
    val visible: Boolean
)
