/*
 * Renders the today's profit-and-loss block as spans: a title, then the given value on a new bold
 * line with a trailing space, each styled by its CryptoChange style object.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem

internal class CryptoChangeSpanBuilder(private val tem: CharSequence?, private val isHidden: Boolean, private val owner: AssetSubEXDFragment, private val cryptoItem: WbAssetFullSummaryItem?) : (SpanDsl) -> Unit {
    override fun invoke(ds: SpanDsl) {
        with(ds) {
            ResourceHelper.getString(R.string.today_profit_loss).span { CryptoChangeTitleStyle(this) }
            "\n$tem ".span { CryptoChangeValueStyle(this) }
            // When amounts are hidden, the wave span is omitted, so only the title and value
            // appear.
            if (!isHidden) {
                owner.formatValue(cryptoItem?.totalWaveDaily, isHidden, isPresenter = true).span { CryptoChangeWaveStyle(this) }
            }
        }
    }
}
