/*
 * Adds the coin rank block to the explore page, but only while blocksCreating is set and the
 * fragment is added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreCoinDataBean

private fun ExploreMainFragment.showCoinRank(
    rankList: List<ExploreCoinDataBean>,
    coinRankFragment: ExploreCoinSortRankFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true3")
        // The height is 40dp + 20dp plus 71dp per rank row, so three rows give 273dp, and the +0.5
        // rounds the pixel value to the nearest whole pixel.
        val id = generateFmId(
            (UIHelper.dp2pxFloat(40f) + UIHelper.dp2pxFloat(20f) + UIHelper.dp2pxFloat(71f) * rankList.size + 0.5f).toInt()
        )
        replaceFragment(id, coinRankFragment)
    }
}
