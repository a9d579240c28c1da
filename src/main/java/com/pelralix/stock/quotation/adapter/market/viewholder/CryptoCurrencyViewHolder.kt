/*
 * Fills a crypto card's container with one inflated row per dataList entry, showing logo, name,
 * price and change rate, with a divider between rows. Each bind first empties the container, since
 * a recycled holder still holds the rows of the card it showed before.
 */
package com.pelralix.stock.quotation.adapter.market.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.quotation.bean.DashboardCardType

class CryptoCurrencyViewHolder(itemView: View, val onItemClick: (Int) -> Unit) :
    BaseDashboardHolder(itemView, onItemClick) {
    fun bindContent(card: DashboardCardType.CryptoCurrency) {
        val dataList = card.dataList
        container.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        dataList.forEachIndexed {
                index, data ->
            val cardView = inflater.inflate(R.layout.item_dashboard_crypto_currency, container, false)
            val ivIcon = cardView.findViewById<ImageView>(R.id.iv_idcc_icon)
            val tvName = cardView.findViewById<TextView>(R.id.tv_idcc_name)
            val tvValue = cardView.findViewById<TextView>(R.id.tv_idcc_price)
            val tvChangeRate = cardView.findViewById<TextView>(R.id.tv_idcc_price_rate)
            tvName.text = data.name
            // Only a price of exactly 0.0 shows the dash placeholder; any other price, negative
            // included, is formatted.
            val isPriceOrZero = data.price == 0.0
            val sValue = if (isPriceOrZero) "- -" else NumberHelper.format2Point(data.price)

            val sChangeRate = data.changeRate?.let {
                changeRate -> NumberHelper.addPlusSign(NumberHelper.formatPercent(changeRate))
            } ?: "- -"

            ivIcon.let { iv ->
                Glide.with(iv.context)
                    .load(data.logo)
                    .placeholder(R.drawable.icon_logo)
                    .into(iv)
            }
            tvValue.text = sValue
            tvChangeRate.text = sChangeRate

            // The colour follows the change rate, with a null rate compared as 0.0, and the price
            // and rate text share that one colour.
            val color =
                ColorHelper.getColorByCompare(if (data.changeRate == null) 0.0 else data.changeRate!!)
            tvValue.setTextColor(color)
            tvChangeRate.setTextColor(color)

            container.addView(cardView)

            // Every row reports the card's actionCode, so a click cannot tell the rows of one card
            // apart.
            cardView.setOnClickListener {
                onCardClicked(this, card, it)
            }
            // Dividers go only between rows: three entries give two dividers.
            if (index < dataList.size - 1) {
                addDivider(itemView.context, container)
            }
        }
    }

    private fun onCardClicked(
        holder: CryptoCurrencyViewHolder,
        card: DashboardCardType.CryptoCurrency,
        view: View?
    ) {
        holder.onItemClick(card.actionCode)
    }
}
