/*
 * Handles a tap on a holding in the dropdown: passes that StockPosition to onValueChange, then
 * closes the dropdown through the shared showDrawDown state.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.runtime.MutableState
import com.pelralix.stock.trade.bean.StockPosition

/**
 * 处理持仓选择下拉菜单项点击
 */
internal class SellInputItemClick(
    private val onValueChange: (StockPosition) -> Unit,
    private val stockBean: StockPosition,
    private val showDrawDown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onValueChange(stockBean)
        showDrawDown.value = false
    }
}
