/*
 * Builds the market-change list adapter with an empty view attached, so an empty list shows a "no
 * changes" message instead of blank space.
 */
package com.pelralix.stock.quotation.fragment

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.MarketChangeAdapter

/**
 * 行情异动列表的Adapter，无数据时显示空数据提示
 */
private class ChangeAdapterFactory : () -> MarketChangeAdapter {
    override fun invoke() = MarketChangeAdapter(0).apply {
        // The empty view uses CoreConstants.firstContext, because invoke receives no context of
        // its own.
        emptyView = SimpleEmptyView(CoreConstants.firstContext).also {
            it.setMessage(ResourceHelper.getString(R.string.market_has_no_changes))
        }
    }
}
