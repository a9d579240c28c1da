package com.pelralix.stock.explore.bean

/**
 * Same fields as SZ and US, but equal values never make them equal.
 */
data class HK(
    val changeRate: Double,//涨跌百分比
    val code: String,//股票代码
    val name: String,//股票名称
    val price: Double//价格

)
