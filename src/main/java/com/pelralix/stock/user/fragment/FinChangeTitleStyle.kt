/*
 * Styles the fund profit-and-loss title span with the text_h3 colour and absolute size 12.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper

internal object FinChangeTitleStyle : (SpanDsl) -> Unit {

    override fun invoke(ds: SpanDsl) {
        with(ds) {
            color(ColorHelper.getColor(R.color.text_h3))
            absoluteSize(12)
        }
    }
}
