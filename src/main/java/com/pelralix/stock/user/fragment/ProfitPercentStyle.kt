package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl

/**
 * Only an exact "--" matches, so "-- " or " --" gets the small size.
 */
object ProfitPercentStyle : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            // the "--" placeholder is shown bold, real values in a small size
            if ("--" == span.textSpannable.toString()) {
                span.style(Typeface.BOLD)
            } else {
                span.absoluteSize(12)
            }
        }
    }

}
