/*
 * Groups an access token, an untyped expireIn and a SubConfig, all nullable.
 */
package com.pelralix.stock.quotation.bean

data class MQConfig(
    val accessToken: String?,
    val expireIn: Any?,
    val subConfig: SubConfig?
)
