/*
 * Holds one item's text, media, timing, like and share counts, and related stock data as a single
 * record. Every property is nullable with a default, so an instance can be built from any subset
 * of values, and only isLike, likes and mPicId can change after construction.
 */
package com.pelralix.stock.square.bean

/**
 * Because isLike, likes and mPicId are constructor vars, changing them changes equals and
 * hashCode, so an instance changed while used as a hash map key or set member is no longer found
 * there.
 */
data class SquareSelfSelectDataBean(
    val contentSource: String? = "",
    val firstCreated: String? = "",
    val issueIsins: List<Any?>? = null,
    val language: String? = "",
    val pictureUrl: String? = "",
    val quote: String? = "",
    val refinitivSymbols: List<Any?>? = null,
    val stockCode: String? = "",
    val storyId: String? = "",
    val symbols: List<String>? = null,
    val text: String? = "",
    val timestamp: Long? = 0L,
    val title: String? = "",
    val versionCreated: String? = "",
    val contentType: String? = "",
    val headImg: String? = "",
    val url: String? = "",
    var isLike: Boolean? = false,
    var likes: Int? = 0,
    val shares: Int? = 0,
    val stocks: List<StockDataBean>? = null,
    val id: Int? = 0,
    val name: String? = null,
    val images: List<String>? = null,
    var mPicId: Int? = 0,
    val symbol: String? = null,
    val content: String? = null,
    val market: String? = null,
    val attachmentUrl: String? = null,
    val btc2usdt: StockDataBean? = null,
    val subType: Int? = 0,
)
