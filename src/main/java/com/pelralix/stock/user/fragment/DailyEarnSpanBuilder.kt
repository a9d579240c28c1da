/*
 * Writes the daily earnings line as unstyled text: the signed daily earn value, a space, then the
 * signed daily wave unless amounts are hidden.
 */
package com.pelralix.stock.user.fragment

import com.itxca.spannablex.SpanDsl

internal class DailyEarnSpanBuilder(private val owner: AssetSubEXDFragment, private val isHidden: Boolean) : (SpanDsl) -> Unit {
    override fun invoke(ds: SpanDsl) {
        // Reads the fragment's current asset when invoked, so a missing asset passes null values
        // to formatValue.
        val totalEarnItem = owner.viewModel.currentAsset.value?.totalItem
        // profit
        val totalEarnValue = totalEarnItem?.totalEarnValueDaily
        with(ds) { "${owner.formatValue(totalEarnValue, isHidden, isAddSign = true)} ".text() }
        // profit %
        if (!isHidden) {
            val wave = totalEarnItem?.totalWaveDaily
            with(ds) { "${owner.formatValue(wave, isHidden, isPresenter = true, isAddSign = true)}".text() }
        }
    }
}
