/*
 * Adjusts the base PositionAdapter's row for the single-stock layout. After the base binding runs,
 * it hides the currency view and forces the profit/loss text to the text_h1 colour.
 */
package com.pelralix.stock.trade.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.trade.bean.PositionBean

class PositionSingleStockAdapter : PositionAdapter(R.layout.item_position_single_stock) {

    override fun convert(holder: BaseViewHolder?, item: PositionBean?) {
        super.convert(holder, item)
        // Passing false to setGone makes the view GONE, so its space collapses.
        holder?.setGone(R.id.tvCurrency, false)
        (holder!!.getView(R.id.tvProfitLoss) as TextView).setTextColor(ColorHelper.getColor(R.color.text_h1))
        // Item clicks do nothing in this list
        holder.itemView?.setOnClickListener {  }
    }

}
