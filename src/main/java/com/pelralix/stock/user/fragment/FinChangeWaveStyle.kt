/*
 * Picks the fund wave span's style from its text: exactly "--" becomes bold at its current size,
 * and anything else gets absolute size 12.
 */
package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl

internal object FinChangeWaveStyle : (SpanDsl) -> Unit {

    override fun invoke(ds: SpanDsl) {
        with(ds) {
            if ("--" == textSpannable.toString()) {
                style(Typeface.BOLD)
            } else {
                absoluteSize(12)
            }
        }
    }
}
