package com.pelralix.core.model

/**
 * @description: Represents a tracking event with all required information
 */
data class TrackingEvent(
    val eventName: String,
    val eventType: EventType = EventType.CLICK,
    val params: MutableMap<String, Any?> = mutableMapOf(),
    val timestamp: Long = System.currentTimeMillis(),

    /**
     * Green channel event
     */
    val isGreenChannel: Boolean = false
)
