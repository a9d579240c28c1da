/*
 * Joins a quote panel with a trading status. The constructor copies the symbol onto the status and
 * attaches the status to the panel.
 */
package com.pelralix.stock.user.bean

import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean

data class RefactorStockBean(
    var infoQuotation: PanelBean?,
    var symbol: String?,
    var statusPart: StockStatue?, var topScore: Long?
){
    init {
        LogUtil.debug("test RefactorStockBean $infoQuotation $statusPart")
        statusPart?.symbol = symbol
        infoQuotation?.statusPart = statusPart
    }

    /**
     * Attaches the current status to the panel in place on each read, so a status replaced after
     * construction still reaches the returned panel.
     */
    val transformPanelBean: PanelBean?
        get() {
            return infoQuotation?.apply {
                statusPart = this@RefactorStockBean.statusPart
            }
        }
}
