/*
 * Stores a tab's label and its ordering position, and turns that label into a localized display
 * string through string resources.
 */
package com.pelralix.stock.quotation

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.bean.BaseBean

class StockOptionOrderBean @JvmOverloads constructor(
        var name: String = "",//名字
        var orderIndex: Int = -1//名次
) : BaseBean() {

    /**
     * Matches name exactly against eight fixed labels; any other value, including the default
     * name, gives the placeholder "- -" instead of a resource string.
     */
    val fitName: String
        get() {
            when (name) {
                "行情" -> return ResourceHelper.getString(R.string.tab_quote)
                "简况" -> return ResourceHelper.getString(R.string.tab_intro)
                "报价" -> return ResourceHelper.getString(R.string.tab_quote1)
                "轮证" -> return ResourceHelper.getString(R.string.tab_warron)
                "新闻" -> return ResourceHelper.getString(R.string.news)
                "公告" -> return ResourceHelper.getString(R.string.notice)
                "期权" -> return ResourceHelper.getString(R.string.option_qq)
                "财务" -> return ResourceHelper.getString(R.string.finance)
                else -> return "- -"
            }
        }

    /**
     * Renders as name=orderIndex, so a bean with orderIndex 3 prints its name followed by "=3".
     */
    override fun toString(): String {
        return "$name=$orderIndex"
    }
}
