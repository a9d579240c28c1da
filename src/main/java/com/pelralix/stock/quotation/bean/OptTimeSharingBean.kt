package com.pelralix.stock.quotation.bean

/**
 * 分时数据
 * @property avgPrice 均价
 * @property price 最新价
 * @property amount 成交额
 * @property change 涨跌额
 * @property changeRate 涨跌幅
 * @property volume 成交量
 * @property timeMillis 最新时间（毫秒）
 */
data class OptTimeSharingBean(
    val amount: Int,
    val avgPrice: Float,
    val change: Double,
    val changeRate: Double,
    val price: Float,
    val timeMillis: Long,
    val volume: Float
)
