package com.pelralix.stock.trade.bean

/**
 * sortNo is a String, so sorting on it compares text: "10" comes before "2".
 */
data class MoreMarketBean(
    /** String	渠道*/
    val channelVersion: String = "",

    /** String	市场颜色*/
    val color: String = "",

    /** Long	创建时间*/
    val createTime: Long = 0,

    /** Long	主键*/
    val id: Long = 0,

    /** String	市场码*/
    val market: String = "",

    /** String	市场名称*/
    val marketName: String = "",

    /** String	对应币种*/
    val moneyType: String = "",

    /** String	字段排序*/
    val sortNo: String = "",

    /** Long	更新时间*/
    val updateTime: Long = 0
)
