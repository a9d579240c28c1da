/*
 * Attaches the day-hot list fragment to a newly generated container id, but only while blocks are
 * being created and this fragment is added.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal fun ExploreMainFragment.showDayHot(
    exploreDayHotFragment: Ref.ObjectRef<ExploreSingleListFragment>
) {
    //热门
    if (blocksCreating && isAdded) {
        LogUtil.info("dev", "explore blocksCreating true8")
        val fmId = generateFmId()
        replaceFragment(fmId, exploreDayHotFragment.element)
    }
}
