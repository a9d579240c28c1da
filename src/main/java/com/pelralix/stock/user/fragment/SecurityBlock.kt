/*
 * Appends the today_profit_loss caption through SecurityLabelStyle and then tem on a new line.
 * Unless isHidden is set, it also appends the item's totalWaveDaily, formatted by the fragment.
 */
package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem

class SecurityBlock(
    private val tem: CharSequence?,
    private val isHidden: Boolean,
    private val fragment: AssetSubEXDFragment,
    private val item: WbAssetFullSummaryItem?
) : (SpanDsl) -> Unit {

    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            ResourceHelper.getString(R.string.today_profit_loss).span { SecurityLabelStyle(this) }
            ("\n" + tem + " ").span {
                // The value style is written inline: bold with a line height of 23 through getDp,
                // the same settings as ProfitValueStyle.
                style(Typeface.BOLD)
                lineHeight(23.getDp())
            }
            // The percentage is skipped when hidden; a "--" result is drawn bold and any other
            // value at size 12.
            if (!isHidden){
                fragment.formatValue(item?.totalWaveDaily, isHidden, true)
                    .span { SecurityPercentStyle(this) }
            }
        }
    }
}
