/*
 * Builds a stock detail screen for OTC assets. onCreate reads the asset id and sub type from
 * arguments, and a fixed layout is inflated. onViewCreated then places child fragments into
 * container frames: a simple panel, the subclass-supplied panel tab and a chart, plus order book,
 * broker, personal order and chip overview children that only logged-in users get. Login events
 * add or remove those login-only children. For US assets, a status callback relabels the quick buy
 * and sell buttons and shows or removes a non-intraday panel. Trade buttons must pass an account
 * check before the trade screen opens, and scrolling posts a toggle event.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.flexbox.FlexboxLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.component.CustomConsumedNestedScroll
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.user.net.UserRetrofit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply only createPanelFragment, and everything else is set up here. Without
 * arguments, assetId stays empty and mSubType stays 0.
 */
abstract class InternalBaseOTCDetailFragment : BaseFragment() {
    init {
        managerVisible = true
    }

    var assetId: String = ""
    var mStockName: String? = null
    var mSubType: Int = 0
    var mRootView: View? = null
    var isDarkStock: Boolean = false
    /**
     * Defaults to 2, the value that hides the non-intraday panel. The chart child is built with
     * whatever value is held when configFragment runs, so the later US status update does not
     * reach that chart instance.
     */
    var stockStatus = 2
    var marketType: MarketType? = null
    var serverTime = 0L

    ///单标的个人订单
    lateinit var personSingleStockSubTabFragment: BaseFragment

    //盘口盘面
    lateinit var buyAndSellFragment: BuyAndSellInternalFragment

    //    OTC 经纪排行
    lateinit var brokenFragment: BaseFragment
    //    OTC 筹码分布
    lateinit var chipOverviewFragment: BaseFragment

    //非盘中时段
    var noIntradeFragment: BaseFragment? = null
    /**
     * Falls back to the placeholder name "- -" when PanelBean.CURRENT has no entry for the asset.
     * isDarkStock is only ever set to true here, and only when the cached dark-stock data contains
     * assetId.
     */
    fun initArguments() {
        arguments?.let {
            assetId = it.getString("ASSET_ID") ?: ""
            mSubType = it.getInt("STOCK_SUB_TYPE")
            val bean = PanelBean.CURRENT[assetId]
            mStockName = bean?.name ?: "- -"
            marketType = MarketType.getMarketType(assetId)
            if (!StringUtils.isEmpty(assetId) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
                val darkCaches = SpHelper.getDarkStockCache()
                if (darkCaches.contains(assetId)) isDarkStock = true
            }
        }
        // Covers a null arguments bundle, where marketType is still derived from the current
        // assetId.
        if (marketType == null) marketType = MarketType.getMarketType(assetId)
    }

    fun configFragment() {
        // All children are built up front on each call, so calling this again replaces the held
        // references with new instances.
        val mSmrPankelFragment = InternalSimpleOTCPanalFragment.newInstance(assetId)
        val chartFragment2 = InternalStockChartFragment2.newInstance(assetId, mSubType, stockStatus)
        noIntradeFragment = InternalOtcNonIntradeFragment.newInstance(assetId, mSubType)
        personSingleStockSubTabFragment = InternalOtcPersonSingleStockSubTabFragment.newInstance(assetId)
        chipOverviewFragment = ChipOverviewFragment.newInstance(assetId)
        var tlBroker = BrokerFragment.newInstance(assetId)
        brokenFragment = tlBroker
        //盘口盘面
        var buyAndSale = BuyAndSellInternalFragment.newInstance(assetId, mSubType)
        // Waits for ON_START because the child's view exists only from then on. It reads
        // buyAndSellFragment, which is assigned below before the child can start, and it
        // re-applies the hidden level frame and the end-aligned sell title each time the child
        // starts.
        buyAndSale.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                buyAndSellFragment.view?.apply {
                    findViewById<View>(R.id.flLevel).visibility = View.GONE
                    val preSell = findViewById<TextView>(R.id.tvSellTitle)
                    preSell?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }

        })
        // The child reports its level count through this listener, and the count is written into
        // tvLevel.
        buyAndSale.levelListener = {
            updateLeve(it)
        }
        buyAndSellFragment = buyAndSale
        // tvLevel serves as the child's anchor and forwards its clicks to the child. It is hidden
        // for US assets.
        buyAndSellFragment.levelAnchorView = requireView().findViewById(R.id.tvLevel)
        requireView().findViewById<TextView>(R.id.tvLevel).apply {
            visibility = if (MarketType.getMarketType(assetId) == MarketType.US) View.GONE else View.VISIBLE
        }
            .onClick {
                buyAndSellFragment.onClick(it)
            }
        // Children are placed only if the layout has flContent1. Without it, only the button
        // relabelling at the end of this method runs.
        requireView().findViewById<FrameLayout?>(R.id.flContent1)?.let {
            it.setPadding(0, 10.getDp(), 0, 0)
            replaceFragment(R.id.flContent1, mSmrPankelFragment)
            replaceFragment(R.id.flContent2, createPanelFragment())
            if (marketType == MarketType.US) {
                // The callback ignores its argument and reads the shared
                // MarketOpenStatus.nowOtcStatus instead. For example, -1 sets the pre-market
                // labels and shows the non-intraday panel, -2 does the same with after-market
                // labels, 2 removes the panel, and any other value changes nothing.
                UserRetrofit.updateOtcStockStatus { b ->
                    stockStatus = MarketOpenStatus.nowOtcStatus
                    if (marketType == MarketType.US) {
                        // -1 盘前，-2 盘后
                        if (stockStatus == -1) {
                            requireView().findViewById<Button>(R.id.tvBuyFast).text = ResourceHelper.getString(R.string.pre_market_buy)
                            requireView().findViewById<Button>(R.id.tvSellFast).text = ResourceHelper.getString(R.string.pre_market_sell)
                            isShowNonIntradeFragment(true)
                        } else if (stockStatus == -2) {
                            requireView().findViewById<Button>(R.id.tvBuyFast).text = ResourceHelper.getString(R.string.after_market_buy)
                            requireView().findViewById<Button>(R.id.tvSellFast).text = ResourceHelper.getString(R.string.after_market_sell)
                            isShowNonIntradeFragment(true)
                        } else if (stockStatus == 2) {
                            isShowNonIntradeFragment(false)
                        }
                    }
                }
            }

            replaceFragment(R.id.flContent4, chartFragment2)
            // Runs after every child is built, so the isAdded checks see the current instances.
            updateNeedLoginFragment()
            requireView().findViewById<TextView>(R.id.tvTitle).setPadding(requireView().findViewById<TextView>(R.id.tvTitle).paddingLeft, 47.getDp(), 0, 0)
        }

        // Runs even without flContent1. With a positive Constants.sysTime, it resets the quick
        // buttons to plain buy and sell labels, and a status callback that fires afterwards can
        // still overwrite them.
        performTimeChange(Constants.sysTime)
    }

    /**
     * Does nothing when time is zero or negative. Exceptions from requireView or the lookups are
     * printed, not rethrown.
     */
    private fun performTimeChange(time: Long) {
        if (time > 0) {
            try {
                val buyFast = requireView().findViewById<Button?>(R.id.tvBuyFast)
                buyFast?.text = ResourceHelper.getString(R.string.buy)
                val sellFast = requireView().findViewById<Button?>(R.id.tvSellFast)
                sellFast?.text = ResourceHelper.getString(R.string.sell)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each login-only child is added only if it is not yet added and removed only if it is added,
     * so repeated login events are harmless. Chip overview is never added for warrant sub types.
     */
    private fun updateNeedLoginFragment() {
        if (UserHelper.isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.llBuyAndSell).visibility = View.VISIBLE
            if (!buyAndSellFragment.isAdded)
                replaceFragment(R.id.flBuyAndSell, buyAndSellFragment)
            if (!brokenFragment.isAdded)
                replaceFragment(R.id.flBroken, brokenFragment)

            if (!personSingleStockSubTabFragment.isAdded) {
                replaceFragment(R.id.flPersonOrder, personSingleStockSubTabFragment)
            }
            if (!chipOverviewFragment.isAdded && !StockSubType.isWarrant(mSubType))
                replaceFragment(R.id.flChipOverview, chipOverviewFragment)
        } else {
            // Logged-out users lose the whole buy/sell block and all four login-only children.
            requireView().findViewById<LinearLayout>(R.id.llBuyAndSell).visibility = View.GONE
            if (buyAndSellFragment.isAdded)
                removeFragment(buyAndSellFragment)
            if (personSingleStockSubTabFragment.isAdded)
                removeFragment(personSingleStockSubTabFragment)
            if (brokenFragment.isAdded)
                removeFragment(brokenFragment)
            if (chipOverviewFragment.isAdded)
                removeFragment(chipOverviewFragment)
        }
    }

    //盘口信息tab
    abstract fun createPanelFragment(): BaseFragment?

    internal fun updateLeve(count: Int) {
        // Called through the buy/sell child's levelListener. The count is shown as plain digits.
        requireView().findViewById<TextView>(R.id.tvLevel).text = count.toString()
    }

    //非盘中时段显示
    fun isShowNonIntradeFragment(isShow: Boolean) {
        // Only US assets can show or remove this panel. For any other market, the call does
        // nothing.
        if (marketType == MarketType.US) {
            if (isShow) {
                if (!isFragmentCreated(noIntradeFragment)) {
                    // A hide clears the reference, so the next show builds a fresh instance.
                    if (noIntradeFragment == null)
                        noIntradeFragment = InternalOtcNonIntradeFragment.newInstance(assetId, mSubType)
                    replaceFragment(R.id.flContent3, noIntradeFragment!!)
                }
            } else {
                if (isFragmentCreated(noIntradeFragment)) {
                    noIntradeFragment?.let {
                        // commitAllowingStateLoss lets the removal go through even after the state
                        // has been saved, instead of throwing.
                        childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
                    noIntradeFragment = null
                }
            }
        }
    }

    /**
     * The trade screen opens only after LoginStatusManager reports the account check as passed.
     * Any trade view other than tvBuyFast opens it with EntrustType.SELL.
     */
    override fun onClick(v: View?) {
        v?.let {
            val isTradeClick = it.id == R.id.tvBuyFast
                    || it.id == R.id.tvSellFast
                    || it.id == R.id.rlTrade
            if (isTradeClick) {
                LoginStatusManager.newInstance(activity).checkAccountStatus(object : OnLoginStatusListener() {
                    override fun onCheckOk() {
                        val trancDirect = if (it.id == R.id.tvBuyFast) EntrustType.BUY else EntrustType.SELL
                        TradeActivity.startActivity(requireContext(), assetId, mStockName, mSubType, trancDirect, marketType!!.type)
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before the view exists, so configFragment in onViewCreated already
        // sees assetId, mSubType and marketType.
        initArguments()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only event ids 101 and 102 re-run updateNeedLoginFragment. With no thread mode given,
     * EventBus delivers on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        // 登录状态相关事件
        if (loginEvent.eventId == 101 || loginEvent
                        .eventId == 102) {
            updateNeedLoginFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is also kept in mRootView for callers outside the view lifecycle.
        mRootView = inflater.inflate(R.layout.fragment_otc_detail_internal, container, false)
        return mRootView
    }

    /**
     * Hides the floating buy/sell bar when the sub type maps to stock type 5. Otherwise it waits
     * for one layout pass and sets llContent's bottom padding to the bar's height plus 10 px, so a
     * 120 px bar gives 130 px of padding.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (StockType.getStockBySubType(mSubType) == 5) {
            requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility = View.GONE
        } else {
            requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility = View.VISIBLE
            val viewTreeObserver: ViewTreeObserver = requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first pass, so the padding is set once and not on every later
                    // layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requireView().findViewById<LinearLayout>(R.id.llContent).setPadding(requireView().findViewById<LinearLayout>(R.id.llContent).paddingLeft, requireView().findViewById<LinearLayout>(R.id.llContent).paddingTop, requireView().findViewById<LinearLayout>(R.id.llContent).paddingRight, requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height + 10)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPullRefresh(requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout), true)

        requireView().findViewById<Button>(R.id.tvBuyFast).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.tvSellFast).setOnClickListener(this)
        // Must follow inflation and the click wiring, since configFragment reads views through
        // requireView.
        configFragment()

        // On every scroll, this checks the local visible rect of tvLable inside flContent1. A
        // bottom of 0 or less posts event 524 with toggle "true", and anything else posts "false".
        // If tvLable is missing, the rect stays all zero, so "true" is posted. _id carries the
        // host activity's hash, or 0 without an activity.
        requireView().findViewById<CustomConsumedNestedScroll>(R.id.sv).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val localDisplayedRect = Rect()
            requireView().findViewById<CustomConsumedNestedScroll>(R.id.sv).findViewById<View>(R.id.flContent1)?.findViewById<View?>(R.id.tvLable)?.getLocalVisibleRect(localDisplayedRect)
            if (localDisplayedRect.bottom <= 0) {
                EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(mapOf("toggle" to ("true"), "_id" to (activity?.hashCode() ?: 0)))))
            } else {
                EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(mapOf("toggle" to ("false"), "_id" to (activity?.hashCode() ?: 0)))))
            }
        }
    }

    /**
     * For US assets this also requests the server time, but both the result and any error are
     * dropped.
     */
    override fun refreshData() {
        super.refreshData()
        dispatchReflush(false)
        //请求服务器时间
        if (marketType == MarketType.US) {
            UserRetrofit.getInstance().sysServerTime()
                    .subscribe(object : BaseSingleObserver<Long>() {
                        override fun handleError(e: Throwable) {

                        }

                        override fun onSuccess(t: Long) {

                        }
                    })
        }
    }

    /**
     * Event 429 refreshes mStockName from PanelBean.CURRENT, and the next trade launch passes the
     * new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // 更新标的名称
        if (pushEvent.eventId == 429) {
            val bean = PanelBean.CURRENT[assetId]
            mStockName = bean?.name ?: "- -"
        }
    }
}
