/*
 * Supplies the shared part of every dashboard card holder: the header title with an optional
 * tinted icon, a content container sized from its own width, a whole-card click that reports the
 * card's action code, and a divider helper. The adapter calls bindBaseInfo first. Subclasses then
 * fill container with rows and call addDivider between them.
 */
package com.pelralix.stock.quotation.adapter.market.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.quotation.bean.DashboardCardType

abstract class BaseDashboardHolder(itemView: View, private val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tv_dashboard_card_header_title)
    private val containerLayout: LinearLayout = itemView.findViewById(R.id.ll_dashboard_card_content_container)
    val container get() = containerLayout

    // Keeps the content area at a fixed 160:217 width-to-height ratio.
    private fun adjustContainerHeight(holder: BaseDashboardHolder) {
        // Runs after layout through post, so the width is measured. Integer division drops the
        // remainder: width 320 gives 434, and width 100 gives 135.
        val containerWidth = holder.containerLayout.width
        val adjustedHeight = (containerWidth * 217) / 160
        val params = holder.containerLayout.layoutParams
        params.height = adjustedHeight
        holder.containerLayout.layoutParams = params
    }

    fun addDivider(context: Context, container: LinearLayout) {
        val divider = View(context).apply {
            // Half a dp, rounded down but at least one pixel: density 3 gives 1, and density 1
            // gives 0, raised to 1.
            val heightPx = (0.5f * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    heightPx
                )
            setBackgroundResource(R.color.divider)
        }
        container.addView(divider)
    }

    fun bindBaseInfo(item: DashboardCardType) {
        titleView.text = item.title

        containerLayout.post {
            adjustContainerHeight(this)
        }
        // A null or 0 resource means no icon, and the title drawable is cleared.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        item.iconRes?.takeIf { it != 0 }?.let { iconRes ->
            ContextCompat.getDrawable(titleView.context, iconRes)?.let { drawable ->
                val tintedDrawable = drawable.mutate().apply {
                    setTint(ContextCompat.getColor(titleView.context, R.color.text_h1))
                }
                titleView.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
                val paddingDp = 7
                // Truncates to whole pixels, e.g. density 2.75 gives 19.
                val paddingPx = (paddingDp * titleView.resources.displayMetrics.density).toInt()
                titleView.compoundDrawablePadding = paddingPx
            }
        }

        // Replaces any listener left from the item this recycled holder showed before, so a click
        // reports the current item's actionCode.
        itemView.setOnClickListener { view: View? ->
            onCardClicked(this, item, view)
        }
    }

    private fun onCardClicked(holder: BaseDashboardHolder, item: DashboardCardType, view: View?) {
        holder.onItemClick(item.actionCode)
    }

}
