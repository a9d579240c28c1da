/*
 * Wraps a single non-null count, willPurchaseCnt, which WbMarketOverview carries in its
 * purchaseStockStatistics field.
 */
package com.pelralix.stock.quotation.bean

data class PurchaseStockStatistics(
    val willPurchaseCnt: Int
)
