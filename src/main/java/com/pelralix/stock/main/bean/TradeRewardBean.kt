/*
 * Holds one reward record as a flat set of activity, prize, user and time fields, plus one nested
 * FirstDepositActivityAward.
 */
package com.pelralix.stock.main.bean

/**
 * Every property is a non-null val, so each value must be supplied at construction; copy() is the
 * way to get a changed record.
 */
data class TradeRewardBean(
    val activityId: Int,
    val activityName: String,
    val adminId: Int,
    val awardId: String,
    val createTime: Long,
    val endTime: Long,
    val firstDepositActivityAward: FirstDepositActivityAward,
    val id: Int,
    val issueId: String,
    val prizeCurrency: String,
    val prizeId: Int,
    val prizeName: String,
    val prizeType: String,
    val prizeValue: Double,
    val remark: String,
    val startTime: Long,
    val status: Int,
    val taskName: String,
    val updateTime: Long,
    val userId: Int,
    val userName: String,
    val validityTime: Int
)
