/*
 * Builds the hot industry block by hand. It adds the title view to the given row layout, then adds
 * a new frame sized for the list. The row is attached to the page container, and the rank fragment
 * is placed in that frame.
 */
package com.pelralix.stock.explore

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.quotation.fragment.SimpleDataVpFragment

private fun ExploreMainFragment.showHotIndustry(
    llHotIndustry: LinearLayout,
    tvHotIndustry: ExploreTitleView,
    llHotIndustryTlp: LinearLayout.LayoutParams,
    mRankListFragment: SimpleDataVpFragment,
) {
    if (blocksCreating && isAdded) {
        LogUtil.info("lzq", "explore blocksCreating true10")
        llHotIndustry.addView(tvHotIndustry, llHotIndustryTlp)
        val flHotIndustry = FrameLayout(requireContext())
        // The frame gets a fresh generated id because replaceFragment addresses the container by
        // id.
        flHotIndustry.id = View.generateViewId()
        // Fixed height: header area plus three rows
        val heightInternal = UIHelper.dp2pxFloat(130f)
        // 130dp plus 60dp for each of three rows gives 310dp, and the +0.5 rounds it to the
        // nearest pixel.
        val flHotIndustryTlp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (heightInternal + UIHelper.dp2pxFloat(60f) * 3 + 0.5f).toInt()
        )
        llHotIndustry.addView(flHotIndustry, flHotIndustryTlp)
        // The row joins the page container before the fragment is placed into the frame.
        view!!.findViewById<LinearLayout>(R.id.llFragmentContain).addView(llHotIndustry)
        replaceFragment(flHotIndustry.id, mRankListFragment)
    }
}
