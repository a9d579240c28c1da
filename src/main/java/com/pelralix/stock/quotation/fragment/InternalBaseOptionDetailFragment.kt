/*
 * Builds an option detail screen for one asset. Its fields are filled from the fragment arguments
 * in onCreate, before any view exists. In onViewCreated it places child fragments into the content
 * frames, wires the trade buttons and bottom bar, and calls the PersonSingleStockPresenter built
 * in initArguments. The presenter reports back through showOptionOpenOrder and
 * showOptionPositionList. Those two methods fill the pending-order and position rows, and they
 * share isPositionArrowUp and the two cached lists with pendingOrderExpand. Login events add or
 * remove the login-only child fragments, and PushEvent 523, pull-to-refresh and order changes ask
 * the presenter to reload.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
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
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.component.CustomConsumedNestedScroll
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.QuotationEvent
import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.presenter.PersonSingleStockPresenter
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.trade.adapter.OptionMergeOpenOrderSingleStockAdapter
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.constant.OrderCategory
import com.pelralix.stock.trade.fragment.TradeDrawerFragment
import com.pelralix.stock.user.net.UserRetrofit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Subclasses only have to supply the fragment for flContent2 through createPanelFragment. As
 * IPersonSingleStockView it receives the presenter callbacks, and as an item-child listener it
 * handles taps inside the open-order list.
 */
abstract class InternalBaseOptionDetailFragment :
    BaseFragment(),
    IPersonSingleStockView,
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set in the initializer so the inherited flag already holds before onCreate or any other
     * lifecycle callback runs.
     */
    init {
        managerVisible = true
    }

    /**
     * Assigned in onCreateView and returned from it; the rest of the class reaches views through
     * requireView() instead.
     */
    var mRootView: View? = null
    /**
     * Cached from the inflated layout; flContent3 is the frame that receives noIntradeFragment for
     * US assets.
     */
    var mFmContent3: FrameLayout? = null
    /**
     * Empty until initArguments reads ASSET_ID. It is the key for PanelBean.CURRENT and the
     * dark-stock cache, and it is passed to every child fragment and trade screen.
     */
    var assetId = ""
    /**
     * Derived from assetId by MarketType.getMarketType. The trade launchers dereference it with
     * !!, so initArguments must have run first.
     */
    var marketType: MarketType? = null
    /**
     * Falls back to "- -" when PanelBean.CURRENT has no entry for assetId.
     */
    var mStockName: String? = null
    /**
     * Read from STOCK_SUB_TYPE with 0 as default. It decides whether onFirstVisiable hides the
     * trade bar and whether the SH/SZ checks disable trading, and it is passed to the drawer and
     * to tradeOver.
     */
    var mSubType = 0
    /**
     * Starts at 2 and is only recomputed in performTimeChange. configFragment builds the chart
     * fragment before calling performTimeChange, so the chart receives the value held at that
     * moment.
     */
    var stockStatus = 2
    /**
     * Becomes true only when assetId is non-empty and the cached dark-stock string contains it; it
     * is never reset to false here.
     */
    var isDarkStock = false
    /**
     * The time passed to performTimeChange shifted forward by 12 or 13 hours, depending on the
     * stored time mode.
     */
    var serverTime: Long = 0
    /**
     * Option symbol from KEY_OPTION_SYMBOL. Every presenter reload sends it with "" in place of
     * null.
     */
    var mSymbol: String? = ""
    /**
     * Replaced by a new instance every time showTradeDrawFg opens a drawer; the previous instance
     * is not reused.
     */
    var buyFragment: TradeDrawerFragment? = null
    var sellFragment: TradeDrawerFragment? = null

    /**
     * Holds only the most recently shown drawer popup. The close buttons and the drawers' close
     * listeners all detach whatever this points to at that moment.
     */
    var glBottomFmPopupView: GLBasePopupView? = null

    /**
     * Created in configFragment, and created again in performTimeChange only if it is still null
     * at that point.
     */
    var noIntradeFragment: BaseFragment? = null
    // 经纪商
    var brokenFragment: BaseFragment? = null
    // 个人单股
    var personSingleStockSubTabFragment: BaseFragment? = null
    /**
     * These three are attached by updateNeedLoginFragment while logged in and removed while logged
     * out. personSingleStockSubTabFragment is created only when useBABIModel is set; otherwise it
     * stays null and its null-safe checks skip it.
     */
    var buyAndSellFragment: BuyAndSellInternalFragment? = null

    /**
     * Created at the end of initArguments with this fragment as its view, so it exists from
     * onCreate on.
     */
    var mPresent: PersonSingleStockPresenter? = null

    /**
     *
     * Creates a new fragment instance.
     *
     * @return BaseFragment
     */
    abstract fun createPanelFragment(): BaseFragment?

    /**
     *
     * Performs time change.
     *
     * @param time:Long
     */
    private fun performTimeChange(time: Long) {
        if (time > 0) {
            try {
                // The stored mode defaults to "winter" and is compared case-insensitively; any
                // other stored value takes the 12-hour branch (43,200,000 ms).
                serverTime = if (SpHelper.getCommonString("US_TIME_MODE", "winter").equals("winter", true)) {
                    time + 13 * 60 * 60 * 1000
                } else {
                    time + 12 * 60 * 60 * 1000
                }
                // Computed from the raw time, not from the shifted serverTime.
                stockStatus = OpenStatusUtils.stockStatus(marketType, time)
                // Both fast buttons get their buy and sell labels back on every call.
                requireView().findViewById<Button>(R.id.tvBuyFast)?.text = ResourceHelper.getString(R.string.buy)
                requireView().findViewById<Button>(R.id.tvSellFast)?.text = ResourceHelper.getString(R.string.sell)
                when (marketType) {
                    MarketType.HK -> {}
                    MarketType.US -> {
                        // Only US assets reach this branch. The existing instance is reused when
                        // present, and nothing is replaced when isFragmentCreated reports it as
                        // already created, for example right after configFragment placed it.
                        if (!isFragmentCreated(noIntradeFragment)) {
                            if (noIntradeFragment == null) {
                                noIntradeFragment = InternalOptionNonIntradeFragment.newInstance(
                                    assetId,
                                    999
                                )
                            }
                            replaceFragment(R.id.flContent3, noIntradeFragment)
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 更新需要登陆后才显示的fragment
    private fun updateNeedLoginFragment() {
        // Needs the view to exist. The `?.isAdded == false` test is false for a null fragment, so
        // fragments not yet created in configFragment are skipped, and the same holds for removal.
        if (UserHelper.isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.llBuyAndSell).visibility = View.VISIBLE
            if (buyAndSellFragment?.isAdded == false) {
                replaceFragment(R.id.flBuyAndSell, buyAndSellFragment)
            }
            if (brokenFragment?.isAdded == false) {
                replaceFragment(R.id.flBroken, brokenFragment)
            }
            if (personSingleStockSubTabFragment?.isAdded == false) {
                replaceFragment(R.id.flPersonOrder, personSingleStockSubTabFragment)
            }
        } else {
            // The container is hidden before the child fragments are removed, so nothing shows
            // while they are detached.
            requireView().findViewById<LinearLayout>(R.id.llBuyAndSell).visibility = View.GONE
            if (buyAndSellFragment?.isAdded == true) {
                removeFragment(buyAndSellFragment)
            }
            if (personSingleStockSubTabFragment?.isAdded == true) {
                removeFragment(personSingleStockSubTabFragment)
            }
            if (brokenFragment?.isAdded == true) {
                removeFragment(brokenFragment)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     *
     * Configs fragment.
     *
     */
    fun configFragment() {
        val simpleOptionPanalFragment = InternalSimpleOptionPanalFragment.newInstance(assetId, mSymbol)
        val stockChartFragment = InternalStockChartFragment2.newInstance(assetId, 999, stockStatus, this.mSymbol ?: "" )
        noIntradeFragment = InternalOptionNonIntradeFragment.newInstance(assetId, 999)
        if (CoreConstants.useBABIModel) {
            personSingleStockSubTabFragment = InternalOptionPersonSingleStockSubTabFragment.newInstance(assetId, mSymbol ?: "")
        }
        brokenFragment = BrokerFragment.newInstance(assetId)
        buyAndSellFragment = BuyAndSellInternalFragment.newInstance(assetId, 999, mSymbol)
        // The child's view only exists once it has started, so the layout tweaks run in an
        // ON_START observer. They are reapplied on each start: flLevel is hidden and the sell
        // title is aligned right.
        buyAndSellFragment?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                buyAndSellFragment?.view?.let { view ->
                    view.findViewById<View>(R.id.flLevel).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tvSellTitle)?.let {
                        it.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
            }
        })

        // The frames are filled only if flContent1 is found. performTimeChange still runs either
        // way.
        val fmContent = requireView().findViewById<FrameLayout>(R.id.flContent1)
        if (fmContent != null) {
            fmContent.setPadding(0, 10.dp, 0, 0)
            replaceFragment(R.id.flContent1, simpleOptionPanalFragment)
            replaceFragment(R.id.flContent2, createPanelFragment())
            if (marketType == MarketType.US) {
                replaceFragment(R.id.flContent3, noIntradeFragment)
            }
            replaceFragment(R.id.flContent4, stockChartFragment)

            updateNeedLoginFragment()
            // Pushes the title down by 47 dp and keeps its left padding, while right and bottom
            // padding are set to 0.
            requireView().findViewById<TextView>(R.id.tvTitle)
                .setPadding(requireView().findViewById<TextView>(R.id.tvTitle).paddingLeft, 47.dp, 0, 0)
        }
        performTimeChange(Constants.sysTime)
    }

    /**
     * Runs from onCreate, before any view exists. Without arguments, assetId stays "" and only the
     * market type and presenter are set. The dark-stock check is a plain substring search of the
     * cached string for assetId.
     */
    fun initArguments() {
        val bundle = arguments
        if (bundle != null) {
            assetId = bundle.getString("ASSET_ID") ?: ""
            mSubType = bundle.getInt("STOCK_SUB_TYPE", 0)
            val stockBean = PanelBean.CURRENT[assetId]
            mStockName = stockBean?.name ?: "- -"
            marketType = MarketType.getMarketType(assetId)
            mSymbol = bundle.getString("KEY_OPTION_SYMBOL", "")
            LogUtil.info("lzq InternalBaseOptionDetailFragment mSymbol : $mSymbol")
            if (!StringUtils.isEmpty(assetId) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
                val cache = SpHelper.getDarkStockCache()
                if (cache.contains(assetId)) {
                    isDarkStock = true
                }
            }
        }
        // Covers the case with no arguments, and a null result from the first lookup, by resolving
        // the type from whatever assetId holds.
        marketType = marketType ?: MarketType.getMarketType(assetId)
        // The presenter is bound to the assetId read above; a later change to assetId does not
        // reach it.
        mPresent = PersonSingleStockPresenter(assetId, this)
    }

    /**
     * The account check runs first, and the trade screen opens only in onCheckOk. tvBuyFast opens
     * it as BUY; tvSellFast and rlTrade open it as SELL. The literal 999 sits where tradeOver
     * passes mSubType.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tvBuyFast || id == R.id.tvSellFast || id == R.id.rlTrade) {
            LoginStatusManager.newInstance(activity).checkAccountStatus(object : OnLoginStatusListener() {
                override fun onCheckOk() {
                    requireContext().run {
                        TradeActivity.startActivity(
                            this,
                            assetId,
                            mStockName,
                            999,
                            if (v?.id == R.id.tvBuyFast) {
                                EntrustType.BUY
                            } else {
                                EntrustType.SELL
                            },
                            marketType!!.type,
                            mSymbol,
                        )
                    }
                }
            })
        }
    }

    /**
     * initArguments must come here so assetId, marketType and the presenter exist before
     * onCreateView and onViewCreated use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mRootView = inflater.inflate(R.layout.fragment_option_detail_internal, container, false)
        mFmContent3 = mRootView?.findViewById(R.id.flContent3)
        return mRootView
    }

    /**
     * Only event ids 101 and 102 re-run updateNeedLoginFragment; all other login events are
     * ignored.
     */
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            101, 102 -> {
                updateNeedLoginFragment()
            }
        }
    }

    /**
     * A sub type that StockType maps to 5 hides the bottom bar and the floating trade bar.
     * Otherwise, in BABI mode, the bar is shown and llContent gets extra bottom padding once the
     * bar has been laid out.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (StockType.getStockBySubType(mSubType) == 5) {
            requireView().findViewById<LinearLayout>(R.id.rlBottom).visibility = View.GONE
            requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility = View.GONE
        } else {
            if (CoreConstants.useBABIModel) {
                requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility = View.VISIBLE
                // 使用监听器来获取视图的高度
                val viewTreeObserver = requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).viewTreeObserver
                // The listener removes itself first, so the padding is applied only once. The
                // height is in raw pixels plus 10: a bar 120 px tall gives llContent a bottom
                // padding of 130. Left, top and right padding are kept.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 移除监听器
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 获取视图的高度
                        val height = requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height
                        requireView().findViewById<LinearLayout>(R.id.llContent).setPadding(
                            requireView().findViewById<LinearLayout>(R.id.llContent).paddingLeft,
                            requireView().findViewById<LinearLayout>(R.id.llContent).paddingTop,
                            requireView().findViewById<LinearLayout>(R.id.llContent).paddingRight,
                            height + 10
                        )
                    }
                })
            }
        }
        // Without BABI mode, this is the first time the option orders and positions are requested.
        if (!CoreConstants.useBABIModel) {
            mPresent?.refreshOptionData(mSymbol ?: "")
        }
    }

    /**
     * Each branch acts on the adapter item at the tapped position and does nothing if there is no
     * item. The price minus, price text and price plus views lead to the same performOptionGD call
     * as tvGD and llGD.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val id = view?.id
        when (id) {
            R.id.tvGD, R.id.llGD -> {
                (mOpenOrderAdapter.getItem(position))?.let {
                    mPresent?.performOptionGD(it)
                }
            }
            R.id.tvCancelOrder, R.id.ivCheDan -> {
                (mOpenOrderAdapter.getItem(position))?.let {
                    mPresent?.performOptionCC(it)
                }
            }
            R.id.ivPriceMinus, R.id.tvEntrustPrice, R.id.ivPricePlus -> {
                (mOpenOrderAdapter.getItem(position))?.let {
                    mPresent?.performOptionGD(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Order matters. The fast buttons get listeners before configFragment, and configFragment
     * needs the view that requireView returns. The bottom trade bar is only wired when
     * useBABIModel is off.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPullRefresh(requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout), true)

        requireView().findViewById<Button>(R.id.tvBuyFast).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.tvSellFast).setOnClickListener(this)

        configFragment()

        (requireView().findViewById<CustomConsumedNestedScroll>(R.id.sv)).setOnScrollChangeListener { sv, _, _, _, _ ->
            val rect = Rect()
            requireView().findViewById<CustomConsumedNestedScroll>(R.id.sv).findViewById<View>(R.id.flContent1)?.let {
                it.findViewById<View>(R.id.tvLable)?.getLocalVisibleRect(rect)
            }
            val bottom = rect.bottom
            // A bottom of 0 or less means the label has scrolled out of view, so "true" is sent;
            // any visible part sends "false".
            if (bottom <= 0) {
                EventBus.getDefault().post(
                    PushEvent(
                        524, mapOf(
                            "toggle" to true.toString(),
                            "_id" to (activity?.hashCode() ?: 0)
                        ).let {
                            JsonUtils.object2JsonElement(it)
                        }
                    )
                )
            } else {
                EventBus.getDefault().post(
                    PushEvent(
                        524, mapOf(
                            "toggle" to false.toString(),
                            "_id" to (activity?.hashCode() ?: 0)
                        ).let {
                            JsonUtils.object2JsonElement(it)
                        }
                    )
                )
            }
        }
        if (CoreConstants.useBABIModel) {
            requireView().findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
        }
        if (!CoreConstants.useBABIModel) {
            requireView().findViewById<LinearLayout>(R.id.rlBottom).visibility = View.VISIBLE
            // 交易按钮
            requireView().findViewById<Button>(R.id.btnTrade).setOnClickListener {
                if (UserHelper.isLogin()) {
                    if (UserHelper.isOpenAccount()) {
                        requireContext().let {
                            TradeActivity.startActivity(
                                it,
                                assetId,
                                mStockName,
                                999,
                                EntrustType.BUY,
                                marketType!!.type,
                                mSymbol
                            )
                        }
                    } else if (!UserHelper.isOpenWait()) {
                        MainRouter.openAccount(ActivityStackManager.getInstance().topActivity)
                    }
                } else {
                    MainRouter.gotoLogin(false, true)
                }
            }

            // 底部按钮
            if (UserHelper.isLogin()) {
                if (UserHelper.isOpenAccount()) {
                    requireView().findViewById<TextView>(R.id.tvBuyFast1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSellFast1).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.btnTrade).text = ResourceHelper.getString(R.string.trade)
                    requireView().findViewById<Button>(R.id.btnTrade).setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
                } else if (UserHelper.isOpenWait()) {
                    requireView().findViewById<TextView>(R.id.tvBuyFast1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvSellFast1).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.btnTrade).text = ResourceHelper.getString(R.string.internal_khshz)
                    requireView().findViewById<Button>(R.id.btnTrade).setBackgroundResource(R.drawable.bg_gray_bg_r100_stroke)
                } else {
                    requireView().findViewById<Button>(R.id.btnTrade).text = ResourceHelper.getString(R.string.open_account)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvBuyFast1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvSellFast1).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnTrade).text = ResourceHelper.getString(R.string.login)
                requireView().findViewById<Button>(R.id.btnTrade).setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            }
            // 不支持交易
            val supportHKEtf = marketType?.type.equals(MarketType.SH.type, ignoreCase = true) && mSubType == 114
            val supportSZEtf = marketType?.type.equals(MarketType.SZ.type, ignoreCase = true) && mSubType == 113
            val supportTrade = SpHelper.getCommonBoolean("SUPPORT_TRADE", true)
            if (supportHKEtf || supportSZEtf || !supportTrade) {
                requireView().findViewById<TextView>(R.id.tvBuyFast1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvSellFast1).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnTrade).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
            }
            // SUPPORT_TRADE is read again at tap time to pick the toast, so a changed flag is
            // reflected without rebuilding the view.
            requireView().findViewById<LinearLayout>(R.id.llUnTrade).setOnClickListener {
                if (!SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {
                    ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
                } else {
                    ToastHelper.show(ResourceHelper.getString(R.string.un_trade))
                }
            }
            // Opens a new buy drawer popup; the sell button below does the same with isBuy false.
            requireView().findViewById<TextView>(R.id.tvBuyFast1).setOnClickListener {
                showTradeDrawFg(true)
            }

            // The mask only hides llBuyFast and leaves any drawer popup attached.
            requireView().findViewById<View>(R.id.marskBuyView).setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.llBuyFast).visibility = View.GONE
            }

            // Hides the panel, detaches the current popup and posts QuotationEvent 510; the sell
            // close handler below does not post that event.
            requireView().findViewById<ImageView>(R.id.ivCloseBuyFast).setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.llBuyFast).visibility = View.GONE
                glBottomFmPopupView?.detachFromHost()
                EventBus.getDefault().post(QuotationEvent(510))
            }
            requireView().findViewById<TextView>(R.id.tvSellFast1).setOnClickListener {
                showTradeDrawFg(false)
            }
            requireView().findViewById<View>(R.id.marskSellView).setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.llSellFast).visibility = View.GONE
            }
            requireView().findViewById<ImageView>(R.id.ivCloseSellFast).setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.llSellFast).visibility = View.GONE
                glBottomFmPopupView?.detachFromHost()
            }
            // 委托明细
            requireView().findViewById<RecyclerView>(R.id.rvOpenOrder)
                .setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            requireView().findViewById<RecyclerView>(R.id.rvOpenOrder)
                .setAdapter(mOpenOrderAdapter)
            // The expand icon and the arrow both toggle the same collapsed or expanded state.
            requireView().findViewById<ImageView>(R.id.ivPendingOrderExpand).setOnClickListener {
                pendingOrderExpand()
            }
            requireView().findViewById<ImageView>(R.id.ivArrow).setOnClickListener {
                pendingOrderExpand()
            }
        }
    }

    /**
     * true means the collapsed rows (llHold, llPendingOrder) are shown. The two show methods read
     * it to choose which row variant to reveal.
     */
    var isPositionArrowUp = true
    /**
     * Both lists are replaced with the latest presenter results. Their sizes decide which sections
     * pendingOrderExpand and the show methods touch.
     */
    var mOpenOrderList = mutableListOf<OptUSOrderPendingBean>()
    var mPositionList = mutableListOf<OptUSOrderPositionBean>()

    /**
     * Flips the shared flag and the arrow icon, then swaps only the sections that have data.
     * Example: with 0 positions and 2 orders, flipping to expanded shows llPendingOrderExpand and
     * leaves the hold rows as they are.
     */
    fun pendingOrderExpand() {
        isPositionArrowUp = !isPositionArrowUp
        if (isPositionArrowUp) {
            requireView().findViewById<ImageView>(R.id.ivArrow)
                .setImageResource(R.drawable.arrow_up_cloud)
            if (mPositionList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.GONE
            }
            if (mOpenOrderList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.ivArrow)
                .setImageResource(R.drawable.arrow_down_cloud1)
            if (mPositionList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.GONE
                requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.VISIBLE
            }
            if (mOpenOrderList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * In non-BABI mode this also reloads orders and positions, as onFirstVisiable does.
     */
    override fun refreshData() {
        super.refreshData()
        dispatchReflush(false)
        if (marketType == MarketType.US) {
            UserRetrofit.getInstance().sysServerTime().subscribe(
                object : BaseSingleObserver<Long>() {
                    override fun onSuccess(t: Long) {}

                    override fun handleError(e: Throwable) {}
                }
            )
        }
        if (!CoreConstants.useBABIModel) {
            mPresent?.refreshOptionData(mSymbol ?: "")
        }
    }

    // 所有委托单
    var mOpenOrderAdapter = OptionMergeOpenOrderSingleStockAdapter().apply {
        setOnItemChildClickListener(this@InternalBaseOptionDetailFragment)
    }

    override fun showAllOpenOrder(openOrderList: MutableList<MergeOrderBean>?) {}

    /**
     * A null list returns early and keeps the previous state. Otherwise the list is copied into
     * mOpenOrderList before the views are updated. Only the first order fills the last price and
     * quantity fields. Example: 3 orders put "3" into both open_order_value texts.
     */
    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
        if (openOrderList == null) return
        mOpenOrderList.clear()
        mOpenOrderList.addAll(openOrderList)
        if (openOrderList.size > 0) {
            requireView().findViewById<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
            mOpenOrderAdapter.setData(mOpenOrderList)
            requireView().findViewById<TextView>(R.id.tvPendingOrder)
                .setText(
                    ResourceHelper.getString(
                        R.string.open_order_value,
                        "${openOrderList.size}"
                    )
                )
            requireView().findViewById<TextView>(R.id.tvPendingOrderExpand)
                .setText(
                    ResourceHelper.getString(
                        R.string.open_order_value,
                        "${openOrderList.size}"
                    )
                )
            // A "Market" order shows the market-price label, a US option exercise category shows
            // "- -", and any other order shows its formatted origPrice.
            if (openOrderList[0].ordType == "Market") {
                requireView().findViewById<TextView>(R.id.tvlastgdprice).text =
                    ResourceHelper.getString(R.string.market_price)
            } else if (OrderCategory.isUSOptExec(openOrderList[0].htOrderCategory)) {
                requireView().findViewById<TextView>(R.id.tvlastgdprice).text = "- -"
            } else {
                requireView().findViewById<TextView>(R.id.tvlastgdprice)
                    .setText(
                        NumberHelper.formatUsOptPrice(
                            openOrderList[0].origPrice.toString()
                        )
                    )
            }
            requireView().findViewById<TextView>(R.id.tvlastgdamount).text =
                openOrderList.first().origQty.toString() +
                    ResourceHelper.getString(R.string.unit_name_piece_opt)
            // The same flag as pendingOrderExpand decides between the collapsed and expanded
            // pending rows, so new data keeps the user's current choice.
            if (isPositionArrowUp) {
                requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility = View.VISIBLE
            }
        } else {
            // The arrow is hidden only when both pending orders and positions are empty, since it
            // controls both sections.
            requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility = View.GONE
            if (mPositionList.size == 0) {
                requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.GONE
                requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
            }
        }
    }

    /**
     * A cancel or a change both trigger a full reload of orders and positions through the
     * presenter.
     */
    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshOptionData(mSymbol ?: "")
    }

    override fun changeOrderSuccess() {
        mPresent?.refreshOptionData(mSymbol ?: "")
    }

    /**
     * In BABI mode this returns at once, so mPositionList stays empty and the trade-cover
     * listeners below are never set. A null list also returns before them. Only the first position
     * fills the rows.
     */
    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
        if (CoreConstants.useBABIModel) {
            return
        }
        if (positionList == null) return
        mPositionList.clear()
        mPositionList.addAll(positionList)
        if (positionList.size > 0) {
            requireView().findViewById<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
            val holdBean = positionList[0]
            // The colour comes from the profit percentage, with null treated as 0.0. It is applied
            // to the collapsed profit text and both expanded profit texts.
            val color = ColorHelper.getColorByCompare(
                holdBean.totalProfitLossPercent ?: 0.0
            )
            requireView().findViewById<TextView>(R.id.tvcostPrice).text =
                NumberFormatUtils.formatPointNumWithThousandthIgnoreZero(positionList.first().costPrice.toString(), 4, 1)
            requireView().findViewById<TextView>(R.id.tvcurrentAmount).text =
                NumberFormatUtils.formatPointNumWithThousandth(positionList.first().qtyCurrent.toString(), 0) +
                    ResourceHelper.getString(R.string.unit_name_piece_opt)
            // The collapsed row joins the formatted percentage and the signed US price of the
            // total profit into one string; the expanded row shows them in separate views.
            requireView().findViewById<TextView>(R.id.tvprofitLost).text =
                NumberHelper.formatChangePercent((holdBean.totalProfitLossPercent ?: 0.0)) +
                    NumberHelper.addPlusSign(
                        NumberHelper.formatPrice(MarketType.US, (holdBean.totalProfitLoss ?: 0.0))
                    )
            requireView().findViewById<TextView>(R.id.tvprofitLost).setTextColor(color)

            // 展开显示
            requireView().findViewById<TextView>(R.id.tvCostPrice).text =
                NumberFormatUtils.formatPointNumWithThousandthIgnoreZero(positionList.first().costPrice.toString(), 4, 1)
            requireView().findViewById<TextView>(R.id.tvCurrentAmount).text =
                NumberFormatUtils.formatPointNumWithThousandth(positionList.first().qtyCurrent.toString(), 0) +
                    ResourceHelper.getString(R.string.unit_name_piece_opt)
            requireView().findViewById<TextView>(R.id.tvProfitLossPercent).text =
                NumberHelper.formatChangePercent((holdBean.totalProfitLossPercent ?: 0.0))
            requireView().findViewById<TextView>(R.id.tvProfitLossPercent).setTextColor(color)
            requireView().findViewById<TextView>(R.id.tvProfitLoss).text =
                NumberHelper.addPlusSign(NumberHelper.formatPrice(MarketType.US, (holdBean.totalProfitLoss ?: 0.0)))
            requireView().findViewById<TextView>(R.id.tvProfitLoss).setTextColor(color)

            if (isPositionArrowUp) {
                requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.GONE
                requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llHold).visibility = View.GONE
            requireView().findViewById<View>(R.id.llHoldExpand).visibility = View.GONE
            if (mOpenOrderList.size == 0) {
                requireView().findViewById<LinearLayout>(R.id.llPendingOrder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPendingOrderExpand).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
            }
        }

        // Set again on every non-null, non-BABI callback, each time replacing the previous
        // listener; both views lead to tradeOver.
        requireView().findViewById<ImageView>(R.id.ivTradeCover).setOnClickListener {
            tradeOver()
        }
        requireView().findViewById<TextView>(R.id.tvTradeCover).setOnClickListener {
            tradeOver()
        }
    }

    /**
     * Each call builds a new drawer as a limit-price order with mSubType and puts it in a
     * full-screen bottom popup that closes on an outside touch. glBottomFmPopupView is overwritten
     * with the new popup, and the drawer's close listener detaches whatever popup that field holds
     * at close time.
     */
    fun showTradeDrawFg(isBuy: Boolean) {
        if (isBuy) {
            buyFragment = TradeDrawerFragment.newInstance(
                assetId,
                mStockName,
                mSubType,
                EntrustType.BUY.type,
                marketType?.type,
                OrderType.LIMIT_PRICE,
                mSymbol ?: ""
            )
            buyFragment?.setOnCloseListener(object : TradeDrawerFragment.OnCloseListener {
                override fun onClose() {
                    glBottomFmPopupView?.detachFromHost()
                }
            })
            glBottomFmPopupView = GLPopup.Builder(requireContext())
                .isDismissOnTouchOutside(true)
                .isFullScreen(true)
                .asBottomFmPop()
                .setFmContent(buyFragment!!).show()
        } else {
            sellFragment = TradeDrawerFragment.newInstance(
                assetId,
                mStockName,
                mSubType,
                EntrustType.SELL.type,
                marketType?.type,
                OrderType.LIMIT_PRICE,
                mSymbol ?: ""
            )
            sellFragment?.setOnCloseListener(object : TradeDrawerFragment.OnCloseListener {
                override fun onClose() {
                    glBottomFmPopupView?.detachFromHost()
                }
            })
            glBottomFmPopupView = GLPopup.Builder(requireContext())
                .isDismissOnTouchOutside(true)
                .isFullScreen(true)
                .asBottomFmPop()
                .setFmContent(sellFragment!!).show()
        }
    }

    /**
     * Uses the same login and account gating as btnTrade, but opens the trade screen as SELL and
     * passes mSubType.
     */
    fun tradeOver() {
        if (UserHelper.isLogin()) {
            if (UserHelper.isOpenAccount()) {
                requireContext().let {
                    TradeActivity.startActivity(
                        it,
                        assetId,
                        mStockName,
                        mSubType,
                        EntrustType.SELL,
                        marketType!!.type,
                        mSymbol,
                    )
                }
            } else if (!UserHelper.isOpenWait()) {
                MainRouter.openAccount(ActivityStackManager.getInstance().topActivity)
            }
        } else {
            MainRouter.gotoLogin(false, true)
        }
    }

    /**
     * Only event 523 is handled, by reloading option data. Event 524, which this fragment posts
     * while scrolling, is not handled here.
     */
    @Subscribe
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            523 -> {
                mPresent?.refreshOptionData(mSymbol ?: "")
            }
        }
    }

    private fun updateLeve(leve: Int) {
        requireView().findViewById<TextView>(R.id.tvLevel).text = "$leve"
    }
}
