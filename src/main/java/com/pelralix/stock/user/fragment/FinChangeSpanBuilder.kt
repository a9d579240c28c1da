/*
 * Renders the fund side's today's profit-and-loss block: a title, then the given value on a new
 * bold line, then the daily wave of finItem.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem

internal class FinChangeSpanBuilder(private val tem: CharSequence?, private val isHidden: Boolean, private val owner: AssetSubEXDFragment, private val finItem: WbAssetFullSummaryItem?) : (SpanDsl) -> Unit {
    override fun invoke(ds: SpanDsl) {
        with(ds) {
            ResourceHelper.getString(R.string.today_profit_loss).span { FinChangeTitleStyle(this) }
            "\n$tem ".span { FinChangeValueStyle(this) }
            // The wave is added only when amounts are shown; hidden mode leaves just the title and
            // value.
            if (!isHidden) {
                owner.formatValue(finItem?.totalWaveDaily, isHidden, isPresenter = true).span { FinChangeWaveStyle(this) }
            }
        }
    }
}
