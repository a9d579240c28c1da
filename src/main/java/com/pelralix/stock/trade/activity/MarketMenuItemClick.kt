/*
 * Handles a tap on a market menu entry: sends OnMarketChanged with that market through the event
 * callback, then closes the menu by clearing the shared showMarketMenu state.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.runtime.MutableState
import com.pelralix.stock.trade.bean.MoreMarketBean
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.reflect.KFunction

/**
 * 处理交易市场菜单项点击
 */
internal class MarketMenuItemClick(
    private val onEvent: KFunction<Unit>,
    private val market: MoreMarketBean,
    private val showMarketMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (TradeUiEvent) -> Unit)(TradeUiEvent.OnMarketChanged(market))
        showMarketMenu.value = false
    }
}
