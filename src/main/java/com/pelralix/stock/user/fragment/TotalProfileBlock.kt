/*
 * Writes the total_profile caption with ProfitLabelStyle and tem in bold on the next line with
 * ProfitValueStyle; unlike ProfitLossBlock, it adds no percentage.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper

class TotalProfileBlock(private val tem: CharSequence?) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            ResourceHelper.getString(R.string.total_profile).span { ProfitLabelStyle(this) }
            ("\n" + tem + " ").span { ProfitValueStyle(this) }
        }
    }
}
