/*
 * Picks the wave span's style from its text: exactly "--" is made bold at its current size, and
 * any other text gets absolute size 12.
 */
package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl

internal object CryptoChangeWaveStyle : (SpanDsl) -> Unit {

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
