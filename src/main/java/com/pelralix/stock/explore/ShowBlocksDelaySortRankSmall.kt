package com.pelralix.stock.explore

import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import kotlin.jvm.internal.Ref

/**
 * Same as the large variant but without the 32dp part, so 3 rows give 22 + 213 = 235dp, rounded to
 * pixels.
 */
internal fun ExploreMainFragment.showSortRankSmall(
    rankList: Ref.ObjectRef<List<ExploreCoinDataBean>>,
    exploreSortRankFragment: Ref.ObjectRef<ExploreCoinSortRankFragment>
) {
    //排行榜
    if (blocksCreating && isAdded) {
        LogUtil.info("dev", "explore blocksCreating true5")
        val height =
            (UIHelper.dp2pxFloat(22f) + UIHelper.dp2pxFloat(71f) * rankList.element.size + 0.5f).toInt()
        val fmId = generateFmId(height)
        replaceFragment(fmId, exploreSortRankFragment.element)
    }
}
