/*
 * Immutable value holding one hot-list entry for a day, with asset identity, price and change
 * figures, turnover, volume, logo and subtype, all nullable.
 */
package com.pelralix.stock.explore.bean

data class ExploreDayHotDataBean(
    val assetType: String?,
    val name: String?,
    val code: String?,
    val price: Double?,
    val changeRate: Double?,
    val turnOver: Long?,
    val change: Double?,
    val volume: Double?,
    val logo: String?,
    val subType: Int?
)
