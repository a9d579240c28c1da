/*
 * Binds a trade-by-trade row through TradeByTradeAdapter with the jh layout. Because it calls
 * super.convert first and then writes tvPriceInteger, its marketType-formatted price replaces
 * whatever the base class set there. A null holder or bean throws.
 */
package com.pelralix.stock.quotation.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.main.bean.TradeByTradeBean

class JHTradeByTradeUSAdapter(var marketType: MarketType?) : TradeByTradeAdapter(marketType, R.layout.item_trade_by_trade_jh) {

    override fun convert(baseViewHolder: BaseViewHolder?, tradeByTradeBean: TradeByTradeBean?) {
        super.convert(baseViewHolder, tradeByTradeBean)
        val price = NumberHelper.formatPrice(marketType, tradeByTradeBean!!.price)
        baseViewHolder!!.setText(R.id.tvPriceInteger, price)
    }
}
