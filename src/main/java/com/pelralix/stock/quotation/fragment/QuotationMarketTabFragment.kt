/*
 * Builds the market quotation screen as a tabbed pager with one InternalQuotationFragment2 page
 * per market listed in CoreConstants.getSupportMarkets; each tab is titled from its page's
 * MARKET_TYPE argument. On first visibility it loads HK, US and SH data through the
 * activity-shared StockSectorViewModel, then selects any tab index that setCurrentMarket stored
 * earlier. The EXF app type changes the layout: it has no title bar, puts a notice in flTop1 and a
 * banner in flTop2, and adds a bottom late-quote tip when supportAdvanceQuo is set. Switching tabs
 * clears autoTip and refreshes the newly shown page.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.LateQuoTipViewBottom
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.presenter.StockSectorViewModel

/**
 * desc：行情市场列表
 */
open class QuotationMarketTabFragment : BaseTabWithViewPageFragment() {
    /**
     * Scoped to the host activity, so other fragments of the same activity that use
     * activityViewModels share this instance, including the autoTip flag changed here.
     */
    private val viewModel: StockSectorViewModel by activityViewModels()

    /**
     * Assigned only by the bottomFloatViewOrLayoutId getter, so it stays null unless the app type
     * is EXF with supportAdvanceQuo, and onVisible then does nothing with it.
     */
    var lateQuoTipViewBottom: LateQuoTipViewBottom? = null

    init {
        isPreloadAllPage = false
    }

    /**
     * Every read builds a new tip view and overwrites lateQuoTipViewBottom, so onVisible acts on
     * whichever instance was built last.
     */
    override val bottomFloatViewOrLayoutId: Any? get() {
        if (CoreConstants.appType.equals("EXF") && CoreConstants.supportAdvanceQuo) {
            //延时行情提示
            lateQuoTipViewBottom = LateQuoTipViewBottom(requireContext(), null)
            return lateQuoTipViewBottom
        }
        return super.bottomFloatViewOrLayoutId
    }

    override val top1ViewOrLayoutId: Any? get() {
        if (CoreConstants.appType.equals("EXF")) {
            return null
        }
        // Both flags default to true when the arguments or the key are missing; only an explicit
        // false for HAS_BOTTOM_TAB changes the left icon below.
        val hasBackBtn = arguments?.getBoolean("HAS_BACK_BTN", true) ?: true
        val commonTitleBar = CommonTitleBar(
            requireContext(),
            R.drawable.icon_search_wb,
            hasBackBtn = hasBackBtn,
        )
        commonTitleBar.setTitle(
            arguments?.getString(BundleKey.TITLE) ?: defaultTitle(),
            ITitleBarLayout.Position.MIDDLE
        )
        commonTitleBar.rightGroup.onClick {
            MainRouter.jumpPage("SEARCH_HOME")
        }
        if (arguments?.getBoolean("HAS_BOTTOM_TAB", true) == false) {
            commonTitleBar.setLeftIcon(0)
        }

        return commonTitleBar
    }

    open fun initMsgFragment() {
        if (CoreConstants.appType.equals("EXF")) {
            replaceFragment(R.id.flTop1, NoticeMsgFragment.newInstance())
            replaceFragment(R.id.flTop2, BannerFragment.newInstance())
        } else {
            replaceFragment(R.id.flTop2, NoticeMsgFragment.newInstance())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (marketName in CoreConstants.getSupportMarkets) {
            mSubFragments.add(
                InternalQuotationFragment2.newInstance(
                    MarketType.getMarketTypeByName(
                        marketName
                    )
                )
            )
        }
    }

    /**
     * The load always asks for HK, US and SH, whatever markets have tabs. A positive initTabIndex
     * (for example 1, from setCurrentMarket with US before the view existed) is applied here.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        viewModel.loadMarketsData(null, MarketType.HK, MarketType.US, MarketType.SH)

        // 切换到指定Tab
        if (initTabIndex > 0) {
            view?.findViewById<TabLayout>(R.id.tabLayout)?.let {
                it.getTabAt(initTabIndex)?.select()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        tab?.let {
            val newIndex = tab.position
            LogUtil.debug("onTabSelected refresh")
            // Runs on every tab switch; the refresh is skipped for a page that is not an
            // InternalQuotationFragment2 or is not yet attached.
            viewModel.autoTip = false
            val fragment = mSubFragments[newIndex]
            if (fragment is InternalQuotationFragment2 && fragment.isAdded) {
                fragment.refreshData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMsgFragment()
    }

    override fun onVisible() {
        super.onVisible()
        if ("EXF" == CoreConstants.appType) {
            LogUtil.info("lzq", "latequo0")
            if (CoreConstants.supportAdvanceQuo) {
                LogUtil.info("lzq", "latequo1")
                lateQuoTipViewBottom?.showRealTimeStatus()
            }
        }
    }
    fun setCurrentMarket(market: String) {
        // Maps by fixed position rather than searching getSupportMarkets: US gives 1, SH or SZ
        // gives 2, anything else 0. The index is kept in initTabIndex so onFirstVisiable can
        // select it if the view does not exist yet.
        val index = when (market) {
            MarketType.US.type -> 1
            MarketType.SH.type, MarketType.SZ.type -> 2
            else -> 0
        }
        // 切换到指定Tab
        initTabIndex = index
        view?.findViewById<TabLayout>(R.id.tabLayout)?.let {
            it.getTabAt(initTabIndex)?.select()
        }
    }


    private fun defaultTitle() = ResourceHelper.getString(R.string.security)

    override val tabConfigurationStrategy
            : TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val title = if (position in mSubFragments.indices) {
                val fragment = mSubFragments[position]
                MarketType.getMarketName(fragment.arguments?.get("MARKET_TYPE") as MarketType?)
            } else {
                ResourceHelper.getString(R.string.market_cn)
            }
            tab.text = title
        }
    }
}
