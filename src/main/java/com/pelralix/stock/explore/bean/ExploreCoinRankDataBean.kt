package com.pelralix.stock.explore.bean

/**
 * Every field has a default; data defaults to null rather than an empty list, while the text
 * fields default to empty strings.
 */
data class ExploreCoinRankDataBean(
    val alreadyOptional: Boolean? = false,           // 是否已加自选（true 是， false否）
    val allowAddOptional: Boolean? = false,          // 是否可以一键加自选（true 是， false否）
    val existMore: Boolean? = false,                 // 是否存在更多数据（true 是， false否）
    val data: List<ExploreCoinDataBean>? = null,     // 榜单下数据
    val exploreBlockDesc: String? = "",              // 该榜单备注展示文案
    val exploreBlockName: String? = "",              // 榜单名称
    val showType: String? = "",             // 展示类型
    val sort: Int? = 0,                 // 榜单的顺序
    val type: Int? = 0           // 榜单类型
) {
}
