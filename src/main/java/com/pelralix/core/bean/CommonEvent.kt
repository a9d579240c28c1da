package com.pelralix.core.bean

/**
 * 通用 EventBus 事件：type 区分事件，data 为附带的数据
 */
data class CommonEvent(val type: String, val data: Any? = null)
