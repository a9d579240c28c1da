/*
 * Holds one explore-list entry as a data class: quote figures, plus optional fields for options,
 * such as the linked stock, strike price and premium.
 */
package com.pelralix.stock.explore.bean

/**
 * Only code lacks a default, so every caller must supply it; change, changeRate and price are var,
 * so updating them in place also changes equals and hashCode.
 */
data class ExploreCoinDataBean(
    var change: Double? = 0.0,            // 涨跌额
    val assetType: String? = null,        // 标的类型
    var changeRate: Double? = 0.0,          // 涨跌幅比例
    val code: String,
    val name: String? = null,
    var price: Double? = 0.0,
    val turnOver: Int = 0,                // 流通市值
    val volume: Double = 0.0,             // 成交额
    val logo: String? = null,                    // 纯币logo
    val subtype: Int? = 0,              // 标的子类型
    val industryConceptName: String? = null,   // 板块/概念名称
    val industryConceptChangeRate: Double? = 0.0, // 板块/概念跌幅比例
    val stockAssetId: String? = null,    // 期权挂钩的正股assetId
    val stockAssetName: String? = null,    // 期权内容的正股名称
    val stockChangeRate: Double? = null,    // 期权对应正股的涨跌幅比例
    val strikePrice: Double? = 0.0,
    val premium: Double? = 0.0,           //溢价或者折价
    val targetStock: String? = null   //正股个股code
) {
}
