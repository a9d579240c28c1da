/*
 * Carries one market string, the same shape as the asset list request.
 */
package com.pelralix.stock.trade.bean

data class UserAssetReq(
    val market: String
)
