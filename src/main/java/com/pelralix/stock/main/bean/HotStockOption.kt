package com.pelralix.stock.main.bean

/**
 * 期权热门榜单（期权榜）数据结实
 */
data class HotStockOption(
    val volume: Long?,//成交量
    val code: String?,//期权代码
    val price: Double?,//单价
    val averageIv: Double?,//隐含波动率
    val changeRate: Double?,//当前涨跌幅
    val name: String? = "- -",
    val subType:Int? = 0
)
