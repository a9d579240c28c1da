package com.pelralix.stock.explore.bean

/**
 * All four fields are required and non-null, since none has a default value.
 */
data class US(
    val changeRate: Double,//涨跌百分比
    val code: String,//股票代码
    val name: String,//股票名称
    val price: Double//价格

)
