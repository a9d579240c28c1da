/*
 * Holds one option position record, with its prices, quantities and profit-loss figures as whole
 * numbers and its product details in a nested bean.
 */
package com.pelralix.stock.quotation.bean

/**
 * As a data class, equality and hashCode cover all sixteen fields and use productPart's own
 * equals.
 */
data class OptPositionListBean(
    val avgBuyPrice: Int,
    val costPrice: Int,
    val createTime: Int,
    val id: Int,
    val latestPrice: Int,
    val marketValue: Int,
    val moneyType: String,
    val productPart: ProductPartBean,
    val qtyCurrent: Int,
    val qtyOnExercises: Int,
    val qtyOnSell: Int,
    val qtyShort: Int,
    val remark: String,
    val symbol: String,
    val totalProfitLoss: Int,
    val totalProfitLossPercent: Int
)
