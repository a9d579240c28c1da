/*
 * Immutable record of one prize entry; disclaimer, instruction and prizeName each come in base, En
 * and Tw variants.
 */
package com.pelralix.stock.main.bean

/**
 * Data class equality spans all twenty fields, so a changed updateTime alone makes two records
 * unequal.
 */
data class FirstDepositActivityAward(
    val activeTime: Int,
    val createTime: Long,
    val del: Int,
    val disclaimer: String,
    val disclaimerEn: String,
    val disclaimerTw: String,
    val id: Int,
    val instruction: String,
    val instructionEn: String,
    val instructionTw: String,
    val marketTypeName: String,
    val prizeCurrency: String,
    val prizeName: String,
    val prizeNameEn: String,
    val prizeNameTw: String,
    val prizeTotalCount: Int,
    val prizeType: String,
    val prizeValue: Double,
    val status: Int,
    val updateTime: Long
)
