/*
 * Makes the generic LoadMiniScrollListener identify each ExploreCoinDataBean by its code.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener

internal class ExploreCoinScrollListener : LoadMiniScrollListener<ExploreCoinDataBean>() {
    override fun getId(bean: ExploreCoinDataBean): String {
        return bean.code
    }
}
