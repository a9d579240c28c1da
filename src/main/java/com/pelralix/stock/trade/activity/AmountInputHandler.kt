/*
 * Forwards typed amount text to the event callback as OnAmountChanged when it is empty or digits
 * only, and shows a toast otherwise.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.reflect.KFunction

/**
 * 处理数量输入
 */
internal class AmountInputHandler(
    private val onEvent: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(input: String) {
        // "120" is sent on, but "1.5" or "-3" is not, so no event reaches onEvent for it.
        if (input.isEmpty() || input.matches(Regex("""^\d*$"""))) {
            @Suppress("UNCHECKED_CAST")
            (onEvent as (TradeUiEvent) -> Unit)(TradeUiEvent.OnAmountChanged(input))
        } else {
            ToastHelper.show(R.string.invalid_number_input)
        }
    }
}
