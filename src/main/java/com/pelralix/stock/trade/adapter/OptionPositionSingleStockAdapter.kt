/*
 * Binds US option position rows: signed profit and loss and its percent, both coloured by the
 * percent, plus quantity, cost, market value and the cover and exercise buttons. The exercise
 * button is hidden when CoreConstants.supportUSOptExec is off, and dimmed and unclickable for Put
 * contracts.
 */
package com.pelralix.stock.trade.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean

class OptionPositionSingleStockAdapter : BaseAdapter<OptUSOrderPositionBean>(R.layout.item_option_position_single_stock) {
    override fun convert(holder: BaseViewHolder?, item: OptUSOrderPositionBean?) {
        holder?.setGone(R.id.tvCurrency, false)

        holder!!.getView<TextView>(R.id.tvProfitLoss)?.let {
            it.setTextColor(ColorHelper.getColor(R.color.text_h1))
            it.setText(item?.totalProfitLoss.toString())

            val tvProfitLossPercent = holder!!.getView<TextView>(R.id.tvProfitLossPercent)

            // A null item or totalProfitLoss shows as 0.0, formatted as a US price with a plus
            // sign added by NumberHelper.
            var num: Double = 0.0
            if(item != null && item?.totalProfitLoss != null){
                num = item?.totalProfitLoss ?: 0.0
            }
            it.setText(
                NumberHelper.addPlusSign(NumberHelper.formatPrice(MarketType.US, num))
            )

            var percent: Double = 0.0
            if(item != null && item.totalProfitLossPercent != null){
                percent = item?.totalProfitLossPercent ?: 0.0
            }

            tvProfitLossPercent?.setText(
                NumberHelper.formatChangePercent(percent)
            )

            // Both texts take the colour from comparing totalProfitLossPercent, or 0.0 when it is
            // null, so the amount and the percent always share one colour.
            var color: Int = 0
            if(item != null && item.totalProfitLossPercent != null){
                color = ColorHelper.getColorByCompare(item?.totalProfitLossPercent ?:0.0)
            }else{
                color = ColorHelper.getColorByCompare(0.0)
            }

            it.setTextColor(color)
            tvProfitLossPercent?.setTextColor(color)
        }

        holder?.itemView?.setOnClickListener {

        }

        holder?.addOnClickListener(R.id.tvCover)
        holder?.addOnClickListener(R.id.tvXingQuan)
        // The current quantity is formatted with thousands separators and zero decimal places.
        holder?.setText(R.id.tvCurrentAmount,
            NumberFormatUtils.formatPointNumWithThousandth((item?.qtyCurrent.toString() + ""), 0)
        )

        holder?.setText(R.id.tvCostPrice, item?.costPrice.toString())
        holder?.setText(R.id.tvMarketPrice, item?.marketValue.toString())

        val tvXingQuan = holder!!.getView<TextView>(R.id.tvXingQuan)
        // Alpha and clickability are both set on every bind because rows are recycled. Any
        // direction other than Put, including null, gets full alpha and clicks back.
        if(item?.productPart?.direction =="Put"){
            tvXingQuan.alpha = 0.3f
            tvXingQuan.isClickable = false
        }else{
            tvXingQuan.alpha = 1.0f
            tvXingQuan.isClickable = true
        }
        // This flag overrides direction: when exercise support is off, the button is gone for
        // every row.
        if(!CoreConstants.supportUSOptExec){
            tvXingQuan.visibility = View.GONE
        }else{
            tvXingQuan.visibility = View.VISIBLE
        }
    }
}
