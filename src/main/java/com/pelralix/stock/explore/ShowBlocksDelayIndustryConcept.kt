/*
 * Adds the industry and concept list block, only while blocksCreating is set and the fragment is
 * added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil

private fun ExploreMainFragment.showIndustryConcept(
    exploreINDUSTRYCONCEPTFragment: ExploreSingleListFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true9")
        val id = generateFmId()
        replaceFragment(id, exploreINDUSTRYCONCEPTFragment)
    }
}
