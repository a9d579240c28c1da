package com.pelralix.stock.common.constant

/**
 * Trade screen tabs named in tracking; actionName is the event the tab reports.
 */
enum class BuySellTabNameEnum(val actionName: String) {
    Trade_initiated_Tab("trade_initiated")
}
