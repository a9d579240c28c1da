/*
 * Builds a menu card as a list of rows in the inherited container, one per menu item. Each row
 * loads its icon with Glide, sets a title and subtitle, and dims both texts by the item's alpha.
 * Each row's click calls that item's own onItemClick, not the holder's constructor callback. The
 * container is cleared on each bind, and dividers separate the rows.
 */
package com.pelralix.stock.quotation.adapter.market.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelralix.stock.R
import com.pelralix.stock.quotation.bean.DashboardCardType
import com.pelralix.stock.quotation.bean.DashboardMenuItem

class MenuViewHolder(
    itemView: View,
    onItemClick: (Int) -> Unit
) : BaseDashboardHolder(itemView, onItemClick) {

    private val TAG = "MenuViewHolder"
    fun bindContent(card: DashboardCardType.MenuCard) {
        container.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)
        // Logs the item count at error level on every bind.
        Log.e(TAG, "bindContent: size"+card.menuItems.size )
        for ((index, menu) in card.menuItems.withIndex()) {
            val rowView = inflater.inflate(R.layout.item_dashboard_row_menu, container, false)
            val rowTitleTv = rowView.findViewById<TextView>(R.id.tv_menu_row_title)
            val rowSubtitleTv = rowView.findViewById<TextView>(R.id.tv_menu_row_subtitle)
            val rowIconIv = rowView.findViewById<ImageView>(R.id.iv_menu_row_icon)

            Glide.with(itemView.context).load(menu.icon).into(rowIconIv)
            rowTitleTv.text = menu.title
            // The alpha applies to the title and subtitle only; the icon keeps full opacity.
            rowTitleTv.alpha = menu.alpha

            // A null subtitle shows empty text, and the view stays in the row.
            rowSubtitleTv.text = menu.subTitle ?: ""
            rowSubtitleTv.alpha = menu.alpha


            rowView.setOnClickListener { handleMenuClick(menu, it) }
            container.addView(rowView)

            // Dividers go only between rows, so none follows the last item.
            if (index < card.menuItems.size - 1) {
                addDivider(itemView.context, container)
            }
        }
    }

    private fun handleMenuClick(menu: DashboardMenuItem, view: View) {
        // Runs the item's own lambda; the view argument is not used.
        menu.onItemClick()
    }

}
