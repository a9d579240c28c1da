/*
 * Wraps CacheHelp.getSelfStock so callers get an empty list instead of null when nothing is
 * cached.
 */
package com.pelralix.stock.common.ext

import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.quotation.bean.SelfStockBean

object CacheHelpExt {
    //先从分组三获取
    fun getSelfStock(type: Int = 3): List<SelfStockBean> {
        return CacheHelp.getSelfStock(type) ?: ArrayList()
    }
}
