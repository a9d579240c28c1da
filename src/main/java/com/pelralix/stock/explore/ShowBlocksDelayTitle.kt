/*
 * Builds the title-and-ranking block while blocks are being created and this fragment is added.
 * The title view and a new FrameLayout go into the given LinearLayout, and that layout is put into
 * llFragmentContain. Only then is the ranking fragment placed into the frame by its generated id,
 * so the container id is already in this fragment's view when replaceFragment receives it.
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
import kotlin.jvm.internal.Ref

internal fun ExploreMainFragment.showTitleAndRankList(
    linearLayout: Ref.ObjectRef<LinearLayout>,
    exploreTitleView: Ref.ObjectRef<ExploreTitleView>,
    exploreTitleViewParams: Ref.ObjectRef<LinearLayout.LayoutParams>,
    mRankListFragment: Ref.ObjectRef<SimpleDataVpFragment>
) {
    //标题及榜单
    if (blocksCreating && isAdded) {
        LogUtil.info("dev", "explore blocksCreating true7")
        linearLayout.element.addView(
            exploreTitleView.element,
            exploreTitleViewParams.element
        )
        val frameLayout = FrameLayout(requireContext())
        frameLayout.id = View.generateViewId()
        // The fixed frame height is 120dp plus three 60dp rows, which makes 300dp in pixels.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (UIHelper.dp2pxFloat(120f) + UIHelper.dp2pxFloat(60f) * 3 + 0.5f).toInt()
        )
        linearLayout.element.addView(frameLayout, layoutParams)
        // Throws if this fragment's view is null.
        view!!
            .findViewById<LinearLayout>(R.id.llFragmentContain).addView(linearLayout.element)
        replaceFragment(frameLayout.id, mRankListFragment.element)
    }
}
