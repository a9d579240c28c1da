/*
 * Binds one open order per row for a single stock on top of MergeOpenOrderAdapter's binding, which
 * runs first. Each bind wires child clicks, then picks a market-price display or an editable price
 * row from entrustProp. Without the cloud model it also styles the cancel controls by isRetreat
 * and the price steppers by isModify, and swaps in IPO subscription values.
 */
package com.pelralix.stock.trade.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.trade.bean.MergeOrderBean

/**
 * An explicit layoutId wins; when it is null, the cloud layout is used if
 * CoreConstants.useBABIModel is set, else the standard one.
 */
class MergeOpenOrderSingleStockAdapter(var layoutId: Int? = null) : MergeOpenOrderAdapter(
    layoutId ?: if (CoreConstants.useBABIModel) R.layout.item_open_order_single_stock_cloud else R.layout.item_open_order_single_stock
) {
    override fun convert(holder: BaseViewHolder?, item: MergeOrderBean?) {
        super.convert(holder, item)
        holder?.setGone(R.id.tvCurrency, false)
        holder?.addOnClickListener(R.id.tvCancelOrder)
        holder?.addOnClickListener(R.id.tvGD)
        holder?.addOnClickListener(R.id.ivCheDan)

        val llGD: LinearLayout? = holder?.itemView?.findViewById(R.id.llGD)
        if (llGD != null) {
            // Runs only for layouts containing llGD. An entrustProp of d or w, in any letter case,
            // hides the price row and shows the market-price label.
            if ("d".equals(item!!.entrustProp, true) || "w".equals(item.entrustProp, true)) {
                //市价委托或暗盘业务
                holder?.itemView?.findViewById<LinearLayout>(R.id.llGD)?.setVisibility(View.GONE)
                holder?.itemView?.findViewById<TextView>(R.id.tvEntrustPrice)?.setText(ResourceHelper.getString(R.string.market_price))
                holder?.itemView?.findViewById<TextView>(R.id.tvEntrustPrice)?.setBackgroundResource(R.drawable.bg_gray_r100)
            } else {
                llGD.setVisibility(View.VISIBLE)
                holder?.addOnClickListener(R.id.ivPriceMinus)
                holder?.addOnClickListener(R.id.tvEntrustPrice)
                holder?.addOnClickListener(R.id.ivPricePlus)
            }
        }

        // A listener that does nothing makes the row clickable and replaces any listener set on it
        // before, so a tap on the row runs no action.
        holder?.itemView?.setOnClickListener {

        }

        //仅在可改价状态，按钮可点击
        val modifyActivity: Boolean = (item?.isModify != false)
        //仅在可撤单状态，按钮可高亮
        val refreatActivity: Boolean = (item?.isRetreat != false)
        // isModify and isRetreat count as true unless explicitly false, so a null flag or null
        // item still gets active styling. Everything below applies only without the cloud model.
        if (!CoreConstants.useBABIModel) {
            //撤单
            holder?.getView<TextView>(R.id.tvCancelOrder)?.setTextColor(
                ColorHelper.getColor(if (refreatActivity) R.color.secondary else R.color.text_h3)
            )
            holder?.getView<ImageView>(R.id.ivCheDan)?.setColorFilter(
                ColorHelper.getColor(if (refreatActivity) R.color.secondary else R.color.text_h3)
            )

            holder?.getView<View>(R.id.ivPriceMinus)?.setEnabled((modifyActivity))
            holder?.getView<View>(R.id.ivPricePlus)?.setEnabled((modifyActivity))
            // This runs after the market-price branch, so here a modifiable market order ends with
            // the stroked background instead of gray.
            holder?.itemView?.findViewById<TextView>(R.id.tvEntrustPrice)?.setBackgroundResource(
                if (modifyActivity) R.drawable.bg_divider_r100_stroke else R.drawable.bg_gray_r100
            )

            // For orderType 1, ipoPurchasePrice is formatted by the market taken from stockCode,
            // and quantityApply becomes the amount.
            if (item?.orderType == 1) {
                //ipo申购
                holder?.getView<TextView>(R.id.tvxdj)?.setText(ResourceHelper.getString(R.string.shen_gou_jia))
                holder?.getView<TextView>(R.id.tvEntrustPrice)?.setText(
                    NumberHelper.formatPrice(
                        MarketType.getMarketType(item.stockCode),
                        item.ipoPurchasePrice
                    )
                )
                holder?.getView<TextView>(R.id.tvEntrustAmount)?.setText(item.quantityApply)
            }
        }
    }
}
