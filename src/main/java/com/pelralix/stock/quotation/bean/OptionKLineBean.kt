package com.pelralix.stock.quotation.bean

/**
 * One K-line bar; prices are Float, while volume, turnover and moving averages are Double.
 */
data class OptionKLineBean(
    val amount: Float, //金额
    val change: Float, //涨跌额
    val changeRate: Float, //涨跌幅
    val close: Float, //收盘价
    val timeMillis: Long,
    val high: Float, //最高价
    val low: Float,  //最低价
    val open: Float, //开盘价
    val preClose: Float, //昨收
    val turnoverRate: Double, //换手率
    val volume: Double, //成交量
    val ma5: Double,
    val ma10: Double,
    val ma20: Double,
)
