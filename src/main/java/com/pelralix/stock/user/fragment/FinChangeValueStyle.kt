/*
 * Styles the fund profit-and-loss value span bold with a 23 dp line height for the value line.
 */
package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.common.utils.dp

internal object FinChangeValueStyle : (SpanDsl) -> Unit {

    override fun invoke(ds: SpanDsl) {
        with(ds) {
            style(Typeface.BOLD)
            lineHeight(23.dp)
        }
    }
}
