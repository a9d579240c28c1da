/*
 * Shows a mixed list of dashboard cards in a RecyclerView, one row per DashboardCardType entry.
 * getItemViewType maps each card subtype to a number, and onCreateViewHolder turns that number
 * into the matching holder over the shared wrapper layout. onBindViewHolder fills the shared
 * header through bindBaseInfo, then casts the item for the holder's own bindContent. Header and
 * row clicks from every holder reach onHeaderClickListener as an action code.
 */
package com.pelralix.stock.quotation.adapter.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.quotation.adapter.market.viewholder.BaseDashboardHolder
import com.pelralix.stock.quotation.adapter.market.viewholder.CryptoCurrencyViewHolder
import com.pelralix.stock.quotation.adapter.market.viewholder.FundViewHolder
import com.pelralix.stock.quotation.adapter.market.viewholder.MarketViewHolder
import com.pelralix.stock.quotation.adapter.market.viewholder.MenuViewHolder
import com.pelralix.stock.quotation.bean.DashboardCardType

class MarketDashboardAdapter : RecyclerView.Adapter<BaseDashboardHolder>() {

    private val items = mutableListOf<DashboardCardType>()
    var onHeaderClickListener: ((Int) -> Unit)? = null
    /**
     * The when has no else, so a new DashboardCardType subtype stops this from compiling until it
     * gets a number here and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is DashboardCardType.MarketCard -> 1
            is DashboardCardType.FundCard -> 2
            is DashboardCardType.MenuCard -> 3
            is DashboardCardType.CryptoCurrency -> 4
        }
    }

    /**
     * Copies the entries into the adapter's own list, then redraws every row.
     */
    fun setData(newItems: List<DashboardCardType>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseDashboardHolder, position: Int) {
        val item = items[position]
        holder.bindBaseInfo(item)

        // Each cast holds only while getItemViewType and onCreateViewHolder pair every subtype
        // with its matching holder; a mismatch throws ClassCastException here.
        when (holder) {
            is MarketViewHolder -> {
                holder.bindContent(item as DashboardCardType.MarketCard)
            }

            is FundViewHolder -> {
                holder.bindContent(item as DashboardCardType.FundCard)
            }

            is MenuViewHolder -> {
                holder.bindContent(item as DashboardCardType.MenuCard)
            }
            is CryptoCurrencyViewHolder -> {
                holder.bindContent(item as DashboardCardType.CryptoCurrency)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDashboardHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The lambda reads onHeaderClickListener only when a click happens, so a listener set
        // after holders exist still receives clicks, and a null listener drops them.
        val clickListener: (Int) -> Unit = { actionCode -> onHeaderClickListener?.invoke(actionCode) }
        val view = inflater.inflate(R.layout.item_dashboard_card_wrapper, parent, false)
        return when (viewType) {
            1 -> MarketViewHolder(view, clickListener)
            2 -> FundViewHolder(view, clickListener)
            3 -> MenuViewHolder(view, clickListener)
            4 -> CryptoCurrencyViewHolder(view, clickListener)
            else -> MarketViewHolder(view, clickListener)
        }
    }

    override fun getItemCount() = items.size
}
