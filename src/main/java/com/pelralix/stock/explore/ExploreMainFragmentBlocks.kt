/*
 * Works out a pixel height for one explore rank block and places its rank fragment in a container
 * made for that height. The height is a 40dp title plus a 20dp header plus one row per item, and
 * the row height depends on the block name. The total goes to generateFmId, and the id it returns
 * goes to replaceFragment.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.explore.bean.ExploreMainDataBean

private fun ExploreMainFragment.showBlocksDelayBody(
    blocks: List<ExploreMainDataBean>,
    i: Int,
    items: MutableList<ExploreCoinDataBean>,
    exploreSortRankFragment: ExploreCoinSortRankFragment
) {
    // Does nothing once block creation has stopped or the fragment is detached, so a call that
    // arrives late places no fragment.
    if (blocksCreating && isAdded) {
        LogUtil.error("explore blocksCreating true4")
        LogUtil.error("explore name:" + blocks[i].exploreBlockName)
        LogUtil.error("explore rankList.size:" + items.size)

        val exploreTitleViewHeight = UIHelper.dp2pxFloat(40f)
        val headerViewHeight = UIHelper.dp2pxFloat(20f).toFloat()
        val rank =
            blocks[i].exploreBlockName
        // Coin hot/show blocks use taller rows
        val allItemHeight = when(rank){
            ExploreIndustryEnum.COIN_HOT.name,ExploreIndustryEnum.COIN_SHOW.name -> UIHelper.dp2pxFloat(71f) * items.size
            else -> UIHelper.dp2pxFloat(60f) * items.size
        }

        // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating; e.g. at
        // density 2 with 3 plain rows, 80 + 40 + 360 + 0.5 gives 480.
        val allHeight = (exploreTitleViewHeight + headerViewHeight + allItemHeight + 0.5f).toInt()
        LogUtil.error("explore exploreTitleViewHeight:$exploreTitleViewHeight")
        LogUtil.error("explore headerViewHeight:$headerViewHeight")
        LogUtil.error("explore allItemHeight:$allItemHeight")
        LogUtil.error("explore allHeight:$allHeight")
        val replaceFragLayId = generateFmId(allHeight)
        replaceFragment(replaceFragLayId, exploreSortRankFragment)
    }

}
