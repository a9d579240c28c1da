package com.pelralix.stock.trade.bean

/**
 * 交易输入状态
 */
data class TradeInputState(
    val code: String,
    val name: String,
    val price: String,
    val amount: String,
    val isBuy: Boolean,
)
