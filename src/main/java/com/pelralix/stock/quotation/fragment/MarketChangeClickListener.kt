/*
 * Click handler that opens the market-change screen; it ignores the clicked view and starts the
 * screen from CoreConstants.firstContext.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.quotation.activity.MarketChangeActivity

/**
 * 市场异动
 */
private object MarketChangeClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        MarketChangeActivity.start(CoreConstants.firstContext)
    }
}
