/*
 * Adds the today hot list block in a container from generateFmId, only while block creation runs
 * on an added fragment.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil

private fun ExploreMainFragment.showTodayHot(
    exploreDayHotFragment: ExploreSingleListFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true2")
        val id = generateFmId()
        replaceFragment(id, exploreDayHotFragment)
    }
}
