package com.pelralix.stock.trade.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 委托请求
 * */
data class MoreMarketOrderReq(
    /** String	买卖方向，BUY SELL*/
    @SerializedName("entrustBs")
    val entrustBs: String,

    /** String	委托价格*/
    @SerializedName("entrustPrice")
    val entrustPrice: String,

    /** Int	委托数量*/
    @SerializedName("entrustQuantity")
    val entrustQuantity: Int,

    /** String	市场码，NASDAQ US HK SA*/
    @SerializedName("market")
    val market: String,

    /** String	股票代码*/
    @SerializedName("stockCode")
    val stockCode: String,

    /** String	股票名称*/
    @SerializedName("stockName")
    val stockName: String,

    /** String	英文名*/
    @SerializedName("stockNameEn")
    val stockNameEn: String? = null,

    /** String	账户密码*/
    @SerializedName("tradeToken")
    val tradeToken: String? = null
) : Serializable
