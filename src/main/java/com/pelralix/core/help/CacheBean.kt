/*
 * Pairs a cached string with the epoch second at which it expires.
 */
package com.pelralix.core.help

data class CacheBean(val expiredTime: Long, val result: String)
