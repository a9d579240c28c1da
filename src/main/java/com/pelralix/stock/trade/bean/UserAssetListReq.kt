/*
 * Holds only the market string for a user asset list request.
 */
package com.pelralix.stock.trade.bean

data class UserAssetListReq(
    val market: String
)
