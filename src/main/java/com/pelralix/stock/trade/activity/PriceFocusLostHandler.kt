/*
 * Runs when the price field loses focus. It rounds the price in uiState to at most four decimals,
 * reports any change with an event and a toast, and then sends OnPriceFocusLost.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.runtime.State
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import java.math.RoundingMode
import kotlin.reflect.KFunction

/**
 * 处理价格输入失去焦点事件
 */
internal class PriceFocusLostHandler(
    private val onEvent: KFunction<Unit>,
    private val uiState: State<MoreMarketTradeState>
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onEvent = onEvent as (TradeUiEvent) -> Unit
        val price = uiState.value.price
        if (price.isNotEmpty()) {
            try {
                // "12.34567" becomes "12.3457" and "1.50" becomes "1.5", so both are reported as
                // changes. "100" stays "100" because toPlainString avoids the 1E+2 form.
                val correctedValue = price.toBigDecimal()
                    .setScale(4, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()

                if (correctedValue != price) {
                    onEvent(TradeUiEvent.OnPriceChanged(correctedValue))
                    ToastHelper.show(R.string.check_price_and_change)
                }
            } catch (e: Exception) {
                // A lone dot cannot be parsed, so it is cleared; other parse failures leave the
                // price as it is.
                if (price == ".") {
                    onEvent(TradeUiEvent.OnPriceChanged(""))
                }
            }
        }
        onEvent(TradeUiEvent.OnPriceFocusLost)
    }
}
