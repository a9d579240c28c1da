/*
 * Builds a single-stock detail screen from child fragments and keeps its trading controls in step
 * with login state, account state, quote permission and market session. onCreate reads the asset
 * id and subtype before it builds the presenter. onViewCreated calls configFragment, which creates
 * every child before updateNeedLoginFragment attaches or removes them. Push events, login events
 * and the server time re-run performTimeChange and updateNeedLoginFragment, which relabel the buy
 * and sell buttons and swap the non-intraday container. The presenter reports back through the
 * IPersonSingleStockView callbacks, which fill the position and open-order summary rows that
 * pendingOrderExpand switches between short and expanded forms.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLBasePopupView
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.QuotationEvent
import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.netty.NettyClient
import com.pelralix.stock.main.widget.LateQuoTipViewTop
import com.pelralix.stock.quotation.presenter.PersonSingleStockPresenter
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.trade.adapter.MergeOpenOrderSingleStockAdapter
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.PositionBean
import com.pelralix.stock.trade.fragment.TradeDrawerFragment
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_stock_detail_internal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the second panel through createPanelFragment. The class also listens for child
 * clicks on the open-order rows, which mOpenOrderAdapter forwards to onItemChildClick.
 */
abstract class InternalBaseStockDetailFragment : BaseFragment(), IPersonSingleStockView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in onCreate from assetId, so every call goes through a safe call in case a callback
     * runs before then.
     */
    var mPresent: PersonSingleStockPresenter? = null

    /**
     * Assigned in configFragment and read without a null check in updateNeedLoginFragment, so
     * configFragment has to run first; it calls updateNeedLoginFragment itself once the field is
     * set.
     */
    lateinit var brokenFragment: BaseFragment
    var todayMoneyFlowFragment: BaseFragment? = null
    var todayMoneyStatFragment: BaseFragment? = null
    var relaTimeTurnOverFragment: BaseFragment? = null
    var noIntradeFragment: BaseFragment? = null
    var chipOverviewFragment: BaseFragment? = null
    /**
     * Filled from the "ASSET_ID" argument; it stays empty when the argument is missing.
     */
    var assetId: String = ""
    var mStockName: String? = null
    var mSubType: Int = 0

    var marketType: MarketType? = null
    /**
     * Holds the server time shifted by performTimeChange, not the raw value passed in.
     */
    var serverTime: Long = 0
    var mSymbol: String? = ""
    /**
     * Holds the last status from OpenStatusUtils.stockStatus. Push event 423 compares against it
     * so the labels are rebuilt only when the status changes.
     */
    var stockStatus = 2
    /**
     * true shows the short rows (llHold, llPendingOrder) and false shows the expanded rows.
     * showAllOpenOrder and showPositionList read it so new data keeps the current mode.
     */
    var isPositionArrowUp = true
    var buyFragment: TradeDrawerFragment? = null
    var sellFragment: TradeDrawerFragment? = null
    /**
     * Holds only the most recent drawer popup from showTradeDrawFg. Each close listener detaches
     * whatever this field holds at the time it is called.
     */
    var glBottomFmPopupView: GLBasePopupView? = null
    var mRootView: View? = null
    /**
     * Set in initArguments when the cached dark-stock data contains assetId. In the HK branch it
     * makes performTimeChange start the socket and use the dark-trading labels.
     */
    var isDarkStock: Boolean = false

    init {
        managerVisible = true
    }

    var mPositionList: MutableList<PositionBean> = mutableListOf()
    var mOpenOrderList: MutableList<MergeOrderBean> = mutableListOf()
    /**
     * Built when the fragment is constructed, with this fragment as the child-click listener, so
     * the buttons inside each order row reach onItemChildClick.
     */
    var mOpenOrderAdapter: MergeOpenOrderSingleStockAdapter =
            MergeOpenOrderSingleStockAdapter(R.layout.item_open_order_single_stock2).apply {
                onItemChildClickListener = this@InternalBaseStockDetailFragment
            }

    /**
     * Either the cloud or the standard subtab fragment, chosen in configFragment by
     * CoreConstants.useBABIModel. updateNeedLoginFragment attaches it only in the cloud model.
     */
    lateinit var personSingleStockSubTabFragment: BaseFragment
    /**
     * Non-null only in the non-cloud model. The lifecycle observer, the tvLevel click and
     * updateNeedLoginFragment all read this property, not the local val of the same name.
     */
    var buyAndSellFragment: BuyAndSellInternalFragment? = null

    /**
     * Creates all child fragments, attaches the fixed panels, and then hands off to
     * updateNeedLoginFragment and performTimeChange. It touches synthetic views such as tvLevel,
     * so it has to run after the view exists, as onViewCreated does.
     */
    fun configFragment() {
        val panelFragment = InternalSimpleStockPanalFragment.newInstance(assetId, mSubType)
        val stockChartFragment = InternalStockChartFragment2.newInstance(assetId, mSubType)
        noIntradeFragment = InternalNonIntradeFragment.newInstance(assetId, mSubType)
        val useBABIModel = CoreConstants.useBABIModel
        if (useBABIModel) {
            personSingleStockSubTabFragment = InternalPersonSingleStockSubTabCloudFragment.newInstance(assetId)
        } else {
            personSingleStockSubTabFragment = InternalPersonSingleStockSubTabFragment.newInstance(assetId)
            // This local val shadows the property. Inside the observer the code reaches the
            // property through this@InternalBaseStockDetailFragment, so the property assignment
            // below must come before the child starts.
            val buyAndSellFragment = BuyAndSellInternalFragment.newInstance(assetId, mSubType)
            // Each time the child reaches ON_START, this hides its flLevel block and moves its
            // sell title to the end. It does this on every start, not only the first.
            buyAndSellFragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    //隐藏档位
                    this@InternalBaseStockDetailFragment.buyAndSellFragment?.apply {
                        val rootView = view as ViewGroup?
                        rootView?.apply {
                            findViewById<View>(R.id.flLevel).visibility = View.GONE
                            findViewById<TextView>(R.id.tvSellTitle)?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                    }
                }
            })
            // Each level count the child reports is written into tvLevel through updateLeve.
            buyAndSellFragment.levelListener = ::updateLeve
            // The property must be assigned before levelAnchorView and the tvLevel click
            // handler rely on it. In the cloud model it stays null, so those calls do nothing.
            this.buyAndSellFragment = buyAndSellFragment
            buyAndSellFragment.levelAnchorView = tvLevel
        }
        chipOverviewFragment = ChipOverviewFragment.newInstance(assetId, false, false, true)
        brokenFragment = BrokerFragment.newInstance(assetId)
        relaTimeTurnOverFragment = InternalStockRelatimeTurnOverFragment.newInstance(assetId)
        todayMoneyStatFragment = InternalTodayMoneyStatFragment.newInstance(assetId)
        todayMoneyFlowFragment = InternalMoneyFlowFragment.newInstance(assetId)

        // 美股不显示level
        tvLevel.visibility = if (MarketType.getMarketType(assetId) == MarketType.US) View.GONE else View.VISIBLE


        tvLevel.onClick {
            this.buyAndSellFragment?.onClick(it)
        }

        // The block runs only when flContent1 exists. The padding lands on flContent1 as the
        // receiver: 0dp top and 9dp bottom in the cloud model, 10dp and 17dp otherwise.
        flContent1?.run {
            if (useBABIModel) {
                setPadding(0, getDp(0), 0, getDp(9))
            } else {
                setPadding(0, getDp(10), 0, getDp(17))
            }

            replaceFragment(R.id.flContent1, panelFragment)
            replaceFragment(R.id.flContent2, createPanelFragment())
            replaceFragment(R.id.flContent4, stockChartFragment)
            // At setup, the non-intraday container is filled only for a US, non-OTC stock whose
            // session status is not 2. The push and time paths create InternalNonIntradeFragment2
            // instead when the field is null.
            if (marketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) != 2 && !isOtc()) {
                replaceFragment(R.id.flContent3, noIntradeFragment)
            }
            // Runs after every child above has been created, because it attaches or removes them
            // by login and permission state.
            updateNeedLoginFragment()
            tvTitle.setPadding(tvTitle.paddingLeft, getDp(47), 0, 0)
        }
        // Does nothing while Constants.sysTime is 0 or negative, so the labels keep their layout
        // text until a server time arrives.
        performTimeChange(Constants.sysTime)
    }

    abstract fun createPanelFragment(): BaseFragment?

    fun initArguments() {
        arguments?.run {
            assetId = getString("ASSET_ID") ?: ""
            mSubType = getInt("STOCK_SUB_TYPE")
            mStockName = (assetId?.let { PanelBean.CURRENT[it] } as PanelBean?)?.name
                    ?: "- -"
            marketType = MarketType.getMarketType(assetId)

            // The dark-stock flag is checked only when both the asset id and the cached dark-stock
            // data are non-empty.
            if (!StringUtils.isEmpty(assetId) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
                val darkStockCache = SpHelper.getDarkStockCache()
                if (darkStockCache.contains(assetId)) {
                    isDarkStock = true
                }
            }
        }
        // Covers the case where arguments is null, so marketType is still derived from assetId.
        // Later code uses marketType!! in many places.
        marketType = marketType ?: MarketType.getMarketType(assetId)
    }

    /**
     * Only tvBuyFast maps to EntrustType.BUY. tvSellFast and rlTrade both open the trade screen
     * with SELL, and only after the account status check passes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBuyFast, R.id.tvSellFast, R.id.rlTrade -> LoginStatusManager.newInstance(activity)
                    .checkAccountStatus(object : OnLoginStatusListener() {
                        override fun onCheckOk() {
                            TradeActivity.startActivity(requireContext(),
                                    assetId,
                                    mStockName,
                                    mSubType,
                                    if (v?.id == R.id.tvBuyFast) EntrustType.BUY else EntrustType.SELL,
                                    marketType!!.type
                            )
                        }
                    })
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the presenter is built, because the presenter takes assetId.
        initArguments()
        mPresent = PersonSingleStockPresenter(assetId, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_stock_detail_internal, container, false)
        return mRootView
    }

    /**
     * Events arrive on the main thread, so the fragment transactions and view updates here are
     * safe to run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // Event 423 aligns the non-intraday container with the US session: status 2 removes it
            // and clears the field, and any other status creates it if needed and attaches it
            // unless the stock is OTC.
            423 -> {
                if (marketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) == 2) {
                    if (isFragmentCreated(noIntradeFragment)) {
                        noIntradeFragment?.let {
                            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                        noIntradeFragment = null
                    }
                } else if (marketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) {
                    if (!isFragmentCreated(noIntradeFragment)) {
                        if (noIntradeFragment == null) {
                            noIntradeFragment = InternalNonIntradeFragment2.newInstance(assetId, mSubType)
                        }
                        if (!isOtc()) {
                            replaceFragment(R.id.flContent3, noIntradeFragment)
                        }

                    }
                }
                // performTimeChange updates stockStatus itself, so it is rebuilt only when the
                // status differs from the last one computed.
                if (stockStatus != OpenStatusUtils.stockStatus(marketType, Constants.sysTime)) {
                    performTimeChange(Constants.sysTime)
                }
            }
            // Event 523 reloads positions and open orders through the presenter.
            523 -> mPresent?.refreshData()
            // Event 429 rereads the display name from PanelBean.CURRENT, falling back to "- -".
            429 -> mStockName = (assetId?.let { PanelBean.CURRENT[it] } as PanelBean?)?.name
                    ?: "- -"
        }
    }

    /**
     * Sets the buy/sell labels on both button pairs from the market and time. For HK it may also
     * start the socket; for US it adds or removes the non-intraday container. A time of 0 or less
     * is ignored.
     */
    private fun performTimeChange(time: Long) {
        if (time > 0) {
            // 转为东八区时间
            val localTime = 28800000 + time
            try {
                serverTime = localTime
                // This is milliseconds into the shifted day. Example: time = 1,000,000 gives
                // localTime = 29,800,000 and timeOfDay = 29,800,000.
                val timeOfDay = localTime % 86400000
                // The status is computed from the unshifted time, while the windows below use the
                // shifted timeOfDay.
                stockStatus = OpenStatusUtils.stockStatus(marketType, time)
                // Resetting to plain buy/sell first clears any auction, dark or session label left
                // from an earlier call before a branch below overrides it.
                tvBuyFast?.text = ResourceHelper.getString(R.string.buy)
                tvSellFast?.text = ResourceHelper.getString(R.string.sell)
                btnBuyCloud?.text = ResourceHelper.getString(R.string.buy)
                btnSellCloud?.text = ResourceHelper.getString(R.string.sell)
                if (marketType == MarketType.HK) {
                    // && binds tighter than ||, so either window selects the auction labels. With
                    // timeOfDay = 29,800,000, neither window matches, since 29,800,000 >
                    // 29,280,000.
                    if (timeOfDay > 3600000L && timeOfDay < 4800000L || timeOfDay > 28800000L && timeOfDay < 29280000L) {
                        tvBuyFast!!.text = ResourceHelper.getString(R.string.auction_buy)
                        tvSellFast!!.text = ResourceHelper.getString(R.string.auction_sell)
                        btnBuyCloud!!.text = ResourceHelper.getString(R.string.auction_buy)
                        btnSellCloud!!.text = ResourceHelper.getString(R.string.auction_sell)
                    }
                    if (isDarkStock) {
                        val dayTime = timeOfDay.toDouble()
                        // Continuing the example, 2.98E7 lies inside 2.61E7–3.78E7, so an inactive
                        // Netty channel is started. The check of isChannelActive avoids a second
                        // start.
                        if (dayTime > 2.61E7 && dayTime < 3.78E7 && !NettyClient.getInstance().isChannelActive()) {
                            NettyClient.getInstance().start()
                        }
                        // 2.98E7 is also above 2.97E7, so the dark labels replace the plain ones
                        // set above.
                        if (dayTime > 2.97E7 && dayTime < 3.78E7) {
                            tvBuyFast!!.text = ResourceHelper.getString(R.string.dark_buy)
                            tvSellFast!!.text = ResourceHelper.getString(R.string.dark_sell)
                            btnBuyCloud!!.text = ResourceHelper.getString(R.string.dark_buy)
                            btnSellCloud!!.text = ResourceHelper.getString(R.string.dark_sell)
                        }
                    }
                } else if (marketType == MarketType.US) {
                    // Status 1 selects the pre-market labels and status 3 the after-market labels.
                    // Both make sure the non-intraday container exists and is attached for non-OTC
                    // stocks.
                    if (stockStatus == 1) {
                        tvBuyFast!!.text = ResourceHelper.getString(R.string.pre_market_buy)
                        tvSellFast!!.text = ResourceHelper.getString(R.string.pre_market_sell)
                        btnBuyCloud!!.text = ResourceHelper.getString(R.string.pre_market_buy)
                        btnSellCloud!!.text = ResourceHelper.getString(R.string.pre_market_sell)
                        if (!isFragmentCreated(noIntradeFragment)) {
                            if (noIntradeFragment == null) {
                                noIntradeFragment = InternalNonIntradeFragment2.newInstance(assetId, mSubType)
                            }
                            if (!isOtc()) {
                                replaceFragment(R.id.flContent3, noIntradeFragment)
                            }
                        }
                    } else if (stockStatus == 3) {
                        tvBuyFast!!.text = ResourceHelper.getString(R.string.after_market_buy)
                        tvSellFast!!.text = ResourceHelper.getString(R.string.after_market_sell)
                        btnBuyCloud!!.text = ResourceHelper.getString(R.string.after_market_buy)
                        btnSellCloud!!.text = ResourceHelper.getString(R.string.after_market_sell)
                        if (!isFragmentCreated(noIntradeFragment)) {
                            if (noIntradeFragment == null) {
                                noIntradeFragment = InternalNonIntradeFragment2.newInstance(assetId, mSubType)
                            }
                            if (!isOtc()) {
                                replaceFragment(R.id.flContent3, noIntradeFragment)
                            }
                        }
                    } else if (stockStatus == 2 && isFragmentCreated(noIntradeFragment)) {
                        noIntradeFragment?.let {
                            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                        noIntradeFragment = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPullRefresh(refreshLayout, true)
        // The click listeners are set before configFragment runs, and the scroll listener below is
        // added after it.
        tvBuyFast.setOnClickListener(this)
        tvSellFast.setOnClickListener(this)
        configFragment()
        // On every scroll change this posts event 524. toggle is "true" once tvLable inside
        // flContent1 has no visible part (rect.bottom ≤ 0). If the view is not found, the rect
        // stays at zero and toggle is also "true". _id carries the host activity's hash code, or
        // 0.
        sv.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            sv.findViewById<View>(R.id.flContent1)?.findViewById<View>(R.id.tvLable)?.getLocalVisibleRect(rect)
            if (rect.bottom <= 0) {
                val map = mapOf(
                        Pair("toggle", "true"),
                        Pair("_id", this.activity?.hashCode() ?: 0)
                )
                EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(map)))
            } else {
                val map = mapOf(
                        Pair("toggle", "false"),
                        Pair("_id", this.activity?.hashCode() ?: 0)
                )
                EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(map)))
            }
        }

        // The view is inflated with no parent and inserted at index 0, so it sits above all other
        // children of llContent.
        val cloudDelayQuotationLayout = LayoutInflater.from(context).inflate(R.layout.cloud_delay_quotation_layout, null)
        llContent.addView(cloudDelayQuotationLayout, 0)
        cloudDelayQuotationLayout.findViewById<LateQuoTipViewTop>(R.id.lTvTop).showRealTimeStatus(marketType!!)

        // This block runs only with CoreConstants.onlyInfastAtts. Its later steps override earlier
        // ones: OTC forces the tip visible with OTC text, and appType "EXF" hides it again.
        if (CoreConstants.onlyInfastAtts) {
            val us = MarketType.getMarketType(assetId) == MarketType.US

            tvSupportTip.setText(if (us) R.string.us_quo_support_by else R.string.hk_quo_support_by)
            LogUtil.info("StockDetail", "markettype:" + marketType?.type)

            // Hidden for SH and SZ, compared case-insensitively by type, and shown for every other
            // market.
            llSupportTip.visibility = if (marketType?.type.equals(MarketType.SH.type, true) || marketType?.type.equals(MarketType.SZ.type, true)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (isOtc()) {
                tvSupportTip.setText(R.string.us_otc_quo_support_by)
                llSupportTip.visibility = View.VISIBLE
                tvLinkException.setText(R.string.us_otc_link)
            }

            // For OTC stocks the link opens an external page in the browser. For all others it
            // shows a centered single-button popup with the exception title and tip.
            tvLinkException.setOnClickListener {
                if (isOtc()) {
                    MainRouter.openBrowser(BaseApp.currentActivity, "https://www.otcmarkets.com")
                } else {
                    GLPopup.Builder(BaseApp.currentActivity).isAutoDismiss(true).isDismissOnTouchOutside(true)
                            .isHasTitle(true).isTitleText(true)
                            .setTitleContent(ResourceHelper.getString(R.string.exception_title))
                            .setContent(ResourceHelper.getString(R.string.exception_tip))
                            .setContentColor(ColorHelper.getColor(R.color.text_h1)).isSingleButton(true)
                            .setSingleBtnSize(14f).setSingleBtnColor(ColorHelper.getColor(R.color.fit_white))
                            .setSingleBtnContent(ResourceHelper.getString(R.string.internal_ylj))
                            .setSingleBtnBg(R.drawable.skin_theme_coner_btn_select)
                            .asCenterPop().show()
                }
            }
            if (CoreConstants.appType == "EXF") {
                llSupportTip.visibility = View.GONE
            }

        }

        // The cloud model shows divider1 and paints both dividers in the page background colour.
        if (CoreConstants.useBABIModel) {
            divider1.visibility = View.VISIBLE
            divider1.setBackgroundColor(ColorHelper.getColor(R.color.page_background))
            divider2.setBackgroundColor(ColorHelper.getColor(R.color.page_background))
        }

        if (!CoreConstants.useBABIModel) {
            rlBottom.visibility = View.VISIBLE
            // Not logged in opens login. Logged in with an opened account opens a BUY trade.
            // Logged in without an account and not waiting opens account opening. While an opening
            // is pending, the click does nothing.
            btnTrade.setOnClickListener {
                if (UserHelper.isLogin()) {
                    if (UserHelper.isOpenAccount()) {
                        TradeActivity.startActivity(requireContext(),
                                assetId,
                                mStockName,
                                mSubType,
                                EntrustType.BUY,
                                marketType!!.type
                        )
                    } else if (!UserHelper.isOpenWait()) { /*弹开户*/
                        MainRouter.openAccount(ActivityStackManager.getInstance().topActivity)
                    }
                } else {
                    MainRouter.gotoLogin(false, true)
                }
            }
            // The initial state of btnTrade and the quick buy/sell buttons, computed once at view
            // creation. Only an opened account shows tvBuyFast1 and tvSellFast1.
            if (UserHelper.isLogin()) {
                if (UserHelper.isOpenAccount()) {

                    tvBuyFast1.visibility = View.VISIBLE
                    tvSellFast1.visibility = View.VISIBLE
                    btnTrade.text = ResourceHelper.getString(R.string.trade)
                    btnTrade.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
                } else {
                    if (UserHelper.isOpenWait()) {

                        tvBuyFast1.visibility = View.GONE
                        tvSellFast1.visibility = View.GONE
                        btnTrade.text = ResourceHelper.getString(R.string.internal_khshz)
                        btnTrade.setBackgroundResource(R.drawable.bg_gray_bg_r100_stroke)
                    } else {

                        tvBuyFast1.visibility = View.GONE
                        tvSellFast1.visibility = View.GONE
                        btnTrade.text = ResourceHelper.getString(R.string.open_account)
                    }
                }
            } else {

                tvBuyFast1.visibility = View.GONE
                tvSellFast1.visibility = View.GONE
                btnTrade.text = ResourceHelper.getString(R.string.login)
                btnTrade.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            }
            // When trading is not supported (SUPPORT_TRADE, default true), every trade control is
            // replaced by llUnTrade. When trading is supported but needATrade is false, SZ and SH
            // stocks get the same replacement.
            if (!CoreConstants.isSelfApp) {
                if (!SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {

                    tvBuyFast1.visibility = View.GONE
                    tvSellFast1.visibility = View.GONE
                    btnTrade.visibility = View.GONE
                    llUnTrade.visibility = View.VISIBLE
                } else {
                    if (!CoreConstants.needATrade) {
                        if (marketType == MarketType.SZ || marketType == MarketType.SH) {
                            tvBuyFast1.visibility = View.GONE
                            tvSellFast1.visibility = View.GONE
                            btnTrade.visibility = View.GONE
                            llUnTrade.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Shows a toast with the reason trading is blocked. The TRS check comes first;
            // otherwise the message depends on SUPPORT_TRADE and needATrade.
            llUnTrade.setOnClickListener {
                if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(mSubType)) {
                    ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
                } else {
                    if (SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {
                        if (CoreConstants.needATrade) {
                            ToastHelper.show(ResourceHelper.getString(R.string.un_trade))
                        } else {
                            ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
                        }
                    } else {
                        ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
                    }
                }
            }

            // Each click re-registers the mask and close listeners and opens a new drawer. Closing
            // the buy drawer also posts QuotationEvent(510), while the sell close only detaches
            // the popup.
            tvBuyFast1.setOnClickListener {
                marskBuyView.setOnClickListener {
                    llBuyFast.visibility = View.GONE
                }
                ivCloseBuyFast.setOnClickListener {
                    llBuyFast.visibility = View.GONE

                    glBottomFmPopupView?.detachFromHost()
                    EventBus.getDefault().post(QuotationEvent(510))
                }
                showTradeDrawFg(true)
            }
            tvSellFast1.setOnClickListener {
                marskSellView.setOnClickListener {
                    llSellFast.visibility = View.GONE
                }
                ivCloseSellFast.setOnClickListener {
                    llSellFast.visibility = View.GONE

                    glBottomFmPopupView?.detachFromHost()
                }
                showTradeDrawFg(false)
            }

            rvOpenOrder.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvOpenOrder.adapter = mOpenOrderAdapter

            // The expand icon and the arrow both toggle the same short/expanded state.
            ivPendingOrderExpand.setOnClickListener {
                pendingOrderExpand()
            }
            ivArrow.setOnClickListener {
                pendingOrderExpand()
            }
            // Applied after the earlier visibility rules, so a TRS account whose subtype cannot
            // trade sees only llUnTrade, whatever was decided above.
            if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(mSubType)) {
                tvBuyFast1.visibility = View.GONE
                tvSellFast1.visibility = View.GONE
                btnTrade.visibility = View.GONE
                llUnTrade.visibility = View.VISIBLE
            }
            // Only a self app with needATrade, an SH or SZ stock and a non-TRS account asks the
            // server whether the stock can be traded. A false result hides the trade controls. An
            // error leaves them as they are.
            if (CoreConstants.needATrade) {
                if (CoreConstants.isSelfApp) {
                    if (marketType?.type.equals(MarketType.SH.type, true) ||
                            marketType?.type.equals(MarketType.SZ.type, true)) {
                        if (!UserHelper.isTRSAccount()) {
                            UserRetrofit.getInstance().checkStockCouldTrade(assetId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .`as`(getLifecycleTransformer())
                                    .subscribe(object : BaseSingleObserver<Boolean>() {
                                        override fun onSuccess(t: Boolean) {
                                            if (!t) {
                                                tvBuyFast1.visibility = View.GONE
                                                tvSellFast1.visibility = View.GONE
                                                btnTrade.visibility = View.GONE
                                                llUnTrade.visibility = View.VISIBLE
                                            }
                                        }

                                        override fun handleError(e: Throwable) {
                                        }
                                    })
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty, so a failed order load leaves the order rows unchanged.
     */
    override fun onOpenOrderError() {
    }

    /**
     * Flips the mode and updates only the groups that hold data. A group with an empty list keeps
     * the hidden state the show methods gave it.
     */
    fun pendingOrderExpand() {
        isPositionArrowUp = !isPositionArrowUp
        if (isPositionArrowUp) {
            ivArrow.setImageResource(R.drawable.arrow_up_cloud)
            if (mPositionList.size > 0) {

                llHold.visibility = View.VISIBLE
                llHoldExpand.visibility = View.GONE
            }
            if (mOpenOrderList.size > 0) {

                llPendingOrder.visibility = View.VISIBLE
                llPendingOrderExpand.visibility = View.GONE
            }
        } else {
            ivArrow.setImageResource(R.drawable.arrow_down_cloud1)
            if (mPositionList.size > 0) {

                llHold.visibility = View.GONE
                llHoldExpand.visibility = View.VISIBLE
            }
            if (mOpenOrderList.size > 0) {

                llPendingOrder.visibility = View.GONE
                llPendingOrderExpand.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on first visibility. Subtype 5 (by StockType) hides the buy/sell area. Otherwise the
     * cloud model shows its own bottom bar, and the standard model shows flBuyAndSellActivity only
     * if a child turns out visible after layout.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (StockType.getStockBySubType(mSubType) == 5) {

            flBuyAndSellActivity.visibility = View.GONE
        } else {
            if (CoreConstants.useBABIModel) {
                flBuyAndSellActivity.visibility = View.GONE

                rlyBottomCloud.visibility = View.VISIBLE
                // Accounts that are opened or waiting see the buy and sell buttons. All others see
                // the open-account button, whose text becomes login when the configured appType is
                // "EXE".
                if (UserHelper.isOpenAccount() || UserHelper.isOpenWait()) {

                    btnBuyCloud.visibility = View.VISIBLE
                    btnSellCloud.visibility = View.VISIBLE
                    btnOpenAccount.visibility = View.GONE
                } else {

                    btnBuyCloud.visibility = View.GONE
                    btnSellCloud.visibility = View.GONE
                    btnOpenAccount.visibility = View.VISIBLE
                    if (CoreConstants.bsConfig?.localSetting?.appType?.equals("EXE") == true) {
                        btnOpenAccount.text = ResourceHelper.getString(R.string.login)
                    }
                }
                // Adds 70dp of bottom padding to llContent, leaving room below the content for the
                // bottom bar.
                llContent.setPadding(llContent.paddingLeft, llContent.paddingTop, llContent.paddingRight, UIHelper.dp2px(70F))
                // Not logged in opens login, and a pending opening shows a toast. Only after both
                // checks does the BUY trade screen open. btnSellCloud below follows the same order
                // for SELL.
                btnBuyCloud.setOnClickListener {
                    if (!UserHelper.isLogin()) {
                        MainRouter.gotoLogin(false)
                        return@setOnClickListener
                    }
                    if (UserHelper.isOpenWait()) {
                        ToastHelper.show(R.string.asset_opening_tip)
                        return@setOnClickListener
                    }


                    TradeActivity.startActivity(requireContext(),
                            assetId,
                            mStockName,
                            mSubType,
                            EntrustType.BUY,
                            marketType!!.type
                    )
                }
                btnSellCloud.setOnClickListener {
                    if (!UserHelper.isLogin()) {
                        MainRouter.gotoLogin(false)
                        return@setOnClickListener
                    }
                    if (UserHelper.isOpenWait()) {
                        ToastHelper.show(R.string.asset_opening_tip)
                        return@setOnClickListener
                    }
                    TradeActivity.startActivity(requireContext(),
                            assetId,
                            mStockName,
                            mSubType,
                            EntrustType.SELL,
                            marketType!!.type
                    )
                }
                btnOpenAccount.setOnClickListener {
                    MainRouter.openAccount(BaseApp.currentActivity)
                }
            } else {
                flBuyAndSellActivity.visibility = View.GONE
                // A one-shot listener: it removes itself first, then shows the container only if
                // at least one child is VISIBLE. With no children it stays GONE.
                flBuyAndSellActivity.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (flBuyAndSellActivity.viewTreeObserver != null) {
                            flBuyAndSellActivity.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        val hasFetchChildInfo: Boolean
                        hasFetchChildInfo = if (flBuyAndSellActivity.childCount > 0) {
                            (flBuyAndSellActivity.children.firstOrNull {
                                it.visibility == View.VISIBLE
                            }) != null
                        } else {
                            false
                        }
                        flBuyAndSellActivity.visibility = if (hasFetchChildInfo) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                })

            }
        }
        // The cloud model never loads positions or orders here; showPositionList also returns
        // early in that model.
        if (!CoreConstants.useBABIModel) {
            mPresent?.refreshData()
        }
        isOtc()
    }

    /**
     * True only for subtype 160.
     */
    fun isOtc(): Boolean {
        return mSubType == 160
    }

    /**
     * In the non-cloud model a pull to refresh also reloads positions and open orders through the
     * presenter.
     */
    override fun refreshData() {
        super.refreshData()
        dispatchReflush(false)
        if (marketType == MarketType.US) {
            // 请求服务器时间
            UserRetrofit.getInstance()
                    .sysServerTime()
                    .subscribe(object : BaseSingleObserver<Any?>() {
                        override fun onSuccess(t: Any) {
                        }

                        override fun handleError(e: Throwable) {
                        }
                    })
        }
        if (!CoreConstants.useBABIModel) {
            mPresent?.refreshData()
        }
    }


    /**
     * A null list leaves everything unchanged. An empty list clears the stored orders and hides
     * the order rows, and also the holding rows and the arrow when there are no positions. A
     * non-empty list fills the summary from its first order.
     */
    override fun showAllOpenOrder(openOrderList: List<MergeOrderBean>?) {
        if (openOrderList == null) return
        mOpenOrderList.clear()
        mOpenOrderList.addAll(openOrderList)

        if (openOrderList.isNotEmpty()) {

            ivArrow.visibility = View.VISIBLE
            mOpenOrderAdapter.setData(mOpenOrderList)
            // Both the short and expanded labels show the count. Example: three orders give
            // open_order_value with "3".
            tvPendingOrder.text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())
            // 展开的订单数量
            tvPendingOrderExpand.text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())
            // A market or auction entrust property shows the market-price label instead of a
            // number. Otherwise, assetType "2" uses the trust-price format and other types use the
            // market's price format.
            if (OrderType.MARKET_PRICE.prop.equals(openOrderList[0].entrustProp, true) ||
                    OrderType.AUCTION_PRICE.prop.equals(openOrderList[0].entrustProp, true)) {
                tvlastgdprice?.text = ResourceHelper.getString(R.string.market_price)
            } else {
                tvlastgdprice?.text = if (openOrderList[0].assetType?.equals("2", true) == true) NumberHelper.formatTrustPrice(openOrderList[0].entrustPrice.toString())
                else NumberHelper.formatPrice(marketType, openOrderList[0].entrustPrice)

            }
            tvlastgdamount?.text = openOrderList[0].entrustAmount.toString()
            // orderType 1 overrides both values set above with the IPO purchase price and
            // quantityApply (thousands-separated, no decimals). When quantityApply is empty it
            // falls back to entrustAmount.
            if (openOrderList[0].orderType == 1) {
                tvlastgdprice?.text = NumberHelper.formatTrustPrice(openOrderList[0].ipoPurchasePrice.toString())
                if (!TextUtils.isEmpty(openOrderList[0].quantityApply)) {
                    tvlastgdamount?.text = NumberFormatUtils.formatPointNumWithThousandth(openOrderList[0].quantityApply, 0)
                } else {
                    tvlastgdamount?.text = openOrderList[0].entrustAmount.toString()
                }
            }
            if (isPositionArrowUp) {

                llPendingOrder.visibility = View.VISIBLE
                llPendingOrderExpand.visibility = View.GONE
            } else {

                llPendingOrder.visibility = View.GONE
                llPendingOrderExpand.visibility = View.VISIBLE
            }
        } else {

            llPendingOrder.visibility = View.GONE
            llPendingOrderExpand.visibility = View.GONE
            if (mPositionList.size == 0) {

                llHold.visibility = View.GONE
                llHoldExpand.visibility = View.GONE
                ivArrow.visibility = View.GONE
            }
        }
    }

    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshData()
    }

    override fun changeOrderSuccess() {
        mPresent?.refreshData()
    }

    /**
     * Fills both the short and expanded holding rows from the first position. A null list changes
     * nothing, not even the cover listeners below. An empty list hides the holding rows, and also
     * the order rows and the arrow when there are no open orders.
     */
    override fun showPositionList(positionList: List<PositionBean>?) {
        if (CoreConstants.useBABIModel) {
            return
        }
        if (positionList != null) {
            mPositionList.clear()
            mPositionList.addAll(positionList)
            if (positionList.isNotEmpty()) {
                ivArrow.visibility = View.VISIBLE
                val position = positionList[0]
                // One colour, chosen from the sign of profitLostPercent through ColorHelper, is
                // applied to every profit/loss text below.
                val color = ColorHelper.getColorByCompare(position.profitLostPercent)

                if (position?.assetType?.equals("2", true) == true) tvcostPrice.text = NumberHelper.formatTrustPrice(position?.costPrice.toString())
                else tvcostPrice.text = NumberHelper.formatPrice(marketType, position?.costPrice)

                tvcurrentAmount.text = NumberFormatUtils.formatPointNumWithThousandth(position.currentAmount.toString(), 0)
                // The short row joins the percent and the signed amount in one text. The amount is
                // formatted for the market of position.stockCode, not the fragment's marketType.
                tvprofitLost.text = NumberHelper.formatChangePercent(position?.profitLostPercent) +
                        NumberHelper.addPlusSign(NumberHelper.formatPrice(MarketType.getMarketType(position.stockCode), position?.profitLossAmount))
                tvprofitLost.setTextColor(color)

                if (position?.assetType?.equals("2", true) == true) tvCostPrice.text = NumberHelper.formatTrustPrice(position?.costPrice.toString())
                else tvCostPrice.text = NumberHelper.formatPrice(marketType, position?.costPrice)

                tvCurrentAmount.text = NumberFormatUtils.formatPointNumWithThousandth(position?.currentAmount.toString(), 0)
                tvProfitLossPercent.text = NumberHelper.formatChangePercent(position?.profitLostPercent)
                tvProfitLossPercent.setTextColor(color)
                tvProfitLoss.text = NumberHelper.addPlusSign(NumberHelper.formatPrice(MarketType.getMarketType(position.stockCode), position?.profitLossAmount))
                tvProfitLoss.setTextColor(color)
                if (isPositionArrowUp) {

                    llHold.visibility = View.VISIBLE
                    llHoldExpand.visibility = View.GONE
                } else {

                    llHold.visibility = View.GONE
                    llHoldExpand.visibility = View.VISIBLE
                }
            } else {
                llHold.visibility = View.GONE
                llHoldExpand.visibility = View.GONE
                if (mOpenOrderList.size == 0) {

                    llPendingOrder.visibility = View.GONE
                    llPendingOrderExpand.visibility = View.GONE
                    ivArrow.visibility = View.GONE
                }
            }
            // Re-set on every non-null list, so both cover controls open a SELL trade through
            // tradeOver.
            ivTradeCover.setOnClickListener {
                tradeOver()
            }
            tvTradeCover.setOnClickListener {
                tradeOver()
            }
        }

    }

    /**
     * Follows the same login and account gate as btnTrade but opens a SELL entrust. While an
     * opening is pending, nothing happens.
     */
    fun tradeOver() {
        if (UserHelper.isLogin()) {
            if (UserHelper.isOpenAccount()) {
                TradeActivity.startActivity(requireContext(),
                        assetId,
                        mStockName,
                        mSubType,
                        EntrustType.SELL,
                        marketType!!.type
                )
            } else if (!UserHelper.isOpenWait()) { /*弹开户*/
                MainRouter.openAccount(ActivityStackManager.getInstance().topActivity)
            }
        } else {
            MainRouter.gotoLogin(false, true)
        }
    }


    /**
     * The modify controls (tvGD, llGD and the price minus/plus/value views) all go to performGD,
     * and the cancel controls go to performCC. A null item for the position is skipped.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvGD, R.id.llGD -> {
                val mergeOrderBean: MergeOrderBean? = mOpenOrderAdapter.getItem(position)
                mergeOrderBean?.run {
                    mPresent?.performGD(this)
                }
            }
            R.id.tvCancelOrder, R.id.ivCheDan -> {
                val mergeOrderBean: MergeOrderBean? = mOpenOrderAdapter.getItem(position)
                mergeOrderBean?.run {
                    mPresent?.performCC(this)
                }
            }
            R.id.ivPriceMinus, R.id.tvEntrustPrice, R.id.ivPricePlus -> {
                val mergeOrderBean: MergeOrderBean? = mOpenOrderAdapter.getItem(position)
                mergeOrderBean?.run {
                    mPresent?.performGD(this)
                }
            }
        }
    }


    /**
     * Builds a new limit-price drawer for the chosen side on every call and shows it as a
     * full-screen bottom popup. The popup replaces the reference in glBottomFmPopupView.
     */
    fun showTradeDrawFg(isBuy: Boolean) {
        if (isBuy) {
            buyFragment = TradeDrawerFragment.newInstance(assetId, mStockName, mSubType,
                    EntrustType.BUY.type, marketType?.type, OrderType.LIMIT_PRICE)
            buyFragment?.setOnCloseListener(object : TradeDrawerFragment.OnCloseListener {
                override fun onClose() {
                    glBottomFmPopupView?.detachFromHost()
                }
            })
            glBottomFmPopupView = GLPopup.Builder(requireContext()).isDismissOnTouchOutside(true).isFullScreen(true)
                    .asBottomFmPop()
                    .setFmContent(buyFragment!!)
                    .show()
        } else {
            sellFragment = TradeDrawerFragment.newInstance(assetId, mStockName, mSubType,
                    EntrustType.SELL.type, marketType?.type, OrderType.LIMIT_PRICE)
            sellFragment?.setOnCloseListener(object : TradeDrawerFragment.OnCloseListener {
                override fun onClose() {
                    glBottomFmPopupView?.detachFromHost()
                }
            })
            glBottomFmPopupView = GLPopup.Builder(requireContext()).isDismissOnTouchOutside(true).isFullScreen(true)
                    .asBottomFmPop()
                    .setFmContent(sellFragment!!)
                    .show()

        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. Events 101 and 102
     * re-run the login-dependent attach/remove.
     */
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            101, 102 -> updateNeedLoginFragment()
        }
    }

    /**
     * Attaches or removes the login- and permission-dependent children. Several fields are read
     * without null checks, so configFragment must have set them first.
     */
    private fun updateNeedLoginFragment() {
        if (UserHelper.isLogin()) {
            if (!CoreConstants.useBABIModel) {
                // In the non-cloud model, the buy/sell block shows and attaches only when
                // UserHelper.isHasRealTimeWithA grants real-time quotes for this market.
                llBuyAndSell?.visibility = if (UserHelper.isHasRealTimeWithA(marketType!!)) View.VISIBLE else View.GONE
                if ((buyAndSellFragment != null && !buyAndSellFragment!!.isAdded)) {
                    if (UserHelper.isHasRealTimeWithA(marketType!!)) {
                        replaceFragment(R.id.flBuyAndSell, buyAndSellFragment)
                    }
                }
            }
            // The broker fragment follows the same permission: attached when it is not yet added
            // and the permission is granted, and removed when the permission is missing, whether
            // or not it is added.
            if (!brokenFragment.isAdded) {
                if (UserHelper.isHasRealTimeWithA(marketType!!)) {
                    replaceFragment(R.id.flBroken, brokenFragment)
                } else {
                    removeFragment(brokenFragment)
                }
            } else if (!UserHelper.isHasRealTimeWithA(marketType!!)) {
                removeFragment(brokenFragment)
            }
            if (!personSingleStockSubTabFragment.isAdded) {
                if (CoreConstants.useBABIModel) {
                    replaceFragment(R.id.flPersonOrder, personSingleStockSubTabFragment)
                }
            }

            // Warrant subtypes never get the chip overview.
            if (chipOverviewFragment?.isAdded != true) {
                if (!StockSubType.isWarrant(mSubType)) {
                    chipOverviewFragment?.let {
                        replaceFragment(R.id.flChipOverview, it)
                    }
                }
            }
        } else {
            llBuyAndSell.visibility = View.GONE
            if (buyAndSellFragment != null && buyAndSellFragment!!.isAdded) {
                removeFragment(buyAndSellFragment)
            }
            if (personSingleStockSubTabFragment.isAdded) {
                removeFragment(personSingleStockSubTabFragment)
            }
            if (brokenFragment.isAdded) {
                removeFragment(brokenFragment)
            }

            if (chipOverviewFragment?.isAdded == true) {
                removeFragment(chipOverviewFragment)
            }
        }
        // OTC stocks skip this step. For others, the turnover, money-stat and money-flow children
        // are attached or removed together by real-time permission, whatever the login state. The
        // money-flow fragment is added with its own TAG.
        if (!isOtc()) {
            if (!UserHelper.isHasRealTimeWithA(marketType!!)) {
                removeFragment(relaTimeTurnOverFragment)

                removeFragment(todayMoneyStatFragment)

                removeFragment(todayMoneyFlowFragment)
            } else {

                replaceFragment(R.id.flContent5, relaTimeTurnOverFragment)

                replaceFragment(R.id.flContent6, todayMoneyStatFragment)

                val moneyFlowFragment = todayMoneyFlowFragment!!
                replaceFragment(R.id.flContent7, moneyFlowFragment, moneyFlowFragment.TAG)
            }
        }
    }

    /**
     * Called through levelListener, which configFragment sets on buyAndSellFragment, so it only
     * runs in the non-cloud model.
     */
    internal fun updateLeve(count: Int) {
        tvLevel.text = count.toString()
    }

}
