/*
 * Holds one order record as decoded from JSON by Gson, with each property bound to the JSON key
 * given in its SerializedName annotation.
 */
package com.pelralix.stock.trade.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor on the JVM; Gson can then build the object and fill in only the keys present,
 * leaving absent keys null. Gson writes the backing fields by reflection, so val does not stop
 * decoding, but callers cannot change a value afterwards except through copy. The requested values
 * (entrust price and quantity) and the filled values (execute price, quantity and time) are
 * separate fields, and several descriptions come in Zh and En pairs. Serializable works because
 * every property is a boxed Long or Double or a String, all of which are Serializable.
 */
data class MoreMarketOrderRes(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("stockCode") val stockCode: String? = null,
    @SerializedName("stockName") val stockName: String? = null,
    @SerializedName("stockNameEn") val stockNameEn: String? = null,
    @SerializedName("market") val market: String? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("entrustBs") val entrustBs: String? = null,
    @SerializedName("entrustBsDescZh") val entrustBsDescZh: String? = null,
    @SerializedName("entrustBsDescEn") val entrustBsDescEn: String? = null,
    @SerializedName("entrustProp") val entrustProp: String? = null,
    @SerializedName("entrustPropDesc") val entrustPropDesc: String? = null,
    @SerializedName("entrustPrice") val entrustPrice: Double? = null,
    @SerializedName("entrustQuantity") val entrustQuantity: Long? = null,
    @SerializedName("entrustMoneyType") val entrustMoneyType: String? = null,
    @SerializedName("estimatedBalance") val estimatedBalance: Double? = null,
    @SerializedName("actualBalanceTarget") val actualBalanceTarget: Double? = null,
    @SerializedName("moneyTypeTarget") val moneyTypeTarget: String? = null,
    @SerializedName("referenceRate") val referenceRate: Double? = null,
    @SerializedName("executePrice") val executePrice: Double? = null,
    @SerializedName("executeQuantity") val executeQuantity: Long? = null,
    @SerializedName("executeTime") val executeTime: Long? = null,
    @SerializedName("orderStatus") val orderStatus: String? = null,
    @SerializedName("orderStatusDescZh") val orderStatusDescZh: String? = null,
    @SerializedName("orderStatusDescEn") val orderStatusDescEn: String? = null,
    @SerializedName("createTime") val createTime: Long? = null,
    @SerializedName("orderTime") val orderTime: Long? = null,
    @SerializedName("updateTime") val updateTime: Long? = null,
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("userCancelReason") val userCancelReason: String? = null,
    @SerializedName("adminCancelReasonZh") val adminCancelReasonZh: String? = null,
    @SerializedName("adminCancelReasonEn") val adminCancelReasonEn: String? = null,
    @SerializedName("channelVersion") val channelVersion: String? = null
) : Serializable
