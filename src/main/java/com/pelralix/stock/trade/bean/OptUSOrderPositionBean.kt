package com.pelralix.stock.trade.bean

/**
 * Null quantities count as zero in maxCanUse, e.g. 5 held, 2 exercising, 1 selling gives 3; it
 * goes negative when pending exceeds held.
 */
data class OptUSOrderPositionBean(
    val avgBuyPrice: Double?,
    val costPrice: Double?,
    val createTime: Long?,
    val id: Long?,
    val latestPrice: Double?,
    val marketValue: Double?,
    val moneyType: String?,
    val productPart: ProductPart,
    val qtyCurrent: Int?,
    val qtyOnExercises: Int?,
    val qtyOnSell: Int?,
    val qtyShort: Int?,
    val remark: String?,
    val symbol: String?,
    val totalProfitLoss: Double?,
    val totalProfitLossPercent: Double?
) {
    // Quantity still free to use: current holdings minus those being exercised or sold
    val maxCanUse get() = (qtyCurrent?:0)-(qtyOnExercises?:0) - (qtyOnSell?:0);
}
