/*
 * Forwards price text as OnPriceChanged only when it has at most ten characters, made of digits
 * with at most one dot, such as "12.5" or "."; other input is dropped without a toast.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.reflect.KFunction

/**
 * 处理价格输入
 */
internal class PriceInputHandler(
    private val onEvent: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input.length <= 10 && (input.isEmpty() || input.matches(Regex("""^\d*\.?\d*$""")))) {
            @Suppress("UNCHECKED_CAST")
            (onEvent as (TradeUiEvent) -> Unit)(TradeUiEvent.OnPriceChanged(input))
        }
    }
}
