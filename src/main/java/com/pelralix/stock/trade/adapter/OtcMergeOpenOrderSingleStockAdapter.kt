/*
 * Binds OTC open orders on top of MergeOpenOrderAdapter's binding, adding cancel clicks and
 * writing name, code, last filled price and filled amount as plain strings.
 */
package com.pelralix.stock.trade.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.trade.bean.MergeOrderBean

class OtcMergeOpenOrderSingleStockAdapter : MergeOpenOrderAdapter(
    R.layout.item_otc_open_order_single_stock
) {
    override fun convert(holder: BaseViewHolder?, item: MergeOrderBean?) {
        super.convert(holder, item)
        holder?.setGone(R.id.tvCurrency, false)
        holder?.addOnClickListener(R.id.tvCancelOrder)
        holder?.addOnClickListener(R.id.tvGD)
        holder?.itemView?.setOnClickListener {

        }
        // llGD stays visible only when entrustOrderType is not the auction price type and
        // entrustProp is not d in any letter case; either one hides it.
        holder?.setGone(R.id.llGD, OrderType.AUCTION_PRICE.type != item!!.entrustOrderType && !"d".equals(item.entrustProp, true))
        holder?.setText(R.id.tvName, item?.stockName)
        holder?.setText(R.id.tvCode, item?.stockCode)
        holder?.setText(R.id.tvCJPrice, item?.latestFilledPrice.toString())
        holder?.setText(R.id.tvCJNum, item?.filledAmount.toString())
    }
}
