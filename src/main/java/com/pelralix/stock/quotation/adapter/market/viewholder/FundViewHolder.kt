/*
 * Builds a fund card's rows, one per dataList entry showing name and price and separated by
 * dividers, after clearing the rows left from an earlier bind.
 */
package com.pelralix.stock.quotation.adapter.market.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.quotation.bean.DashboardCardType
import java.text.DecimalFormat

class FundViewHolder(itemView: View, val onItemClick: (Int) -> Unit) :
    BaseDashboardHolder(itemView, onItemClick) {
    fun bindContent(card: DashboardCardType.FundCard) {
        val dataList = card.dataList
        container.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        dataList.forEachIndexed {
                index, data ->
            val cardView = inflater.inflate(R.layout.item_dashboard_row_finance, container, false)
            val tvTitle = cardView.findViewById<TextView>(R.id.tv_finance_row_product_name)
            val tvChangeRate = cardView.findViewById<TextView>(R.id.tv_finance_row_net_value)
            tvTitle.text = data.name ?: "--"
            val decimalFormat = DecimalFormat("0.000000")
            // A null, zero or negative price shows "--"; any other price gets six decimals, e.g.
            // 1.2345 becomes 1.234500.
            if ((data.price ?: 0.0) > 0.0) {
                tvChangeRate.text = decimalFormat.format(data.price ?: 0.0)
            } else {
                tvChangeRate.text = "--"
            }

            // The colour comes from the price itself, with null compared as 0.0, not from a change
            // rate.
            tvChangeRate.setTextColor(
                ColorHelper.getColorByCompare(data.price ?: 0.0)
            )

            container.addView(cardView)
            // Each row reports the card's actionCode, the same code the whole-card click set in
            // bindBaseInfo reports.
            cardView.setOnClickListener {
                onCardClicked(this, card, it)
            }
            // The last row gets no divider.
            if (index < dataList.size - 1) {
                addDivider(itemView.context, container)
            }
        }
    }

    private fun onCardClicked(holder: FundViewHolder, card: DashboardCardType.FundCard, view: View?) {
        holder.onItemClick(card.actionCode)
    }
}
