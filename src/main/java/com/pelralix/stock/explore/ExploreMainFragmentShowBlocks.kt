/*
 * Renders blocks from the view model's current data value, which is null if the view model is
 * absent.
 */
package com.pelralix.stock.explore

private suspend fun ExploreMainFragment.showBlocks() {

    val value = viewModel?.exploreMainDataBean?.value
    showBlocksDelay(value)
}
