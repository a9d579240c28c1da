package com.pelralix.stock.main.bean

/***
 * index 	Int 	交易明细唯一标识
market 	String 	期权所属市场
time 	Long 	成交时间(ms)
price 	Double 	成交价
direction 	String 	买入/卖出
volume 	Int 	成交张数
 */
data class OptionTradeByTradeBean(
    val direction: String,
val index: Int,
val market: String,
val price: Double,
val time: Long,
val volume: Int
)
