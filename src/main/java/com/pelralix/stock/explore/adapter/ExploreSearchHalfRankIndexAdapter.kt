/*
 * Reuses the quotation list row binding, fixed to the HK market, change-percent type and the
 * internal6 row layout. It then colours the row's SimpleBrokenLine by the sign of the change and
 * tags it with the item code.
 */
package com.pelralix.stock.explore.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

class ExploreSearchHalfRankIndexAdapter :
    ExploreQuotationListAdapter(BaseApp.currentActivity, MarketType.HK, ExploreQuotationListAdapter.TYPE_CHANGE_PERCENT, "", R.layout.item_quotation_list_internal6) {
    override fun convert(helper: BaseViewHolder?, item: ExploreCoinDataBean?) {
        super.convert(helper, item)


        // A null item or change falls back to 0.0, so the zero-change colour is used.
        val colorByCompareIgZero = ColorHelper.getColorByCompareIgZero(item?.change ?: 0.0)
        if (item != null) {
            var code = item!!.code
            if (code != null) {
                var sbl = helper?.getView<SimpleBrokenLine>(R.id.sbl)
                sbl?.apply {
                    // Only the line colour is set here, with no fill colours.
                    setLineColor(colorByCompareIgZero)
                    setTag(id, code)
                    updateDataChange()
                }
            }
        }
    }

}
