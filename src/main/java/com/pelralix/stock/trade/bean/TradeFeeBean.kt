package com.pelralix.stock.trade.bean

/**
 * 交易费用
 */
data class TradeFeeBean(
    val entrustBs: String, // 委托买卖
    val exchangeType: String, // 交易所类型
    val fareType: String, // 费用类型
    val feeCount: Double,
    val feeCountFix: Double,
    val feeType: String,
    val fundAccount: String,
    val maxFare: Double,
    val minFare: Double,
    val moneyType: String, //币种代码
    val moneyTypeReadable: String, //币种名称
    val precisionFlag: String, // 小数业务标识
    val precisionNum: Int = 2, // 费用小数位个数
    val stockCode: String,
)
