/*
 * Binds trade search result rows: SearchAdapter's binding runs first with a trade-specific layout,
 * then each row's follow icon is hidden and its followed label cleared.
 */
package com.pelralix.stock.trade.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.quotation.adapter.SearchAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean

class InternalTradeSearchAdapter : SearchAdapter("", R.layout.item_search_trade_internal) {
    override fun convert(baseViewHolder: BaseViewHolder?, stockBean: BaseStockBean?) {
        super.convert(baseViewHolder, stockBean)
        baseViewHolder?.setGone(R.id.ivFollow, false)
        baseViewHolder?.setText(R.id.tvFollowed, "")
    }
}
