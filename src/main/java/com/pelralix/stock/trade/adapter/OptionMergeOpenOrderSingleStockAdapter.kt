/*
 * Binds pending US option orders into rows. An order counts as market-priced when ordType is
 * Market or its category is an exercise. That flag hides the price-adjust row and grays the price,
 * and a view tag lets a recycled row get its original background back. Price, quantity and a
 * side-prefixed status from getStatusName are written on every bind.
 */
package com.pelralix.stock.trade.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.OptionOrderStatus
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.constant.OrderCategory

class OptionMergeOpenOrderSingleStockAdapter : BaseAdapter<OptUSOrderPendingBean>(
    if (CoreConstants.useBABIModel) R.layout.item_open_order_single_stock_cloud else R.layout.item_open_order_single_stock2
) {
    override fun convert(holder: BaseViewHolder?, item: OptUSOrderPendingBean?) {
        // Exercise orders use the market-order layout, but they show a placeholder price instead
        // of the market-price label.
        val usOptExec: Boolean = OrderCategory.isUSOptExec(item?.htOrderCategory)
        val orderType: Boolean = "Market" == item?.ordType || usOptExec
        holder?.setGone(R.id.tvCurrency, false)
        holder?.addOnClickListener(R.id.tvCancelOrder)
        holder?.addOnClickListener(R.id.tvGD)
        holder?.addOnClickListener(R.id.ivCheDan)
        if (holder?.itemView?.findViewById<LinearLayout>(R.id.llGD) != null) {
            if (orderType) {
                holder?.itemView?.findViewById<LinearLayout>(R.id.llGD)?.setVisibility(View.GONE)
                holder?.itemView?.findViewById<TextView>(R.id.tvEntrustPrice)?.let {
                    // The original background is saved only once, inside an array, so even a null
                    // background marks the tag as set and later gray binds cannot overwrite it.
                    if (it.getTag(R.id.tvEntrustPrice) == null) it.setTag(R.id.tvEntrustPrice, arrayOf(it.background))
                    it.setBackgroundResource(R.drawable.bg_gray_r100)
                }
            } else {
                holder?.itemView?.findViewById<LinearLayout>(R.id.llGD)?.setVisibility(View.VISIBLE)
                // Restores the background saved when this recycled view last showed a market
                // order. A view never bound as market has no tag and keeps its own background.
                holder?.itemView?.findViewById<TextView>(R.id.tvEntrustPrice)?.let {
                    (it.getTag(R.id.tvEntrustPrice) as? Array<*>)?.let { saved -> it.background = saved[0] as Drawable? }
                }
                holder?.addOnClickListener(R.id.ivPriceMinus)
                holder?.addOnClickListener(R.id.tvEntrustPrice)
                holder?.addOnClickListener(R.id.ivPricePlus)
            }
        }

        holder?.itemView?.setOnClickListener {

        }
        // In the cloud layout, llGD is shown only for non-market orders, whatever the branch above
        // did.
        if (CoreConstants.useBABIModel && holder != null) {
            holder.setGone(R.id.llGD, !orderType)
        }
        if (usOptExec) {
            holder?.setText(R.id.tvEntrustPrice,
                "- -")
        } else {
            holder?.setText(R.id.tvEntrustPrice,
                if (orderType) ResourceHelper.getString(R.string.market_price)
                else NumberUtils.double2thousand("${item?.price}")
            )
        }
        // Example: an orderQty of 3 gives 3 followed by the option unit name. A null quantity
        // gives - - with the unit.
        holder?.setText(R.id.tvEntrustAmount,
            (item?.orderQty?.toString() ?: "- -") + ResourceHelper.getString(R.string.unit_name_piece_opt)
        )
        holder?.setText(
            R.id.tvStatusName,
            getStatusName(item?.side ?:"", item?.orderStatus ?:"",  item?.settlementStatus)
        )
    }

    /**
     * ord_status为Filled，sett_status为Close，“已成交”改成“已取消”
     * ord_status为Filled，sett_status为Success，“已成交”改成“已到账”
    */
    fun getStatusName(side: String, status: String, settlementStatus: String?): String {
        var result =  OptionOrderStatus.getStatus(status)
        // Filled orders are relabelled by settlementStatus, compared case-insensitively. Close
        // gives the cancelled text and Success the arrived text; any other value keeps the mapped
        // status.
        if("Filled".equals(status, true) && ("Close".equals(settlementStatus, true) || "Success".equals(settlementStatus, true))){
            if("Close".equals(settlementStatus, true)){
                result = ResourceHelper.getString(R.string.order_status_cancled)
            }else{
                result = ResourceHelper.getString (R.string.order_status_success)
            }
        }

        // side is matched case-sensitively. Example: side SELL, status Filled and settlement Close
        // give the sell text followed by the cancelled text. EXER and ASSN get the exercise
        // prefix.
        when (side) {
            "BUY" -> {
                return "${ResourceHelper.getString (R.string.buy)}${result}"
            }

            "SELL" -> {
                return "${ResourceHelper.getString(R.string.sell)}${result}"
            }

            "EXER", "ASSN" -> {
                return ResourceHelper.getString(R.string.option_xq) + "$result"
            }
        }
        // Any other side, including the empty string passed for a null side, returns the status
        // without a prefix.
        return result
    }
}
