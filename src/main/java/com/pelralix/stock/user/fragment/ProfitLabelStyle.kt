/*
 * Gives caption spans the text_h3 colour and an absolute size of 12; both ProfitLossBlock and
 * TotalProfileBlock use it.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper

object ProfitLabelStyle : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            span.color(ColorHelper.getColor(R.color.text_h3))
            span.absoluteSize(12)
        }
    }
}
