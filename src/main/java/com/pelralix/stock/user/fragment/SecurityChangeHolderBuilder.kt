/*
 * Builds a span from a resource label, then the value in tem on a new line, then the item's
 * totalProfitLossPercent formatted by the fragment, but only while amounts are visible. Tem,
 * isHidden and securityItem are read through Ref holders when the span is built, so changes made
 * after construction are used.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.user.bean.WbAssetFullSummaryItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SecurityChangeHolderBuilder(
    private val tem: Ref.ObjectRef<CharSequence>,
    private val isHidden: Ref.BooleanRef,
    private val fragment: AssetSubEXDFragment,
    private val securityItem: Ref.ObjectRef<WbAssetFullSummaryItem?>
) : Lambda<Unit>(1),
    Function1<SpanDsl, Unit> {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            ResourceHelper.getString(R.string.otc_ccyk).span { HolderLabelStyle(this) }
            "\n${tem.element} ".span { HolderValueStyle(this) }
            // The profit/loss percentage is only appended while amounts are visible
            if (!isHidden.element) {
                // Inside this branch isHidden.element is false, so formatValue always gets false
                // for its hidden argument; a null item passes null.
                this@SecurityChangeHolderBuilder.fragment
                    .formatValue(securityItem.element?.totalProfitLossPercent, isHidden.element, true)
                    .span { PercentSpanStyle(this) }
            }
        }
    }

}
