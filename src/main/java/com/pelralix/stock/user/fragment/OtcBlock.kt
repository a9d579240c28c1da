/*
 * Writes a caption, a value and an optional percentage into a SpanDsl. The caption is the otc_ccyk
 * string, tem follows in bold on its own line, and the fragment formats the item's
 * totalProfitLossPercent for the last part.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem

class OtcBlock(
    private val tem: CharSequence?,
    private val isHidden: Boolean,
    private val fragment: AssetSubEXDFragment,
    private val item: WbAssetFullSummaryItem?
) : (SpanDsl) -> Unit {

    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            ResourceHelper.getString(R.string.otc_ccyk).span { OtcLabelStyle(this) }
            ("\n" + tem + " ").span { OtcValueStyle(this) }
            // When isHidden is true, no percentage span is appended, so only the caption and the
            // value show.
            if (!isHidden) {
                fragment.formatValue(item?.totalProfitLossPercent, isHidden, true)
                    .span { OtcPercentStyle(this) }
            }
        }
    }
}
