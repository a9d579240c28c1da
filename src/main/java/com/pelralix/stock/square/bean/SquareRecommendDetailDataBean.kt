/*
 * Holds one item's author, text, images, engagement counts and linked stocks; every field is
 * nullable and defaults to null, so an instance can be built from partial data.
 */
package com.pelralix.stock.square.bean

data class SquareRecommendDetailDataBean(
    val click: Int? = null,
    val content: String? = null,
    val createTime: Long? = null,
    val desc: String? = null,
    val headImg: String? = null,
    val id: Int? = null,
    val images: List<String>? = null,
    val isLike: Boolean? = null,
    val likes: Int? = null,
    val name: String? = null,
    val roleType: String? = null,
    val shares: Int? = null,
    val stocks: List<StockDataBean>? = null,
    val title: String? = null,
    val url: Any? = null,
    val sourceId: Int? = null,
    val btc2usdt: StockDataBean? = null
)
