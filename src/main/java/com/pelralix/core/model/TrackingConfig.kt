package com.pelralix.core.model

/**
 * @description: Configuration for tracking SDK
 */
data class TrackingConfig(
    val appId: String,
    val appKey: String? = null,
    val environment: String = "production",
    val enableDebugLog: Boolean = true,
    val customParams: Map<String, Any> = emptyMap()
)
