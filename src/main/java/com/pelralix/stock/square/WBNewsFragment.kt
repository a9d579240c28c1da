/*
 * Builds a tabbed news screen on top of BaseTabWithViewPageFragment. onCreate fills the inherited
 * mSubFragments list with three or four child pages, and tabConfigurationStrategy labels tabs by
 * the same positions. onTabSelected asks the page at the chosen position to refresh. Fragment
 * arguments control the title bar text, the back button and the left icon, while CoreConstants
 * decides which pages and labels exist.
 */
package com.pelralix.stock.square

import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.quotation.fragment.InternalLiveNewsGroupedFragment
import com.pelralix.stock.quotation.fragment.InternalSearchTagInfoFragment

class WBNewsFragment : BaseTabWithViewPageFragment() {

    /**
     * Overrides the inherited isPreloadAllPage default for every instance of this fragment.
     */
    init {
        this.isPreloadAllPage = false
    }

    companion object {

        @JvmStatic
        fun newInstance(): WBNewsFragment {
            return WBNewsFragment()
        }
    }

    /**
     * Builds a new title bar each time the getter is read. HAS_BACK_BTN and HAS_BOTTOM_TAB both
     * count as true when the arguments or the key are missing, and a missing TITLE falls back to
     * defaultTitle().
     */
    override val top1ViewOrLayoutId: Any? get() {
        // Title
        val titleBarLayout = CommonTitleBar(requireContext(), -1, hasBackBtn = arguments?.getBoolean("HAS_BACK_BTN", true) ?: true)
        val title = arguments?.getString(BundleKey.TITLE) ?: defaultTitle()
        titleBarLayout.setTitle(title, ITitleBarLayout.Position.MIDDLE)
        // Without a bottom tab bar the left icon is hidden
        if (arguments?.getBoolean("HAS_BOTTOM_TAB", true) == false) {
            titleBarLayout.setLeftIcon(0)
        }
        return titleBarLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pages are added in a fixed order: follow news at 0, self-select list at 1 and grouped
        // live news at 2. The labels in tabConfigurationStrategy rely on these indexes, so
        // reordering here means reordering there too.
        mSubFragments.add(
            SquareFollowNewsFragment().also { it.arguments = Bundle() }
        )

        mSubFragments.add(
            SquareSelfSelectListFragment().also { it.arguments = Bundle() }
        )

        mSubFragments.add(
            InternalLiveNewsGroupedFragment().also {
                it.arguments = Bundle()
            }
        )
        // The fourth page exists only when isWB() is true; otherwise the list holds three pages.
        if (CoreConstants.isWB()) {
            mSubFragments.add(
                InternalSearchTagInfoFragment().also {
                    it.arguments = Bundle()
                }
            )
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        // A null tab does nothing. The page at the selected position is matched by type and told
        // to refresh, so every switch reloads its data; position is used directly as an index into
        // mSubFragments.
        tab?.let {
            val position = it.position
            LogUtil.debug("onTabSelected refresh")
            if (mSubFragments[position] is SquareFollowNewsFragment) {
                (mSubFragments[position] as SquareFollowNewsFragment).refreshData()
            }
            if (mSubFragments[position] is SquareSelfSelectListFragment) {
                (mSubFragments[position] as SquareSelfSelectListFragment).refreshData()
            }
            if (mSubFragments[position] is InternalLiveNewsGroupedFragment) {
                (mSubFragments[position] as InternalLiveNewsGroupedFragment).refreshData()
            }
            if (CoreConstants.isWB()) {
                if (mSubFragments[position] is InternalSearchTagInfoFragment) {
                    (mSubFragments[position] as InternalSearchTagInfoFragment).refreshData()
                }
            }
        }

    }

    /**
     * Used only when the arguments carry no TITLE; app type EXI gets the information string, every
     * other type gets wb_news.
     */
    private fun defaultTitle() = ResourceHelper.getString(
        if (CoreConstants.appType == "EXI") R.string.information
        else R.string.wb_news
    )

    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (CoreConstants.appType == "EXI") {
                true -> {
                    tab.text = when (position) {
                        0 -> ResourceHelper.getString(R.string.search_headline)
                        1 -> ResourceHelper.getString(R.string.square_self_custom)
                        2 -> ResourceHelper.getString(R.string.search_breaking_news)
                        else -> ""
                    }
                }

                false -> {
                    tab.text = when (position) {
                        0 -> ResourceHelper.getString(R.string.search_headline)
                        1 -> ResourceHelper.getString(R.string.square_self_custom)
                        2 -> ResourceHelper.getString(R.string.search_breaking_news)
                        3 -> ResourceHelper.getString(R.string.search_watonresearch_news)
                        else -> ""
                    }
                }
            }
        }
    }
}
