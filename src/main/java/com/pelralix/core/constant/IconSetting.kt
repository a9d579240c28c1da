/*
 * Holds one nullable value per icon slot: all are strings except unLoginPageIcon and
 * unLoginPageBg, which keep raw Gson JsonElement trees whose structure is left to whatever code
 * reads them. Because every field is nullable, a missing entry simply becomes null.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep
import com.google.gson.JsonElement

/**
 * Keeps the class and its field names through code shrinking, since Gson's reflection matches JSON
 * keys to field names and renamed fields would stay null.
 */
@Keep
data class IconSetting(
    val followStock: String?,
    val unfollowStock: String?,
    val shareLogo: String?,
    val sortUp: String?,
    val sortDown: String?,
    val emptyData: String?,
    val warning: String?,
    val launcher: String?,
    val splash: String?,
    //用户中心
    val loginedIcon: String?,
    val unloginIcon: String?,
    val registerMeetCondition: String?,
    val registerUnMeetCondition: String?,
    //应用内
    val addFavorites: String?,
    val searchFollow: String?,
    val searchUnfollow: String?,
    val addNormal: String?,
    val addSelected: String?,
    val reduce: String?,
    val reduceSelected: String?,
    val stockUpGreen: String?,
    val stockUpRed: String?,
    val stockDownGreen: String?,
    val stockDownRed: String?,
    val sortNormal: String?,
    val moreSelected: String?,
    val moreSelectedNormal: String?,
    val moreSelectedInvalid: String?,
    val edit: String?,
    val editSelected: String?,
    val brandLogo: String?,
    val moneyLogo: String?,
    val buyAndSellLeft:String?,
    val buyAndSellRight:String?,
    val tradeBuySelected:String?,
    val tradeSellSelected:String?,
    val startupIcon: String?,
    val unLoginPageIcon: JsonElement?,
    val unLoginPageBg: JsonElement?
)
