/*
 * Click handler that opens the hot-stock screen from CoreConstants.firstContext rather than from
 * the clicked view's context.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.quotation.activity.HotStockActivity

//热门事件
private object HotStockClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        HotStockActivity.start(CoreConstants.firstContext)
    }
}
