/*
 * A search-panel loading listener that ignores every show or hide loading request.
 */
package com.pelralix.stock.trade.fragment

import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView

internal class InitViewsLoadingListener : NewInternalTradeSeachPanalView.OnLoadingListener {
    override fun isShowLoading(isSow: Boolean) {

    }
}
