/*
 * Adds chart colouring to MarketIndexAdapter's row binding. After the parent binds the row, the
 * SimpleBrokenLine gets its line colour from the sign of changePercent. Its fill runs from that
 * colour at alpha 30 to transparent.
 */
package com.pelralix.stock.quotation.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

class InternalMarketIndexAdapter constructor(context: Context) : MarketIndexAdapter(context, CloudUIHelp.getQuoIndexItemLayout()) {

    override fun convert(helper: BaseViewHolder?, item: BaseStockBean?) {
        super.convert(helper, item)
        // A null item throws here.
        val chartColor = ColorHelper.getColorByCompareIgZero(item!!.changePercent)
        // Rows without an assetId keep the parent's binding but skip the chart setup.
        val assetId = item!!.assetId ?: return
        if (helper != null) {
            helper.getView<SimpleBrokenLine>(R.id.sbl)?.run {
                setLineFillColor(intArrayOf(ColorHelper.getColorAlpha(ColorHelper.getColorByCompareIgZero(item.changePercent),30), ColorHelper.getColor(R.color.transparent)))
                setLineColor(chartColor)
                // The assetId is stored as a tag keyed by the chart view's own id.
                setTag(id,assetId)
                updateDataChange()
            }
        }
    }
}
