/*
 * Adds the important news block in a container from generateFmId, only while blocksCreating is set
 * and the fragment is added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil

private fun ExploreMainFragment.showImportantNews(
    exploreImportantNewsFragment: ExploreImportantNewsFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true10")
        val id = generateFmId()
        replaceFragment(id, exploreImportantNewsFragment)
    }
}
