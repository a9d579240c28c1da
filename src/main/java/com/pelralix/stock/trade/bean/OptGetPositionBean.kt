package com.pelralix.stock.trade.bean

/**
 * Each quantity is nullable, so a missing count stays null, not zero.
 */
data class OptGetPositionBean(
    val qtyAvailable: Int?,
    val qtyCurrent: Int?,
    val qtyOnExercises: Int?,
    val qtyOnSell: Int?,
    val qtyShort: Int?
) {
    /** Whether some of the position is free to trade; null while the available quantity is unknown. */
    val isEnoughOpenPos: Boolean? get() = qtyAvailable?.let { it > 0 }
}
