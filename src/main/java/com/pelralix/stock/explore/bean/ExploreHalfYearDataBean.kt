/*
 * Groups ExploreCoinDataBean lists under five keys, HK, SH, US, RECOMMEND and LIKE, with mutable
 * lists open to in-place changes.
 */
package com.pelralix.stock.explore.bean

data class ExploreHalfYearDataBean(
    val HK: MutableList<ExploreCoinDataBean>,
    val SH: MutableList<ExploreCoinDataBean>,
    val US: MutableList<ExploreCoinDataBean>,
    val RECOMMEND: MutableList<ExploreCoinDataBean>,
    val LIKE: MutableList<ExploreCoinDataBean>
)
