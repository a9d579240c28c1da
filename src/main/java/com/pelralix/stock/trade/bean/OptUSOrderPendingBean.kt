/*
 * Holds one order record as an immutable data class, with no logic beyond the generated equals,
 * hashCode, toString, copy and componentN functions.
 */
package com.pelralix.stock.trade.bean

/**
 * Only price and totalProfitLossPercent are non-null; price defaults to 0.0 when omitted. No other
 * parameter has a default, so every other argument must be passed, even when it is null.
 */
data class OptUSOrderPendingBean(
    val contractPositionId: Long?,
    val createTime: Long?,
    val cumQty: Int?,
    val entrustDate: Long?,
    val entrustNo: Int?,
    val etBalance: Double?,
    val etCommission: Double?,
    val etPrice: Double?,
    val exerciseType: String?,
    val htOrderCategory: String?,
    val id: Int?,
    val latestPrice: Double?,
    val initDate: Long?,
    val isHistory: Boolean?,
    val localOrderId: String?,
    val moneyType: String?,
    val ordType: String?,
    val orderQty: Int?,
    val orderStatus: String?,
    val origPrice: Double?,
    val origQty: Int?,
    val outsideRTH: Boolean?,
    val price: Double = 0.0,
    val productPart: ProductPart?,
    val reason: String?,
    val remark: String?,
    val settlementStatus: String?,
    val side: String?,
    val timeInForce: String?,
    val totalProfitLoss: Double?,
    val totalProfitLossPercent: Double
)
