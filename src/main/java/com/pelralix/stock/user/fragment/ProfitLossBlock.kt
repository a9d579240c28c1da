/*
 * Appends the today_profit_loss caption and then tem in bold on a new line through
 * ProfitValueStyle. Unless isHidden is set, it also appends the item's totalWaveDaily, formatted
 * by the fragment and styled with ProfitPercentStyle.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem

class ProfitLossBlock(
    private val tem: CharSequence?,
    private val isHidden: Boolean,
    private val fragment: AssetSubEXDFragment,
    private val item: WbAssetFullSummaryItem?
) : (SpanDsl) -> Unit {

    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            ResourceHelper.getString(R.string.today_profit_loss).span { ProfitLabelStyle(this) }
            ("\n" + tem + " ").span { ProfitValueStyle(this) }
            // When isHidden is true, no percentage span is appended, which leaves only the caption
            // and the value.
            if (!isHidden) {
                fragment.formatValue(item?.totalWaveDaily, isHidden, true)
                    .span { ProfitPercentStyle(this) }
            }
        }
    }
}
