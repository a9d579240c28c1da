/*
 * Holds one content item with poster, text, images, counters and linked stock and headline lists;
 * every field is nullable with a default, and isLike and likes are the only mutable fields.
 */
package com.pelralix.stock.square.bean

data class Content(
    val click: Int? = 0,
    val content: String? = null,
    val contentId: Int? = 0,
    val createTime: Long? = 0,
    val desc: String? = null,
    val headImg: String? = null,
    val id: Int? = 0,
    val images: List<String>? = null,
    var isLike: Boolean? = false,
    var likes: Int? = 0,
    val name: String? = null,
    val roleType: String? = null,
    val shares: Int? = 0,
    val stocks: List<StockDataBean>? = null,
    val title: String? = null,
    val headlines: List<HeadLineDataBean>? = null,
    val url: String? = null,
    val sourceId: Int? = 0,
    val btc2usdt: StockDataBean? = null,
)
