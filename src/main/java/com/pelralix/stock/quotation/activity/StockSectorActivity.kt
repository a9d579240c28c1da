/*
 * Hosts a screen with bottom tabs whose market, trade and asset pages are fragments swapped inside
 * one container. onCreate injects the router arguments and builds mFragments from the configured
 * tab list, reusing any fragments the FragmentManager restored. It then adds one TabLayout tab per
 * entry and selects the tab that matches pageKey. Selecting a tab calls switchItem, which adds or
 * shows that fragment and hides the others. A lifecycle callback moves the trade keyboard and pads
 * pages above the bar, while onNewIntent, onStart and a touch guard re-select tabs and enforce the
 * login and account rules.
 */
package com.pelralix.stock.quotation.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.hideTabTip
import com.pelralix.stock.common.utils.removeVibrate
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.fragment.QuotationMarketTabFragment
import com.pelralix.stock.quotation.fragment.WBFlutterFragment
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import com.pelralix.stock.trade.fragment.WealthTradeFragment
import io.flutter.embedding.android.FlutterFragment
import java.util.Locale

/**
 * 大界面
 */
@Route(path = "/stock/activity/main")
class StockSectorActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Keyed by the tab's string resource id. The same id is the TabLayout tag and, as text, the
     * FragmentManager tag that initFragment parses back. Insertion order is the tab order.
     */
    var mFragments: MutableMap<Int, Fragment> = mutableMapOf()

    /**
     * Set by switchItem to the fragment it last showed.
     */
    private var currentFragment: Fragment? = null

    /**
     * Filled by ARouter in onCreate and replaced in onNewIntent. getIndexByPageKey treats null or
     * any value other than the trade or asset key as the market tab.
     */
    @Autowired(name = "CURRENT_TAB")
    @JvmField
    var pageKey: String? = null

    /**
     * Upper-cased and passed to the market fragment. Null or empty leaves that fragment's own
     * default.
     */
    @Autowired(name = "MARKET_TYPE")
    @JvmField
    var market: String? = null

    /**
     * Only an explicit false hides the bar, and only an explicit true pads pages. onCreate forces
     * false when just one tab exists.
     */
    @Autowired(name = "HAS_BOTTOM_TAB")
    @JvmField
    var hasBottomTab: Boolean? = CoreConstants.defaultSecurityPageHasBottomTab

    val viewModule by viewModels<StockSectorViewModel>()

    /**
     * 监听与交易相关的 Fragment 的视图创建，在这里更换虚拟键盘视图的位置
     */
    private val fragmentListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Registered non-recursively, so only fragments directly in supportFragmentManager reach
        // this, not their children.
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // The trade keyboard is detached from the fragment's own layout and re-parented into
            // the activity's flBottomSlot. This lets it sit outside fl_container.
            if (f is WealthTradeFragment) {
                // 如果是交易界面
                // 需要将键盘从fl_container移除，到flBottomSlot中
                v.findViewById<View>(R.id.keyboardView)?.let {
                    (it.parent as ViewGroup).removeView(it)
                    findViewById<ViewGroup>(R.id.flBottomSlot).addView(it)
                }
            }

            // 当页面有底部的 tab 时，为了避免与页面底部的内容相重叠，需要对页面底部的数据添加 padding
            if (hasBottomTab == true && mFragments.values.contains(f) && f !is FlutterFragment) {
                f.view?.let {
                    // Bottom padding is raised to at least the bar height, and coerceAtLeast keeps
                    // a larger existing value. For example, 10px becomes 56px if the bar is 56px,
                    // while 80px stays 80px. Flutter fragments are left unpadded.
                    it.setPadding(
                        it.paddingLeft, it.paddingTop,
                        it.paddingRight, it.paddingBottom.coerceAtLeast(
                            ResourceHelper.getDimensionPixelSize(R.dimen.height_bottom_bar_raw)
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initFragment and initTabLayout, which read market and pageKey.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_stock_sector)

        // Registered before initTabLayout commits the first show transaction, so that fragment's
        // view creation passes through the listener.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentListener, false)

        // 先初始化 Fragment，然后初始化 TabLayout
        initFragment()
        initTabLayout()

        // A single tab always hides the bar, even if the router asked for one.
        if (mFragments.size == 1) {
            hasBottomTab = false
        }
        if (hasBottomTab == false) {
            findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
            // With the bar gone, the container's bottom margin is dropped so content reaches the
            // screen bottom. Null layout params skip this.
            val lp = findViewById<FrameLayout>(R.id.fl_container)
                .layoutParams as ViewGroup.MarginLayoutParams?
            lp?.let {
                it.bottomMargin = 0
                findViewById<FrameLayout>(R.id.fl_container).layoutParams = it

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Missing extras become empty strings, so an absent ASSET_ID forwards nothing to the trade
        // tab.
        val assetId = intent.getStringExtra("ASSET_ID") ?: ""
        val stockName = intent.getStringExtra("STOCK_NAME") ?: ""

        // Only a present CURRENT_TAB moves the selection. select() reaches switchItem through
        // onTabSelected, or through onTabReselected if the tab is already current.
        intent.getStringExtra("CURRENT_TAB")?.let { newTab ->
            pageKey = newTab

            // 保证 Tab 的正确高亮
            getIndexByPageKey()?.let { index ->
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(index)?.select()
            }
        }

        if (!TextUtils.isEmpty(assetId)) {
            // This is null when the trade tab is not configured, and then nothing is forwarded.
            val fragment = mFragments.get(R.string.trade)
            if (fragment != null && fragment is WealthTradeFragment) {
                // A fragment not yet added only has its arguments rewritten, so its first creation
                // reads the new stock; null arguments skip this. An added fragment is updated live
                // through refreshSelectStock, where missing sub type and entrust type default to
                // 101 and 1.
                if (!fragment.isAdded) {
                    fragment.arguments?.let { b ->
                        b.putString("ASSET_ID", intent.getStringExtra("ASSET_ID"))
                        b.putString("STOCK_NAME", intent.getStringExtra("STOCK_NAME"))
                        b.putInt(
                            "STOCK_SUB_TYPE",
                            intent.getIntExtra("STOCK_SUB_TYPE", 0)
                        )
                        b.putInt(
                            "ENTRUST_TYPE",
                            intent.getIntExtra("ENTRUST_TYPE", EntrustType.BUY.type)
                        )
                        b.putString(
                            "MARKET_TYPE",
                            intent.getStringExtra("MARKET_TYPE")
                        )
                        b.putInt("ENTRUST_COUNT", intent.getIntExtra("ENTRUST_COUNT", 0))
                        b.putString(
                            "KEY_OPTION_SYMBOL",
                            intent.getStringExtra("KEY_OPTION_SYMBOL")
                        )
                    }
                } else {
                    fragment.refreshSelectStock(
                        assetId, stockName,
                        intent.getIntExtra("STOCK_SUB_TYPE", 101),
                        intent.getIntExtra("ENTRUST_TYPE", 1),
                        intent.getStringExtra("KEY_OPTION_SYMBOL")
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without an opened account, only the first tab may stay selected. A position of -1
        // (nothing selected) also triggers this. With no bar the screen closes; otherwise tab 0 is
        // re-selected, including when hasBottomTab is null.
        if (!UserHelper.isOpenAccount() &&
            findViewById<TabLayout>(R.id.tabLayout)?.selectedTabPosition != 0
        ) {
            if (hasBottomTab == false) {
                finish()
            } else {
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(0)?.select()
            }
        }
    }

    private fun initFragment() {
        // Every fragment in the manager must carry a numeric tag, as switchItem sets. A null or
        // non-numeric tag throws here.
        val fragments = supportFragmentManager.fragments
        val restored = mutableMapOf<Int, Fragment>()
        if (fragments.isNotEmpty()) {
            fragments.forEach { restored[it.tag!!.toInt()] = it }
        }
        run {
            // A restored fragment is reused for its tab; the others are built anew. The configured
            // order defines the tab order. The market tab is left out for TRS accounts, and
            // unknown values add no tab.
            CoreConstants.bsConfig?.uiSetting?.securityBottomTabs?.forEach { marketBottomTabs ->
                Log.d("StockSectorActivity", "initFragment: marketBottomTabs = $marketBottomTabs")
                when (marketBottomTabs) {
                    FixedStr.TAB_MARKET -> {
                        if (!UserHelper.isTRSAccount()) {
                            mFragments[R.string.market] =
                                restored[R.string.market] ?: QuotationMarketTabFragment()
                        }
                    }
                    FixedStr.TAB_TRADE -> {
                        // 创建交易Fragment并装载参数
                        mFragments[R.string.trade] = restored[R.string.trade] ?:
                            WealthTradeFragment.newInstance(
                                intent.getStringExtra("ASSET_ID"),
                                intent.getStringExtra("STOCK_NAME"),
                                intent.getIntExtra("STOCK_SUB_TYPE", 0),
                                intent.getIntExtra("ENTRUST_TYPE", EntrustType.BUY.type),
                                intent.getStringExtra("MARKET_TYPE"),
                                intent.getStringExtra("KEY_OPTION_SYMBOL"),
                                intent.getIntExtra("ENTRUST_COUNT", 0),
                            )

                    }
                    FixedStr.TAB_ASSET -> {
                        // The asset tab is a FlutterBoost cached-engine WBFlutterFragment opened
                        // at tabMainBase.
                        mFragments[R.string.asset] = restored[R.string.asset] ?: FlutterBoostFragment.CachedEngineFragmentBuilder(
                            WBFlutterFragment::class.java
                        ).also {
                            it.url(FlutterRouter.tabMainBase)
                        }.build()
                    }
                    else -> {
                        // If bsConfig or its tab list is null, no tabs are created and mFragments
                        // stays empty.
                        Log.w("StockSectorActivity", "Unknown tab type: $marketBottomTabs")
                    }
                }
            }
        }

        (mFragments[R.string.market] as QuotationMarketTabFragment?)?.let {
            // For example, "hk" becomes "HK" (default locale). This is skipped when the market tab
            // was not created.
            if (!TextUtils.isEmpty(market)) {
                val market = market.toString().uppercase(Locale.getDefault())
                it.setCurrentMarket(market)
            }
        }
    }

    private fun initTabLayout() {
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        for (entry in mFragments.entries) {
            val tab = tabLayout.newTab()
            // The tag is the map key, which switchItem compares to pick the fragment to show.
            tab.text = if (CoreConstants.needShowTabBarTitle) getString(entry.key) else ""
            tab.tag = entry.key
            tab.setIcon(getTabIcon(entry.key))
            // The label is assumed to be child 1 of the tab view. It gets a 2dp top padding and
            // keeps its other paddings.
            tab.view.gravity = if (CoreConstants.useBABIModel) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
            (tab.view.getChildAt(1) as TextView?)?.setPadding(
                tab.view.getChildAt(1)?.paddingLeft ?: 0,
                getDp(2),
                tab.view.getChildAt(1)?.paddingRight ?: 0,
                tab.view.getChildAt(1)?.paddingBottom ?: 0,
            )
            hideTabTip(tab)
            // Touching asset or trade is checked on ACTION_UP in this order: login, then pending
            // or rejected opening, then account not opened. Returning true consumes the touch, so
            // the tab is not selected unless performClick runs for a logged-in user with an opened
            // account. Other actions return false so normal press handling continues.
            if (entry.key == R.string.asset || entry.key == R.string.trade) {
                tab.view.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // 开户状态
                            val openAccount = UserHelper.isOpenAccount()
                            //开户失败或者正在开户中
                            val isOpening = UserHelper.isOpenWait() || UserHelper.isOpenReject()
                            //是否登录
                            val loginStatus = UserHelper.isLogin()
                            if (!loginStatus) {
                                MainRouter.gotoLogin()
                                // 选定首个 Tab
                                findViewById<TabLayout>(R.id.tabLayout).selectTab(
                                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)
                                )
                            } else if (isOpening) {
                                // The current tab stays selected; only the toast is shown.
                                ToastHelper.show(getString(R.string.asset_opening_tip))
                            } else if (!openAccount) {
                                MainRouter.openAccount()
                                // 选定首个 Tab
                                findViewById<TabLayout>(R.id.tabLayout).selectTab(
                                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)
                                )
                            } else {
                                v.performClick()
                            }
                            return@setOnTouchListener true
                        }
                    }
                    return@setOnTouchListener false
                }
            }
            tabLayout.addTab(tab)
        }

        // The listener is attached after the tabs are added. TabLayout auto-selects the first
        // added tab, so that earlier selection shows no fragment; the explicit select below does.
        tabLayout.setOnTabSelectedListener(this)
        removeVibrate(tabLayout)
        // The index follows mFragments order, which matches tab order. For example, with market,
        // trade and asset configured, the trade key gives 1. A null index falls back to tab 0.
        getIndexByPageKey()?.let { index ->
            findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(index)?.select() ?: kotlin.run {
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(0)?.select()
            }
        } ?: findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(0)?.select()
    }

    private fun switchItem(tab: TabLayout.Tab?) {
        // All show and hide steps for one switch go into a single transaction.
        var transtion = supportFragmentManager.beginTransaction()

        // The selected tab's icon is tinted white and its label made bold; onTabUnselected
        // reverses both.
        tab?.let {
            (it.view?.getChildAt(0) as ImageView?)?.let { image ->
                image.isSelected = true
                image.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.fit_white))
            }
            (it.view?.getChildAt(1) as TextView?)?.let { text ->
                text.paint.isFakeBoldText = true
                text.invalidate()
            }
        }

        mFragments.forEach {
            val tabTag = it.key
            val fragment = it.value
            // A null tab matches nothing, so every added fragment is hidden.
            val shouldShowFragment = tab?.let { it -> tabTag == it.tag } ?: false
            if (shouldShowFragment) {
                if (!fragment.isAdded) {
                    // The key's text becomes the fragment tag, which initFragment parses back
                    // after recreation.
                    transtion.add(R.id.fl_container, fragment, tabTag.toString())
                }
                transtion.show(fragment)
                currentFragment = fragment
            } else if (fragment.isAdded) {
                transtion.hide(fragment)
            }
        }

        // Allows switches after state is saved without throwing; such a change may be lost if the
        // state is restored.
        transtion.commitAllowingStateLoss()
    }

    /**
     * Returns null when no configured fragment has the type that pageKey asks for.
     */
    fun getIndexByPageKey(): Int? {
        val index = mFragments.entries.indexOfFirst {
            when (pageKey) {
                FixedStr.TAB_TRADE -> it.value is WealthTradeFragment
                FixedStr.TAB_ASSET -> it.value is WBFlutterFragment
                else -> it.value is QuotationMarketTabFragment
            }
        }
        return if (index >= 0) {
            index
        } else {
            null
        }
    }

    private fun getTabIcon(key: Int): Int {
        return when (key) {
            R.string.trade -> R.drawable.skin_bottom_tab_wb_trade_selector
            R.string.asset -> R.drawable.skin_bottom_tab_wb_asset_selector
            else -> R.drawable.skin_bottom_tab_wb_market_selector
        }
    }

    /**
     * Restores the icon tint to text_h3 and drops the bold label.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        LogUtil.debug("test SSA onTabUnselected")
        tab?.let {
            (it.view?.getChildAt(0) as ImageView?)?.let { image ->
                image.isSelected = false
                image.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h3))
            }
            (it.view?.getChildAt(1) as TextView?)?.let { text ->
                text.paint.isFakeBoldText = false
                text.invalidate()
            }
        }
    }

    /**
     * Tab selection at startup and in onNewIntent can land on the already-selected tab, so
     * reselection also shows its fragment.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        switchItem(tab = tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        switchItem(tab = tab)
    }
}
