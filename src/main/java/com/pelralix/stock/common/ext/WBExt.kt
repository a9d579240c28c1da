/*
 * Reads the current user's cached self-stock list and returns it either whole or filtered to one
 * market, depending on the type code. Types 1 to 4 and any unknown code read the key ending in
 * "3"; only type 5 reads the key ending in "5". The key is plain concatenation, so user ID "42"
 * gives "SELF_GROUP_LIST_423".
 */
package com.pelralix.stock.common.ext

import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.quotation.bean.SelfStockBean

@Suppress("UNCHECKED_CAST")
fun CacheHelp.getSelfStock(type: Int = 3): List<SelfStockBean>? {
    return when (type) {
        1 -> {//HK
            // Keeps entries whose asset ID maps to HK. A null cache stays null; otherwise the
            // result is a new mutable list.
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", object : TypeToken<List<SelfStockBean>>() {})?.filter {
                MarketType.getMarketType(it.assetId) == MarketType.HK
            }?.toMutableList()
        }
        2 -> { // US
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", object : TypeToken<List<SelfStockBean>>() {})?.filter {
                MarketType.getMarketType(it.assetId) == MarketType.US
            }?.toMutableList()
        }
        3 -> {
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", object : TypeToken<List<SelfStockBean>>() {})
        }
        // SH and SZ entries are both kept.
        4 -> { // SH / SZ
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", object : TypeToken<List<SelfStockBean>>() {})?.filter {
                MarketType.getMarketType(it.assetId) == MarketType.SH || MarketType.getMarketType(it.assetId) == MarketType.SZ
            }?.toMutableList()
        }
        5 -> {
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "5", object : TypeToken<List<SelfStockBean>>() {})
        }
        else -> {
            // Unknown codes fall back to the unfiltered list, the same result as type 3.
            getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", object : TypeToken<List<SelfStockBean>>() {})
        }
    }
}
