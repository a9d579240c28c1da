/*
 * Holds one option trade fee setup: six charges, each with an amount, a lowest value and an Int
 * direction code, plus a currency and an id.
 */
package com.pelralix.stock.trade.bean

/**
 * As a data class, equals, hashCode and copy cover all twenty properties.
 */
data class OptTradeFeeBean(
    val activityDirection: Int,
    val activityFee: Double,
    val activityLowest: Double,
    val commission: Double,
    val commissionDirection: Int,
    val commissionLowest: Double,
    val complianceDirection: Int,
    val complianceFee: Double,
    val complianceLowest: Double,
    val currency: String,
    val id: Int,
    val liquidationDirection: Int,
    val liquidationFee: Double,
    val liquidationLowest: Double,
    val monitorDirection: Int,
    val monitorFee: Double,
    val monitorLowest: Double,
    val settlementDirection: Int,
    val settlementFee: Double,
    val settlementLowest: Double
)
