package com.pelralix.stock.main.socket.mqtt

import androidx.annotation.Keep

/**
 * 描述：服务订阅实体
 */
@Keep
data class SendMessageBean(
    val command: Int?,
    val symbols: List<String>?,
    val timeMode: String?,
    val token: String?,
    val version: String?
)
