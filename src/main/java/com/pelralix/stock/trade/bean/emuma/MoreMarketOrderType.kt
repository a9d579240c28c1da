/*
 * Lists the two order directions: buying and selling.
 */
package com.pelralix.stock.trade.bean.emuma

enum class MoreMarketOrderType {
    BUY,
    SELL
}
