/*
 * Binds one row of the OTC single-stock position list. The base PositionAdapter fills the row
 * first. This override then hides the currency view, sets the profit/loss colour to text_h1, and
 * writes name, code, last price and market value.
 */
package com.pelralix.stock.trade.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.trade.bean.PositionBean

class OtcPositionSingleStockAdapter : PositionAdapter(R.layout.item_otc_position_single_stock) {

    override fun convert(holder: BaseViewHolder?, item: PositionBean?) {
        // This call must come first, so that every setting below replaces what the base adapter
        // wrote to the same views.
        super.convert(holder, item)
        holder?.setGone(R.id.tvCurrency, false)
        (holder!!.getView(R.id.tvProfitLoss) as TextView).setTextColor(ColorHelper.getColor(R.color.text_h1))
        // Item clicks do nothing in this list
        holder.itemView?.setOnClickListener {  }
        holder.setText(R.id.tvName, item?.stockName)
        holder.setText(R.id.tvCode, item?.stockCode)
        // A string template turns a null item or price into the text "null", not an empty field.
        holder.setText(R.id.tvNowPrice, "${item?.lastPrice}")
        holder.setText(R.id.tvMarketPrice, "${item?.marketValue}")
    }

}
