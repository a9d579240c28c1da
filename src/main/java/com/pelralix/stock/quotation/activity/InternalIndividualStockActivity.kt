/*
 * Shows one stock's detail screen as swipeable tab pages in a ViewPager2 linked to a TabLayout,
 * with a header bar, a menu for the tab-order dialog, a network banner and a mask layer. onCreate
 * sets the layout and registers a connectivity receiver, then initIntent reads the extras,
 * updateTitleBar fills the header, and initViews builds the tab list from StockOptionHelp.
 * Initialisation must run in that order, because the title and the tabs both read the asset id and
 * the name that initIntent sets. mFragments is the shared list of (order bean, fragment) pairs
 * that the page adapter, the tab titles, the dialog selection and the lifecycle forwarding all
 * index by position. Main-thread EventBus handlers refresh the title, rebuild the tab order
 * through a DiffUtil pass, toggle the banner and mask, or recreate the screen.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.StockOptionHelp
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.QuotationEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.receiver.NetworkChangeReceiver
import com.pelralix.stock.main.widget.IndividualHeaderBar2
import com.pelralix.stock.quotation.BottomStockOptionDialog
import com.pelralix.stock.quotation.StockOptionOrderBean
import com.pelralix.stock.quotation.adapter.QuoPageAdapter
import com.pelralix.stock.quotation.diffcallback.QuoOrderDiffCallback
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path so a router can open it by path; the companion startActivity
 * puts in the same extras that initIntent reads.
 */
@Route(path = "/stock/activity/detail")
open class InternalIndividualStockActivity : BaseActivity(), DefaultHardwareBackBtnHandler, View.OnClickListener, CancelAdapt {

    /**
     * Created and registered in onCreate, and unregistered in onDestroy only if it was set.
     */
    private var mNetworkChangeReceiver: NetworkChangeReceiver? = null
    private lateinit var mediator: TabLayoutMediator
    private var serverTime: Long = 0
    /**
     * Set to true when PushEvent 527's neighbour 531 arrives in onEventMainThread(PushEvent).
     */
    var needUpdateRes = false
    /**
     * Built on the first menu click and kept, so later clicks only call show() on the same
     * instance.
     */
    var orderDialog: BottomStockOptionDialog? = null
    /**
     * Holds the bean of the page being shown before updateOrder reorders, so the pager can return
     * to the same tab afterwards.
     */
    var currentItem: StockOptionOrderBean? = null

    /**
     * When an intent is present, initIntent overwrites this with the STOCK_SUB_TYPE extra, which
     * defaults to 0.
     */
    var mSubType = 1
    var stockStatus = 2
    var mAssetId: String? = null
    var mStockName: String? = null
    var mMarketType: MarketType? = null

    /**
     * The index in this list equals both the pager position and the tab position. The adapter is
     * given this same list, so any change must be followed by an adapter notification, as
     * updateOrder does through DiffUtil.
     */
    var mFragments = mutableListOf<Pair<StockOptionOrderBean, Fragment>>()

    lateinit var mPageAdapter: QuoPageAdapter
    /**
     * Matched against each bean's name to pick the starting tab; if it stays empty, the pager
     * stays on the first page.
     */
    var initPageKey = ""
    /**
     * Set in initIntent when the asset id is found in the cached dark-stock data.
     */
    private var isDarkStock = false

    /**
     * initIntent must come first, because the other two calls read mAssetId, mStockName and
     * mSubType.
     */
    private fun initPage() {
        initIntent()
        updateTitleBar()
        initViews()
    }

    private fun registerNetworkChangeReceiver() {
        val intentFilter = IntentFilter()
        mNetworkChangeReceiver = NetworkChangeReceiver()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // API 33 added the registerReceiver overload with a flags argument; this branch uses it
        // and registers the receiver as exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mNetworkChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mNetworkChangeReceiver, intentFilter)
        }
    }

    private fun updateTitleBar() {
        // The name is taken from the PanelBean.CURRENT cache only when no name came in. For
        // example, an empty mStockName whose asset has a cached entry named "X" becomes "X".
        if (!TextUtils.isEmpty(mAssetId) && PanelBean.CURRENT[mAssetId] != null) {
            mStockName = if (TextUtils.isEmpty(mStockName)) {
                PanelBean.CURRENT[mAssetId]?.name
            } else {
                mStockName
            }
        }
        mStockName?.let { findViewById<IndividualHeaderBar2>(R.id.titleBar).setUpInfo(it, mAssetId!!, mSubType) }
        // A refresh only reaches the first tab's fragment, and only when it is a BaseFragment that
        // is currently added.
        findViewById<IndividualHeaderBar2>(R.id.titleBar).setOnRefreshClickListener(object : IndividualHeaderBar2.onRefreshClickListener {
            override fun onRefreshClick() {
                if (mFragments.isNotEmpty()) {
                    val fragment = mFragments[0]
                    if (fragment.second is BaseFragment) {
                        val baseFragment = (fragment.second as BaseFragment)
                        if (baseFragment.isAdded) {
                            baseFragment.refreshData()
                        }
                    }
                }
            }
        })
        // Share stays visible if any one of these flags matches; equals with ignoreCase false
        // compares the app type exactly.
        findViewById<IndividualHeaderBar2>(R.id.titleBar).showShare = CoreConstants.isSelfApp || CoreConstants.appType.equals("EXF", false) || CoreConstants.appType.equals("EXG", false) || CoreConstants.needShowShare
    }

    /**
     * Fetches server time and then runs cb on both success and error, so the callback does not
     * depend on the result. With a blank asset id it returns early and cb is never run.
     */
    fun checkAndShowAuction(cb: () -> Unit) {
        if (StringUtils.isBlank(mAssetId)) return
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<Long>() {
                override fun onSuccess(time: Long) {
                    cb.invoke()
                }

                override fun handleError(e: Throwable) {
                    cb.invoke()
                }
            })
    }

    open fun initIntent() {
        val intent = intent
        if (intent != null) {
            initPageKey = intent.getStringExtra("CURRENT_TAB") ?: ""
            mStockName = intent.getStringExtra("STOCK_NAME")
            mAssetId = intent.getStringExtra("ASSET_ID")
            mMarketType = MarketType.getMarketType(mAssetId)
            mSubType = intent.getIntExtra("STOCK_SUB_TYPE", 0)
            // Both checks must pass before the cache lookup, so a missing asset id or an empty
            // cache leaves isDarkStock false.
            if (!com.pelralix.stock.common.utils.StringUtils.isEmpty(mAssetId) && !com.pelralix.stock.common.utils.StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
                val darkStockCache = SpHelper.getDarkStockCache()
                if (darkStockCache?.contains(mAssetId!!) == true) {
                    isDarkStock = true
                    val baseName = if (TextUtils.isEmpty(mStockName)) PanelBean.CURRENT[mAssetId]?.name else mStockName
                    // For example, a name "ABC" becomes "ABC(" + the internal_ap string + ")".
                    // When neither an extra nor a cached name exists, the name is left unchanged.
                    if (!TextUtils.isEmpty(baseName)) mStockName = "${baseName}(${getString(R.string.internal_ap)})"
                }
            }
        }
    }

    /**
     * Called for every tab from the mediator's tab configuration callback.
     */
    fun hideTabTip(tab: TabLayout.Tab) {
        /*隐藏长按时候才显示的tabView层级名称*/
        tab.view.isLongClickable = false
        tab.view?.tooltipText = ""
    }

    open fun initViews() {
        // The adapter is built over mFragments while the list is still empty; it sees the tabs
        // added below because it shares the list.
        mPageAdapter = QuoPageAdapter(this@InternalIndividualStockActivity, mFragments)
        // Runs a second time after initPage's call, setting the refresh listener again on the same
        // header bar.
        updateTitleBar()
        findViewById<ImageView>(R.id.ivMenu).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener(this)
        // The BABI model replaces the default colours, the menu icon size and the tab padding;
        // without it, the layout defaults stay.
        if (CoreConstants.useBABIModel) {
            findViewById<FrameLayout>(R.id.rootView).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            findViewById<LinearLayout>(R.id.llTab).setPadding(UIHelper.dp2px(9f), 0, 0, 0)
            val layoutParams = findViewById<ImageView>(R.id.ivMenu).layoutParams
            layoutParams.width = UIHelper.dp2px(22f)
            layoutParams.height = UIHelper.dp2px(22f)
            findViewById<ImageView>(R.id.ivMenu).apply {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.icon_menu_tab_cloud)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(ColorHelper.getColor(R.color.text_h2), ColorHelper.getColor(R.color.theme_red))
            findViewById<IndividualHeaderBar2>(R.id.titleBar).apply {
                findViewById<MotionLayout>(R.id.motionLayout).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            }
        }
        // The returned map's iteration order sets the initial tab order here, while updateOrder
        // sorts by orderIndex instead.
        val fragments = StockOptionHelp.getTabFragmentByFilter(mAssetId, mSubType, mStockName)
        fragments.forEach {
            mFragments.add(Pair(it.key, it.value))
        }
        findViewById<ViewPager2>(R.id.viewPager2).apply {
            adapter = mPageAdapter
            // A limit equal to the page count keeps every page's fragment alive, so switching tabs
            // does not recreate them.
            offscreenPageLimit = mFragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val rect = Rect()
                    // Only page 0 measures its tvLable view. For every other page, or when that
                    // view is missing, the Rect stays at all zeros.
                    if (position == 0) {
                        val view = mFragments[0].second.view?.findViewById<View>(R.id.tvLable)
                        view?.getLocalVisibleRect(rect)
                    }
                    // Toggle is "false" only on page 0 with rect.bottom >= 0. For example, a
                    // visible label with bottom 40 gives "false", and position 3 gives "true". _id
                    // carries this activity's hashCode so each receiver can tell which screen
                    // posted event 524.
                    val json = JsonUtils.object2JsonElement(
                        mapOf(
                            "toggle" to (if (position == 0 && rect.bottom >= 0) "false" else "true"),
                            "_id" to this@InternalIndividualStockActivity.hashCode(),
                        )
                    )
                    EventBus.getDefault().post(PushEvent(524, json))
                    if (position >= 2 && findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit == -1) {
                        findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit = mFragments.size
                    }
                }
            })
        }
        findViewById<TabLayout>(R.id.tabLayout).apply {
            // With the BABI model the selected tab gets the default typeface and unselected tabs
            // get bold, both at scale 1. Otherwise the selected tab is enlarged to 1.2 and reset
            // to 1 when unselected. tab!! throws if a null tab reaches the BABI branch.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (CoreConstants.useBABIModel) {
                        tab?.view?.scaleX = 1f
                        tab?.view?.scaleY = 1f
                        val textView = findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab!!.position)?.customView as? TextView
                        textView?.typeface = Typeface.DEFAULT
                    } else {
                        tab?.view?.scaleX = 1.2f
                        tab?.view?.scaleY = 1.2f
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (CoreConstants.useBABIModel) {
                        tab?.view?.scaleX = 1f
                        tab?.view?.scaleY = 1f
                        val textView = findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab!!.position)?.customView as? TextView
                        textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        tab?.view?.scaleX = 1f
                        tab?.view?.scaleY = 1f
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) { }
            })
        }
        // Tab titles come from each bean's fitName at the same position. attach() must follow
        // setting the pager's adapter and filling mFragments.
        mediator = TabLayoutMediator(findViewById(R.id.tabLayout), findViewById(R.id.viewPager2)) { tab, position ->
            tab.customView?.findViewById<TextView>(android.R.id.text1)?.isAllCaps = false
            tab.text = mFragments[position].first.fitName
            hideTabTip(tab)
        }
        mediator.attach()
        if (!TextUtils.isEmpty(initPageKey)) {
            // indexOfFirst returns -1 when no bean name matches, and maxOf clamps that to page 0.
            // Passing false jumps to the page without a smooth scroll.
            val currentIndex = mFragments.indexOfFirst { it.first.name == initPageKey }
            findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(maxOf(currentIndex, 0), false)
        }

        if (!CoreConstants.useBABIModel) {
            findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicatorColor(ColorHelper.getColor(R.color.secondary))
        }
    }

    /**
     * On the first menu click the dialog is created with the current page's bean name preselected.
     * A page callback is also registered to keep currentSelectId in step as the user swipes.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ivBack) {
            finish()
        } else if (id == R.id.ivMenu) {
            if (orderDialog == null) {
                orderDialog = DialogUtils.showOrderStockOptionDialog(this@InternalIndividualStockActivity, mAssetId, mSubType)
                orderDialog?.currentSelectId = mFragments[findViewById<ViewPager2>(R.id.viewPager2).currentItem].first.name
                findViewById<ViewPager2>(R.id.viewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        orderDialog?.currentSelectId = mFragments[findViewById<ViewPager2>(R.id.viewPager2).currentItem].first.name
                    }
                })
            } else {
                orderDialog?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initPage, since every findViewById call there needs it.
        setContentView(R.layout.activity_individual_internal)
        registerNetworkChangeReceiver()
        initPage()
    }

    override fun onSaveInstanceState(outState: Bundle) { }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the current tab order through StockOptionHelp when the screen is destroyed.
        StockOptionHelp.saveCurrentOrder()
        if (mNetworkChangeReceiver != null) unregisterReceiver(mNetworkChangeReceiver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Events 403 and 429 redraw the header, 527 rebuilds the tabs, and 531 only sets a flag.
        when (pushEvent.eventId) {
            403, 429 -> updateTitleBar()
            527 -> updateOrder()
            531 -> needUpdateRes = true
        }
    }

    /**
     * Like onResume, this forwards visibility only to the first tab's fragment, and only when it
     * is an added BaseFragment.
     */
    override fun onPause() {
        super.onPause()
        if (mFragments.isNotEmpty()) {
            val fragment = mFragments[0]
            if (fragment.second is BaseFragment) {
                val baseFragment = (fragment.second as BaseFragment)
                if (baseFragment.isAdded) {
                    baseFragment.onInvisible()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mFragments.isNotEmpty()) {
            val fragment = mFragments[0]
            if (fragment.second is BaseFragment) {
                val baseFragment = (fragment.second as BaseFragment)
                if (baseFragment.isAdded) {
                    baseFragment.onVisible()
                }
            }
        }
        // On resume, NetworkHelper.checkNetwork is called only when the network is reported
        // unavailable.
        if (!NetworkHelper.isNetworkEnable()) NetworkHelper.checkNetwork(this)
    }

    /**
     * Loads the quotation for this asset and runs cb whether the load succeeds or fails; a blank
     * asset id skips both. On success, change is copied into currentChange only when the returned
     * bean has an asset id.
     */
    fun preLoadPanel(cb: () -> Unit) {
        if (StringUtils.isBlank(mAssetId)) return
        QuotationRetrofit.getInstance().getQuotation(mMarketType, mAssetId, QuotationFieldsHelper.getStockFields())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(panelBean: PanelBean) {
                    if (!TextUtils.isEmpty(panelBean.assetId)) {
                        panelBean.currentChange = panelBean.change
                    }
                    cb.invoke()
                }

                override fun handleError(e: Throwable) {
                    cb.invoke()
                }
            })
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Hands the back action from the hosted React view to the activity's normal back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    /**
     * 更新tab显示
     */
    fun updateOrder() {
        // Keeps existing fragments for beans still present, adds fragments for new beans, drops
        // beans missing from the new map, and sorts by orderIndex. For example, old [A,B,C]
        // showing B, with a new map {C,B,D} ordered C,B,D, becomes [B,C,D] after the add and
        // remove, then [C,B,D] after sorting, and the pager returns to B at index 1.
        if (mFragments.isEmpty()) return
        currentItem = mFragments[findViewById<ViewPager2>(R.id.viewPager2).currentItem].first
        // A snapshot is needed because mFragments is changed in place below, and DiffUtil must
        // compare the old order with the new one.
        val oldList = mutableListOf<Pair<StockOptionOrderBean, Fragment>>().apply { addAll(mFragments) }
        val newList = StockOptionHelp.getTabFragmentByFilter(mAssetId, mSubType, mStockName)
        newList.forEach {
            if (mFragments.none { data -> data.first == it.key }) {
                mFragments.add(Pair(it.key, it.value))
            }
        }
        mFragments.removeAll { !newList.containsKey(it.first) }
        mFragments.sortBy { it.first.orderIndex }
        DiffUtil.calculateDiff(QuoOrderDiffCallback(oldList, mFragments)).dispatchUpdatesTo(mPageAdapter)

        // If the previously shown bean was removed, indexOfFirst gives -1 and the pager falls back
        // to the first page.
        val currentIndex = mFragments.indexOfFirst { it.first == currentItem }
        findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(maxOf(0, currentIndex), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Events 101 and 102 rebuild the whole activity, so the tabs and the title are recreated
        // from the intent; 104 only calls refreshData.
        when (loginEvent.eventId) {
            101, 102 -> recreate()
            104 -> refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(messageEvent: NetworkEvent) {
        when (messageEvent.eventId) {
            // Event 1803 shows or hides the offline banner to match NetworkHelper, changing
            // visibility only when it differs.
            1803 -> {
                if (NetworkHelper.isNetworkEnable()) {
                    if (findViewById<TextView>(R.id.tvNetworkDisable).visibility == View.VISIBLE) {
                        findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.GONE
                    }
                } else {
                    if (findViewById<TextView>(R.id.tvNetworkDisable).visibility != View.VISIBLE) {
                        findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(quotationEvent: QuotationEvent) {
        // Event 509 shows the fmMarsk overlay and 510 hides it.
        when (quotationEvent.eventId) {
            509 -> {
                findViewById<FrameLayout>(R.id.fmMarsk).visibility = View.VISIBLE
            }
            510 -> {
                findViewById<FrameLayout>(R.id.fmMarsk).visibility = View.GONE
            }
        }
    }

    companion object {
        fun startActivity(context: Context, assetId: String, stockName: String?, subType: Int, pageKey: String?) {
            // Rejects any asset id without a dot and shows a toast instead of opening the screen;
            // for example, "ABC" is rejected and "ABC.X" is accepted.
            if (assetId.lastIndexOf(".") == -1) {
                ToastHelper.show("assetId无效:$assetId")
                return
            }
            val bundle = Bundle()
            val intent = Intent(context, InternalIndividualStockActivity::class.java)
            bundle.putString("ASSET_ID", assetId)
            // Null name and tab key are stored as empty strings, so initIntent sees no starting
            // tab and stays on the first page.
            bundle.putString("STOCK_NAME", stockName ?: "")
            bundle.putString("CURRENT_TAB", pageKey ?: "")
            bundle.putInt("STOCK_SUB_TYPE", subType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
