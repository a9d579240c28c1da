/*
 * Logs a trace marker, then hands the block list, which may be null, to the fragment's
 * showBlocksDelay.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreMainDataBean

private suspend fun onInitBlocksData(
    theFragment: ExploreMainFragment,
    list: MutableList<ExploreMainDataBean>?) {
    LogUtil.info("xyz initBlocks1")
    theFragment.showBlocksDelay(list)
}
