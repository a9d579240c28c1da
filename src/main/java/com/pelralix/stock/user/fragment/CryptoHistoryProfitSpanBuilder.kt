/*
 * Renders the history profit block as spans: the history_profile title in small grey text, then
 * the given value on a new bold line followed by a space.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper

internal class CryptoHistoryProfitSpanBuilder(private val tem: CharSequence?) : (SpanDsl) -> Unit {
    override fun invoke(ds: SpanDsl) {
        with(ds) {
            ResourceHelper.getString(R.string.history_profile).span { CryptoHistoryTitleStyle(this) }
            "\n$tem ".span { CryptoHistoryValueStyle(this) }
        }
    }
}
