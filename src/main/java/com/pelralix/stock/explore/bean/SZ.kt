package com.pelralix.stock.explore.bean

/**
 * A separate type from HK and US, so equals and copy stay within SZ.
 */
data class SZ(
    val changeRate: Double,//涨跌百分比
    val code: String,//股票代码
    val name: String,//股票名称
    val price: Double//价格

)
