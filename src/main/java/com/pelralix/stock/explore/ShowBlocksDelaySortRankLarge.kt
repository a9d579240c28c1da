/*
 * Attaches the sort-rank fragment to a container sized to its rows, but only while blocks are
 * being created and this fragment is added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import kotlin.jvm.internal.Ref

internal fun ExploreMainFragment.showSortRankLarge(
    rankList: Ref.ObjectRef<List<ExploreCoinDataBean>>,
    exploreSortRankFragment: Ref.ObjectRef<ExploreCoinSortRankFragment>
) {
    //排行榜
    if (blocksCreating && isAdded) {
        LogUtil.info("dev", "explore blocksCreating true6")
        // The height is 32dp plus 22dp plus 71dp per row, converted to pixels and rounded by
        // adding 0.5 before truncating, so 3 rows give 267dp.
        val height =
            (UIHelper.dp2pxFloat(32f) + UIHelper.dp2pxFloat(22f) + UIHelper.dp2pxFloat(71f) * rankList.element.size + 0.5f).toInt()
        val fmId = generateFmId(height)
        replaceFragment(fmId, exploreSortRankFragment.element)
    }
}
