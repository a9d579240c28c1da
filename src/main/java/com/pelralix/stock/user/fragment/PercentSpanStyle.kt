/*
 * Styles a span by its text: text that is exactly "--" gets style(1) and any other text gets
 * absolute size 12.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import kotlin.jvm.internal.Lambda

internal object PercentSpanStyle : Lambda<Unit>(1),
    Function1<SpanDsl, Unit> {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            // The check compares the span's whole text, so "--" with any other characters around
            // it takes the size branch.
            if ("--" == spannable.textSpannable.toString()) {
                spannable.style(1)
            } else {
                spannable.absoluteSize(12)
            }
        }
    }
}
