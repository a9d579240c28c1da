/*
 * Builds the market tab's dashboard of cards in a two-column grid with pull-to-refresh, and turns
 * each WbMarketOverview passed to refreshUI into a card list. That card list sets the list's top
 * margin and is handed to one shared adapter. Card headers route to other screens by id. Becoming
 * visible triggers a refresh with automatic tips off, and a LoginEvent rebuilds the view by
 * detaching and reattaching the fragment.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorretec.stockchart.util.ResourceUtil
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.GridSpacingItemDecoration
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.adapter.market.MarketDashboardAdapter
import com.pelralix.stock.quotation.bean.DashboardCardType
import com.pelralix.stock.quotation.bean.DashboardMenuItem
import com.pelralix.stock.quotation.bean.FundsMarketOverviewItem
import com.pelralix.stock.quotation.bean.WbMarketOverview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：行情页
 */
@Route(path = "/main/fragment/market")
class MarketTabFragment : MarketTabBaseFragment() {
    /**
     * Created once per fragment instance, so after a detach/attach the same adapter and its header
     * listener are attached to the newly inflated RecyclerView.
     */
    private val mAdapter by lazy {
        MarketDashboardAdapter()
    }

    /**
     * Pushes the refresh layout down by the system inset plus an offset chosen by card count:
     * three cards give SYS_TOP_INSERT + 134dp, while one or two cards give SYS_TOP_INSERT + 251dp.
     * Nothing happens when the view or its margin params are absent.
     */
    private fun setRvMarginTop(uiList: ArrayList<DashboardCardType>) {
        val refreshView = view?.findViewById<MiMengRefreshLayout>(R.id.refreshView)
        val layoutMarginParams = refreshView?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutMarginParams?.let {
            if (uiList.size > 2) {
                it.topMargin = Constants.SYS_TOP_INSERT + 134.getDp()
            } else {
                it.topMargin = Constants.SYS_TOP_INSERT + 251.getDp()
            }
            refreshView?.layoutParams = it
        }
    }

    private fun setUpView() {
        val refreshView = view?.findViewById<MiMengRefreshLayout>(R.id.refreshView)
        // The layout comes from CloudUIHelp and may lack a refresh view; in that case neither
        // pull-to-refresh nor the list is set up.
        if (refreshView == null) {
            return
        }
        initPullRefresh(refreshView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        view?.findViewById<RecyclerView>(R.id.rvFTM)?.apply {
            layoutManager = gridLayoutManager
            // The guard keeps spacing from being added a second time if setup runs again on the
            // same RecyclerView, which would double the gaps.
            if (itemDecorationCount == 0) {
                val spanCount = 2
                val spacing = ScreenUtils.dp2px(13f)
                val headerNum = ScreenUtils.dp2px(17f)
                addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, headerNum, true))
            }
            adapter = mAdapter
        }
        // Card header ids: 1 securities, 2 crypto, 3 financial market, 4 CFD
        mAdapter.onHeaderClickListener = { menuId ->
            when (menuId) {
                1 -> {
                    ARouter.getInstance().build("/stock/activity/main").navigation()
                }
                2 -> {
                    MainRouter.gotoCrypto(requireContext())
                }
                3 -> {
                    MainRouter.jumpPage("FINANCIAL_MARKET")
                }
                4 -> {
                    MainRouter.jumpPage("CFD_PAGE")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    /**
     * autoTip is false only while this call runs, so whatever refreshData does synchronously runs
     * without automatic tips.
     */
    override fun onVisible() {
        super.onVisible()
        autoTip = false
        refreshData()
        autoTip = true
    }

    /**
     * Cards are appended in a fixed order: securities, funds, opportunity menu, crypto. A card
     * whose data is missing or filtered out is left out, and the resulting count drives
     * setRvMarginTop.
     */
    override fun refreshUI(t: WbMarketOverview) {
        Log.e(TAG, "refreshUI: $t")
        val uiManager = ArrayList<DashboardCardType>()
        // Securities appear only when the list is non-empty, capped at the first five entries.
        t.stocks?.takeIf { it.isNotEmpty() }?.let {
            uiManager.add(
                DashboardCardType.MarketCard(getString(R.string.security),
                    R.drawable.icon_security_small,
                    1, it.take(5))
            )
        }

        t.funds.let {
            // The funds card is forced for the EXI app type even with no data. Its list is padded
            // with placeholder rows and cut to exactly three: one fund yields that fund plus two
            // "--" rows, and null funds yield three placeholders.
            if (!it.isNullOrEmpty() || CoreConstants.appType == "EXI") {
                val emptyItem = FundsMarketOverviewItem("--",
                    0.0,
                    "--",
                    0.0,
                    0.0)
                uiManager.add(
                    DashboardCardType.FundCard(getString(R.string.finance_tab),
                        R.drawable.icon_fin_small,
                        3, ((it ?: emptyList()) + List(3) { emptyItem }).take(3))
                )
            }
        }

        val menuUiList = arrayListOf<DashboardMenuItem>()
        val willCount = t.purchaseStockStatistics?.willPurchaseCnt?.toString() ?: "--"
        // The IPO entry is left out for AI accounts, so the menu then holds two items.
        if (!UserHelper.isAiAccount()) {
            menuUiList.add(DashboardMenuItem(ResourceUtil.getString(R.string.ipo),
                ResourceUtil.getString(R.string.can_by_number, willCount),
                R.drawable.icon_chance_ipo,
                { MainRouter.jumpPage(RnPageConstans.NewStockPage) }))
        }
        menuUiList.add(DashboardMenuItem(ResourceUtil.getString(R.string.more_market_trade),
            ResourceUtil.getString(R.string.click_to_trade),
            R.drawable.icon_more_market_trade,
            { MainRouter.jumpPage("PK_MORE_MARKET_TRADE") }))
        menuUiList.add(DashboardMenuItem(ResourceUtil.getString(R.string.more_chance),
            ResourceUtil.getString(R.string.look_forward),
            R.drawable.icon_more_chance,
            { }, 0.5f))
        // The menu list is always built but only shown when the app type is neither EXG nor EXI.
        if (CoreConstants.appType != "EXG" && CoreConstants.appType != "EXI") {
            uiManager.add(DashboardCardType.MenuCard(getString(R.string.opportunity), R.drawable.icon_chance, 0, menuUiList))
        }
        // Crypto needs both the user-level switch and a non-empty list, and shows at most three
        // entries.
        if (UserHelper.showCrypto()) {
            t.crypto?.takeIf { it.isNotEmpty() }?.let {
                uiManager.add(
                    DashboardCardType.CryptoCurrency(getString(R.string.market_crypto),
                        R.drawable.icon_crypto_small,
                        2, it.take(3))
                )
            }
        }
        setRvMarginTop(uiManager)
        mAdapter.setData(uiManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(CloudUIHelp.getMarketTabLayout(), container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: LoginEvent) {
        // Posting defers the rebuild past the current dispatch. The checks skip it once the
        // fragment is no longer added or its manager has saved state. Otherwise detach/attach
        // recreates the view, so onCreateView and onViewCreated run again.
        view?.post {
            if (isAdded && !parentFragmentManager.isStateSaved) {
                parentFragmentManager.beginTransaction()
                    .detach(this@MarketTabFragment)
                    .attach(this@MarketTabFragment).commitAllowingStateLoss()
            }
        }
    }
}
