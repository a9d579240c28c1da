/*
 * Builds a market card as a vertical list of rows in the inherited container, one row per item in
 * the card's dataList. Each row shows a name and one text view holding two lines: the price, then
 * the change rate. bindContent clears the container first, so it can be called again when the
 * holder is reused. Every row's click goes through handleCardClick, which reports the card's
 * actionCode rather than the row's position.
 */
package com.pelralix.stock.quotation.adapter.market.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.itxca.spannablex.spannable
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.quotation.bean.DashboardCardType

class MarketViewHolder(
    itemView: View,
    val onItemClick: (Int) -> Unit
) : BaseDashboardHolder(itemView, onItemClick) {

    fun bindContent(card: DashboardCardType.MarketCard) {
        // Clearing first stops rows from a previous card from piling up when the holder is
        // rebound.
        container.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)
        for ((index, item) in card.dataList.withIndex()) {
            val rowView =
                inflater.inflate(R.layout.item_dashboard_row_market, container, false)

            val nameTv = rowView.findViewById<TextView>(R.id.tv_market_row_symbol_name)
            val priceTv = rowView.findViewById<TextView>(R.id.tv_market_row_price_ratio)

            val itemName: String = item.name ?: "- -"
            // A price of exactly 0.0 counts as missing and shows "- -"; any other value goes
            // through NumberHelper.format2Point.
            val priceText = item.price.let {
                if (it == 0.0) "- -"
                else NumberHelper.format2Point(item.price)
            }

            // A null changeRate shows "- -"; otherwise it is formatted as a percent and passed
            // through NumberHelper.addPlusSign.
            val changeRateText = item.changeRate?.let {
                NumberHelper.addPlusSign(NumberHelper.formatPercent(it))
            } ?: "- -"

            nameTv.text = itemName

            // The price line is bold; the change rate follows after a newline at 10 dp in normal
            // weight.
            priceTv.text = spannable {
                priceText.span { style(Typeface.BOLD) }
                ("\n" + changeRateText).span {
                    absoluteSize(10, true)
                    style(Typeface.NORMAL)
                    typeface(Typeface.create("regular", Typeface.NORMAL))
                }
            }
            // A null changeRate is compared as 0.0, and one color covers both lines.
            priceTv.setTextColor(ColorHelper.getColorByCompare(item.changeRate ?: 0.0))
            container.addView(rowView)

            rowView.setOnClickListener {
                handleCardClick(card, it)
            }

            // Dividers go only between rows: three items give dividers after index 0 and 1. An
            // empty list adds nothing.
            if (index < card.dataList.size - 1) {
                addDivider(itemView.context, container)
            }
        }
    }

    private fun handleCardClick(
        card: DashboardCardType.MarketCard,
        view: View
    ) {
        // Every row in one card sends the same actionCode to the constructor's callback.
        onItemClick(card.actionCode)
    }

}
