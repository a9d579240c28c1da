/*
 * Reuses TradeByTradeAdapter unchanged, only binding rows with the item_trade_by_trade_non layout.
 */
package com.pelralix.stock.quotation.adapter

import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType

class NonTradeByTradeAdapter(marketType: MarketType?) :
    TradeByTradeAdapter(marketType, R.layout.item_trade_by_trade_non)
