/*
 * Suspends until currentAsset completes, feeding every asset summary to AssetSummaryCollector.
 */
package com.pelralix.stock.user.fragment

suspend fun collectCurrentAsset(fragment: AssetSubFragment) {
    fragment.viewModel.currentAsset.collect(AssetSummaryCollector(fragment));
}
