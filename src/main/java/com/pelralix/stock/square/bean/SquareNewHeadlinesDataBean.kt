/*
 * Holds the fields of one item as a Kotlin data class whose properties are all nullable and
 * defaulted, so it can be built with no arguments.
 */
package com.pelralix.stock.square.bean

/**
 * Defaults differ: most strings start empty, but name, symbol, content and market start null, as
 * do all lists. equals, hashCode and copy include the var fields isLike, likes and mPicId, so
 * changing them alters equality.
 */
data class SquareNewHeadlinesDataBean constructor(
    val contentSource: String? = "",
    val firstCreated: String? = "",
    val issueIsins: List<Any>? = null,
    val language: String? = "",
    val pictureUrl: String? = "",
    val quote: Double? = 0.0,
    val refinitivSymbols: List<Any>? = null,
    val stockCode: String? = "",
    val storyId: String? = "",
    val symbols: List<Any>? = null,
    val text: String? = "",
    val timestamp: Long? = 0,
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
    val authorIntro: String? = "",
    val authorName: String? = "",
    val infoContent: String? = "",
    val infoIntro: String? = ""
)
