/*
 * Groups per-asset summary items with a total item, and answers availability lookups by asset
 * type.
 */
package com.pelralix.stock.user.bean

data class WbAssetFullSummary(
    var assetItems: List<WbAssetFullSummaryItem>? = null,
    var totalItem: WbAssetFullSummaryItem? = null,
    var tag: Long? = null,
    var assetAvailableMap: Map<String, Boolean>?,
    val active: Boolean?
) {
    /**
     * Only an explicit true counts, so a null map, a missing key or false all give false.
     */
    fun isAssetAvailable(assetType: String) = assetAvailableMap?.get(assetType) == true
}
