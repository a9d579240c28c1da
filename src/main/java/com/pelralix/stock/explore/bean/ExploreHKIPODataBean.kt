/*
 * Describes one Hong Kong IPO listing with its offer price range, subscription window and
 * recommendation text; exist defaults to false, and exist and purchaseStatus are vars, so holders
 * can change them after construction while every other field stays fixed.
 */
package com.pelralix.stock.explore.bean

data class ExploreHKIPODataBean(
        val firstHandFunds: Double,
        val id: Int,
        val industry: String,
        val ipoAddress: String,
        val ipoAddressType: Int,
        val ipoMaxPrice: Double,
        val ipoMinPrice: Double,
        val purchaseEndTime: Long,
        val purchaseStartTime: Long,
        val stockCode: String,
        val stockName: String,
        val stockRecommendation: String,
        var exist: Boolean = false,
        val status: Int,
        var purchaseStatus: Boolean
)
