/*
 * Shows the HK IPO list block only while blocksCreating is set and the fragment is added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.R
import com.pelralix.stock.common.utils.LogUtil

private fun ExploreMainFragment.showHKIPO(
    exploreHKIPOFragment: ExploreSingleListFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true1")
        // Uses a fixed layout container, not an id from generateFmId as the other blocks do.
        replaceFragment(R.id.fm_new_stock_center, exploreHKIPOFragment)
    }
}
