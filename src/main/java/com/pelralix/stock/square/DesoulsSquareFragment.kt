/*
 * Two-tab pager screen on top of BaseTabWithViewPageFragment. onCreate fills mSubFragments in tab
 * order: an AI-only SquareListFragment, then a React Native preview page. The tab strategy labels
 * tabs by that same index. The title bar supplied through top1ViewOrLayoutId is built once and
 * cached in titleBar. Selecting a tab refreshes a list fragment at that index, if there is one,
 * and shows the title bar's right group (the search entry) only on tab 1.
 */
package com.pelralix.stock.square

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.rn.BaseRnfragment
import kotlin.jvm.JvmStatic

/**
 * 灵魂广场页面
 */
class DesoulsSquareFragment : BaseTabWithViewPageFragment() {
    init {
        isPreloadAllPage = false
    }

    /**
     * Stays null until top1ViewOrLayoutId is first read; after that it is the single title bar
     * instance.
     */
    var titleBar: TitleBarLayout? = null

    /**
     * Builds the bar only on the first read, so later reads return the same object. The back
     * button shows when HAS_BACK_BTN is missing or there are no arguments. The title comes from
     * BundleKey.TITLE, falling back to the desoul_square string.
     */
    override val top1ViewOrLayoutId: Any? get() {
        if (titleBar == null) {
            CommonTitleBar(
                requireContext(),
                R.drawable.icon_search_wb,
                false,
                arguments?.getBoolean("HAS_BACK_BTN", true) ?: true
            ).apply {
                with(arguments?.getString(BundleKey.TITLE) ?: defaultTitle()) {
                    setTitle(this, ITitleBarLayout.Position.MIDDLE)
                }
                // Hidden until onTabSelected reaches position 1.
                rightGroup.visibility = View.GONE //默认隐藏
                rightGroup.onClick {
                    DesoulsSquareSearchActivity.start(context)
                }
                arguments?.let {
                    // A missing HAS_BOTTOM_TAB key counts as true, so the left icon is changed
                    // only when the key is explicitly false.
                    if (!it.getBoolean("HAS_BOTTOM_TAB", true)) {
                        setLeftIcon(0)
                    }
                }
                titleBar = this
            }
        }
        return titleBar
    }

    private fun defaultTitle(): String? {
        return ResourceHelper.getString(R.string.desoul_square)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DesoulsSquareFragment {
            return DesoulsSquareFragment()
        }
    }

    /**
     * Position 0 gets the hot label, 1 gets "Desouls" and any other gets an empty label. This must
     * match the add order in onCreate.
     */
    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = when (position) {
                0 -> ResourceHelper.getString(R.string.desouls_hot)
                1 -> "Desouls"
                else -> ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Add order fixes tab positions: index 0 is this list, with isOnlyShowAI true.
        mSubFragments.add(
            SquareListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isOnlyShowAI", true)
                }
            }
        )
        // Index 1 is a React Native page chosen through the "page" argument.
        mSubFragments.add(
            BaseRnfragment().apply {
                arguments = Bundle().apply {
                    putString("page", "DesoulsSquarePreview")
                }
            }
        )
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        // The safe casts skip any fragment of another type. For example, the React Native page at
        // index 1 gets no refresh call.
        tab?.position?.let {
            LogUtil.debug("onTabSelected refresh")
            (mSubFragments[it] as? SquareListFragment)?.refreshData()
            (mSubFragments[it] as? SquareSelfSelectListFragment)?.refreshData()
            LogUtil.debug("onTabSelected refresh0 position${it}")
            when (it) {
                0 -> {
                    LogUtil.debug("onTabSelected refresh1")
                    // Reading top1ViewOrLayoutId builds the bar if needed, so titleBar is set
                    // inside this branch.
                    if (top1ViewOrLayoutId is TitleBarLayout) {
                        run {
                            LogUtil.debug("onTabSelected refresh2")
                            titleBar?.rightGroup?.visibility = View.GONE
                        }
                    }
                }

                1 -> {
                    LogUtil.debug("onTabSelected refresh3")
                    if (top1ViewOrLayoutId is TitleBarLayout) {
                        run {
                            LogUtil.debug("onTabSelected refresh4")
                            titleBar?.rightGroup?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
