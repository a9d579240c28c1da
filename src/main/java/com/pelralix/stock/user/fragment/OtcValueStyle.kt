/*
 * Renders OtcBlock's value line in bold, with a line height of 23 passed through getDp.
 */
package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.common.utils.getDp

object OtcValueStyle : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            span.style(Typeface.BOLD)
            span.lineHeight(23.getDp())
        }
    }
}
