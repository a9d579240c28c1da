/*
 * Adds the selected fund block while blocksCreating is set, and skips it once the flag is off or
 * the fragment is detached.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil

private fun ExploreMainFragment.showSelectedFund(
    mSelectedFundFragment: ExploreSelectedFundFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true0")
        val selectedFundFrameId = generateFmId()
        replaceFragment(selectedFundFrameId, mSelectedFundFragment)
    }
}
