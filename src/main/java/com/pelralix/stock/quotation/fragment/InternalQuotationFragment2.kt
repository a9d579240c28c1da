/*
 * Builds a market quotation page for one MarketType read from the fragment arguments, defaulting
 * to HK. onViewCreated resolves the type, then initViews lays out the index grid and swaps in
 * child fragments that differ per market, and three lifecycle-bound coroutines collect from the
 * activity-scoped StockSectorViewModel. onRefreshMarketIndex pushes a MarketIndexBean into the
 * index, plate and options adapters, then subscribes the index asset ids to live quotes after a
 * 200 ms delay. Live prices arrive as main-thread EventBus PushEvents and patch index items in
 * place. Subscriptions under code 2102 are added when the page becomes visible or the grid goes
 * idle, and removed when it becomes invisible.
 */
package com.pelralix.stock.quotation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.constant.RouteConstants
import com.pelralix.core.fragment.SingleListFragment
import com.pelralix.core.router.CoreRouter
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.bean.MarketRankBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.PlateBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.GridDividerItemDecoration
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.activity.FallListActivity
import com.pelralix.stock.quotation.activity.PlateListActivity
import com.pelralix.stock.quotation.activity.RiseListActivity
import com.pelralix.stock.quotation.adapter.InternalMarketIndexAdapter
import com.pelralix.stock.quotation.adapter.InternalPlateAdapter
import com.pelralix.stock.quotation.adapter.MarketChangeAdapter
import com.pelralix.stock.quotation.adapter.MarketETFAdapter
import com.pelralix.stock.quotation.adapter.PlateAdapter
import com.pelralix.stock.quotation.adapter.PlateOptionsAdapter
import com.pelralix.stock.quotation.adapter.QuotationListAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.bean.StatisticalCountBean
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import kotlinx.android.synthetic.main.fragment_quotation_internal2.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("SetTextI18n")
class InternalQuotationFragment2 : BaseFragment() {

    /**
     * Null until initViews runs with a non-null context; every reader goes through a null check or
     * safe call, so pushes and visibility changes before that point do nothing.
     */
    private var marketIndexAdapter: InternalMarketIndexAdapter? = null
    /**
     * Created only in the HK branch of initViews and null for other markets, which turns the plate
     * updates in onRefreshMarketIndex into no-ops there.
     */
    var plateAdapter: PlateAdapter? = null
    var plateIndusAdapter: PlateAdapter? = null
    /**
     * Created only for US; the two options adapters differ by their last constructor argument, 1
     * and 2, and are filled from getHotStockOptionOrderByType(3, 1) and (3, 2) respectively.
     */
    var usOptionsTurnoverAdapter: PlateOptionsAdapter? = null
    var usOptionsImpliedVolatilityAdapter: PlateOptionsAdapter? = null
    private var mCountBean: StatisticalCountBean? = null
    /**
     * Must be assigned before initViews runs, because initViews and the click handlers it installs
     * read it throughout.
     */
    internal lateinit var mMarketType: MarketType
    /**
     * Seeded with three blank PlateBean items, so the three-column grid in mETFFragment starts
     * with exactly one full row before real data is set.
     */
    var etfAdapter = MarketETFAdapter(CoreConstants.firstContext, MarketType.US).apply {
        addData(PlateBean())
        addData(PlateBean())
        addData(PlateBean())
    }
    /**
     * Built when the fragment is constructed but attached to flEtf only in the US branch of
     * initViews.
     */
    var mETFFragment = SingleListFragment(
        etfAdapter,
        GridLayoutManager(activity, 3),
        GridDividerItemDecoration(0, 10.dp, 2)
    )

    /**
     * Although lazy, it is resolved during construction because changeFragment below reads it in
     * its initializer.
     */
    val changeAdapter: MarketChangeAdapter by lazy { MarketChangeAdapter() }
    var changeFragment = SingleListFragment(
        changeAdapter, LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    )

    /**
     * Built at most once and kept across view re-creation, so each initViews call re-attaches the
     * same Flutter fragment instead of creating a new one.
     */
    var mSHSZOptionsFragment: FlutterBoostFragment? = null
    /**
     * Like the industry fragment below, created only on the first HK initViews and reused through
     * the elvis check afterwards.
     */
    var mHotConceptsFragment: SimpleDataVpFragment? = null
    var mHotInusFragment: SimpleDataVpFragment? = null
    var mRankListFragment: SimpleDataVpFragment = SimpleDataVpFragment.newInstance()

    /**
     * Scoped to the host activity, so state such as autoTip is shared with any other fragment of
     * that activity using the same view model.
     */
    internal val viewModel: StockSectorViewModel by activityViewModels()

    /**
     * Uses synthetic view references directly, so it needs the inflated view and an assigned
     * mMarketType; it is called from onViewCreated right after the market type is resolved.
     */
    private fun initViews() {
        // If context is null the let yields null, the safe call inside apply skips setting the
        // market type, and the adapter stays null.
        marketIndexAdapter = context?.let { InternalMarketIndexAdapter(it) }.apply {
            this?.marketType = mMarketType
        }
        rvIndex?.run {
            layoutManager = GridLayoutManager(activity, 3)
            addItemDecoration(
                GridDividerItemDecoration(
                    0,
                    if (CoreConstants.useBABIModel) 10.dp else 10.dp, 2
                )
            )
            adapter = marketIndexAdapter
            isNestedScrollingEnabled = false
            // Going idle here triggers a quote subscription for the whole index list, see
            // mOnScrollListener.
            addOnScrollListener(mOnScrollListener)
            // Without an item animator, the frequent notifyItemChanged calls from push updates
            // redraw rows directly instead of cross-fading them.
            itemAnimator = null
        }
        llNew?.onClick {
            MainRouter.gotoNewShare(CoreConstants.firstContext, 1)
        }
        // Both rows route to this fragment's onClick override, which switches on the view id.
        llRise?.setOnClickListener(this)
        llFall?.setOnClickListener(this)
        // Shows the device's current day of month, e.g. "7" on the 7th; it is set once per view
        // creation and does not refresh while the page stays open.
        tvDayOfMouth.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

        // HK gets the IPO row (when enabled for the user), the warrant panel and the concept and
        // industry plate panels; all other markets hide those three.
        if (mMarketType == MarketType.HK) {
            llNew.visibility = if (UserHelper.showIPO()) View.VISIBLE else View.GONE
            replaceFragment(R.id.flMarketWarrantRadio, MarketWarrantRadioFragment.newInstance(mMarketType))

            flPlate.visibility = View.VISIBLE
            flIndus.visibility = View.VISIBLE

            // The concept panel opens the plate list with type 1 when its top row is tapped, while
            // the industry panel below uses type 0.
            mHotConceptsFragment = mHotConceptsFragment ?: SimpleDataVpFragment.newInstance(paddingStart = 10.dp).apply {
                onTopClickListener = View.OnClickListener {
                    PlateListActivity.startActivity(CoreConstants.firstContext, 1, mMarketType)
                }
                startView = View(CoreConstants.firstContext).apply {
                    layoutParams = ViewGroup.LayoutParams(2.dp, 2.dp)
                }
                endView = ImageView(CoreConstants.firstContext).apply {
                    setImageResource(R.drawable.arrow_right)
                    setPadding(
                        ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),
                        0,
                        ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),
                        0
                    )
                }
            }
            replaceFragment(R.id.flPlate, mHotConceptsFragment)

            mHotInusFragment = mHotInusFragment ?: SimpleDataVpFragment.newInstance(paddingStart = 10.dp).apply {
                onTopClickListener = View.OnClickListener {
                    PlateListActivity.startActivity(CoreConstants.firstContext, 0, mMarketType)
                }
                endView = ImageView(CoreConstants.firstContext).apply {
                    setImageResource(R.drawable.arrow_right)
                    setPadding(
                        ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),
                        0,
                        ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),
                        0
                    )
                }
                startView = View(CoreConstants.firstContext).apply {
                    layoutParams = ViewGroup.LayoutParams(2.dp, 2.dp)
                }
            }
            replaceFragment(R.id.flIndus, mHotInusFragment)

            plateAdapter = InternalPlateAdapter(activity, mMarketType)
            plateIndusAdapter = InternalPlateAdapter(activity, mMarketType)

            // The non-null assertion holds because the line above has just assigned the field when
            // it was null.
            mHotConceptsFragment!!.setupDatas(
                listOf(ResourceHelper.getString(R.string.market_plate)),
                listOf(
                    SingleListFragment(
                        plateAdapter,
                        GridLayoutManager(activity, 3),
                        GridDividerItemDecoration(0, 10.dp, 2)
                    )
                )
            )

            mHotInusFragment!!.setupDatas(
                listOf(ResourceHelper.getString(R.string.market_indus_plate)),
                listOf(
                    SingleListFragment(
                        plateIndusAdapter,
                        GridLayoutManager(activity, 3),
                        GridDividerItemDecoration(0, 10.dp, 2)
                    )
                )
            )

        } else {
            llNew.visibility = View.GONE
            flPlate.visibility = View.GONE
            flIndus.visibility = View.GONE

            // US hides the ETF header row but still attaches the ETF grid, and adds the hot
            // options tabs only when the user is allowed to see US options.
            if (mMarketType == MarketType.US) {
                llEtf.visibility = View.GONE
                replaceFragment(R.id.flEtf, mETFFragment)

                tvEtf.onClick {
                    PlateListActivity.startActivity(CoreConstants.firstContext, PlateListActivity.PLATE_TYPE_ETF, MarketType.US)
                }
                tvUsOptionsHot.onClick {
                    CoreRouter.startFlutterActivity(
                        FlutterRouter.optionList,
                        mutableMapOf("showBack" to true)
                    )
                }
                // Both options adapters exist even when the tab container is not shown, so
                // onRefreshMarketIndex can always call setData on them.
                usOptionsTurnoverAdapter = PlateOptionsAdapter(activity, mMarketType, 1)
                usOptionsTurnoverAdapter?.emptyView = SimpleEmptyView(activity).apply { setMarginTop(50) }

                usOptionsImpliedVolatilityAdapter = PlateOptionsAdapter(activity, mMarketType, 2)
                usOptionsImpliedVolatilityAdapter?.emptyView = SimpleEmptyView(activity).apply { setMarginTop(50) }

                if (UserHelper.showUSOptions()) {
                    flHotUsOptions.visibility = View.VISIBLE
                    val flHotContainerFragment = SimpleDataVpFragment.newInstance(R.style.SquareTabTheme).apply {
                        tabGravityInt = Gravity.START
                        topRowPaddingStart = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                        tabAutoScale = false
                        tabAutoBold = false
                        tabIndicatorColor = ColorHelper.getColor(R.color.theme)
                    }
                    replaceFragment(R.id.flHotContainer, flHotContainerFragment)

                    flHotContainerFragment.setupDatas(
                        listOf(
                            ResourceHelper.getString(R.string.option_turnover),
                            ResourceHelper.getString(R.string.option_implied_volatility)
                        ),
                        listOf(
                            SingleListFragment(
                                usOptionsTurnoverAdapter,
                                GridLayoutManager(activity, 3),
                                GridDividerItemDecoration(0, 10.dp, 2)
                            ),
                            SingleListFragment(
                                usOptionsImpliedVolatilityAdapter,
                                GridLayoutManager(activity, 3),
                                GridDividerItemDecoration(0, 10.dp, 2)
                            )
                        )
                    )
                }
            } else {
                // Markets other than HK and US show an options section only when enabled for the
                // user; its Flutter list and the PI tip are mutually exclusive, chosen by
                // isPiPass.
                if (UserHelper.showSHOptions()) {
                    flSHSZOptions.visibility = View.VISIBLE
                    flSHSZContainer.visibility = if (UserHelper.isPiPass()) View.VISIBLE else View.GONE
                    llNeedPi.visibility = if (UserHelper.isPiPass()) View.GONE else View.VISIBLE

                    tvSHSZOption.onClick {
                        CoreRouter.startFlutterActivity(FlutterRouter.optionList, mutableMapOf("showBack" to true))
                    }
                    // LinkMovementMethod is required for the clickable span to receive taps; the
                    // span opens the PI authorization page.
                    tvOptionPiTip.run {
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(
                            SpannableUtils.getClickableSpan(
                                CoreConstants.firstContext,
                                ResourceHelper.getString(R.string.internal_tip2pi),
                                ResourceHelper.getString(R.string.internal_tip2pi_auth),
                                ColorHelper.getColor(R.color.secondary),
                                false
                            ) {
                                CoreRouter.openNativeOrFlutterPage(RouteConstants.OPTION_PI_AUTH, null, true, false)
                            }
                        )
                    }

                    val quotationListAdapter = QuotationListAdapter(activity, mMarketType)
                    val shszRowFooter = View.inflate(context, R.layout.item_more, null).apply {
                        onClick {
                            CoreRouter.startFlutterActivity(FlutterRouter.optionList, mutableMapOf("showBack" to true))
                        }
                    }
                    quotationListAdapter.addFooterView(shszRowFooter)

                    // The embedded Flutter option list, limited to 5 rows with its title hidden,
                    // is attached only when the user has passed PI.
                    if (flSHSZContainer.visibility == View.VISIBLE) {
                        if (mSHSZOptionsFragment == null) {
                            mSHSZOptionsFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostFragment::class.java)
                                .url(FlutterRouter.optionList)
                                .urlParams(mutableMapOf("limit" to 5, "showTitle" to false))
                                .build()
                        }
                        replaceFragment(
                            R.id.flSHSZContainer,
                            mSHSZOptionsFragment
                        )
                    }
                }
            }
        }

        // The rise/fall panel, the market changes list and the rank list are attached for every
        // market type.
        replaceFragment(R.id.flStockRiseFall, MarketRFFragment.newInstance(mMarketType))

        replaceFragment(R.id.flMarketChanges, changeFragment)
        tvMarketChangeTitle.onClick {
            PlateListActivity.startActivity(context, PlateListActivity.PLATE_TYPE_INDEX, mMarketType)
        }

        replaceFragment(R.id.llContainer, mRankListFragment)
    }

    /**
     * Handles push events delivered on the main thread; other event ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // The payload is parsed as a PanelBean, and each index item with the same assetId gets
            // change, price and percent copied and is redrawn at its own position, e.g. a match at
            // position 2 calls notifyItemChanged(2).
            413, 403 -> {
                val index = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                marketIndexAdapter?.data?.forEach {
                    if (it.assetId == index?.assetId) {
                        it.change = index.change
                        it.price = index.price
                        it.changePercent = index.changePercent
                        marketIndexAdapter?.notifyItemChanged(marketIndexAdapter?.data!!.indexOf(it))
                    }
                }
            }
            // Replays an idle scroll state, which re-subscribes every index id under code 2102.
            502 -> {
                rvIndex?.let {
                    mOnScrollListener.onScrollStateChanged(it, SCROLL_STATE_IDLE)
                }
            }
        }
    }

    /**
     * Keys index items by assetId, which the base listener's getIds uses to build the subscription
     * list.
     */
    private val mOnScrollListener = object : LoadMiniScrollListener<BaseStockBean>() {
        override fun getId(bean: BaseStockBean): String {
            return bean.assetId
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // The range passed to getIds is the whole list, not only the visible rows, e.g.
                // six indices give getIds(0, 6, adapter).
                SCROLL_STATE_IDLE -> if (marketIndexAdapter?.data != null) {   //停止滑动
                    val end = marketIndexAdapter?.data!!.size
                    SubscribeManager.INSTANCE.subscribe(getIds(0, end, marketIndexAdapter!!), 2102)
                }
            }
        }
    }

    /**
     * Opts this fragment into EventBus registration through the BaseFragment hook, which the
     * PushEvent handler above depends on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Unsubscribes the same full id range under the same code 2102 used when subscribing, so both
     * sides stay paired.
     */
    override fun onInvisible() {
        super.onInvisible()
        marketIndexAdapter?.run {
            SubscribeManager.INSTANCE.unsubscribe(
                mOnScrollListener.getIds(0, data.size, this),
                2102
            )
        }
    }

    /**
     * Only inflates the layout; all wiring waits for onViewCreated, where the synthetic views are
     * available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quotation_internal2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or a null passed to newInstance, falls back to HK.
        mMarketType = arguments?.getSerializable("MARKET_TYPE") as MarketType? ?: MarketType.HK
        // initViews must follow the assignment above because it reads mMarketType.
        initViews()

        initPullRefresh(refreshLayout, false)

        // Each collector gets its own coroutine, since a collect suspends; repeatOnLifecycle
        // cancels it when the view drops below STARTED and restarts it on the next start, and
        // viewLifecycleOwner ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMarketIndex(this@InternalQuotationFragment2)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Fetched once per view, outside the repeat block, so every restart observes the same
            // flow instance for this market.
            val rankList = viewModel.rankListByMarketType(mMarketType)
            LogUtil.debug("testColi launch")
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeRankList(rankList as StateFlow<List<MarketRankBean>>, this@InternalQuotationFragment2)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMarketChanges()
            }
        }
    }

    /**
     * Sets the shared view model's autoTip flag each time a pull refresh is about to start.
     */
    override fun preRefresh() {
        super.preRefresh()
        viewModel.autoTip = true
    }

    /**
     * The callback runs with a nullable error: refresh and loading indicators stop in both cases,
     * and a network toast appears only when the error is non-null.
     */
    override fun refreshData() {
        val marketType = mMarketType
        viewModel.loadMarketsData({
            refreshLayout?.stopRefresh()
            hideLoading()
            it?.let {
                ToastHelper.showNetExpToast(it)
            }
        }, marketType)
    }

    /**
     * Mirrors onInvisible by subscribing the full index id range under code 2102 again.
     */
    override fun onVisible() {
        super.onVisible()
        marketIndexAdapter?.run {
            SubscribeManager.INSTANCE.subscribe(
                mOnScrollListener.getIds(0, data.size, this),
                2102
            )
        }
    }

    /**
     * The scroll view is shown even when the bean is null; the adapters are left untouched unless
     * both the index adapter and the bean are non-null.
     */
    internal fun onRefreshMarketIndex(marketIndexBean: MarketIndexBean?) {
        svMain.visibility = View.VISIBLE
        if (marketIndexAdapter != null) {
            if (marketIndexBean != null) {
                if (ValidateUtil.validList(marketIndexBean!!.index)) {
                    marketIndexAdapter?.setNewData(marketIndexBean!!.index)
                    // Subscribes 200 ms after the new data is set, skipping the call if the view
                    // is gone or the activity is finishing.
                    BaseApp.postDelay({
                        rvIndex ?: return@postDelay
                        if (activity != null && activity?.isFinishing == true) return@postDelay
                        mOnScrollListener.onScrollStateChanged(rvIndex, SCROLL_STATE_IDLE)
                    }, 200)
                }

                // Each plate list updates its adapter and shows its separator only when the list
                // is valid; otherwise the separator is hidden and the old adapter data stays.
                if (ValidateUtil.validList(marketIndexBean.conceptAndIndustry)) {
                    plateAdapter?.run {
                        setNewData(marketIndexBean.conceptAndIndustry)
                    }
                    plateLine?.visibility = View.VISIBLE
                } else {
                    plateLine?.visibility = View.GONE
                }

                if (ValidateUtil.validList(marketIndexBean.indus)) {
                    plateIndusAdapter?.run {
                        setNewData(marketIndexBean.indus)
                    }
                    hotIndusLine?.visibility = View.VISIBLE
                } else {
                    hotIndusLine?.visibility = View.GONE
                }

                // A purchase name "ABC" gives "ABC " followed by the new-stock suffix; an empty or
                // null name leaves the text blank and installs no click listener.
                val purchaseName = marketIndexBean.purchaseStockStatistic?.purchaseName
                tvNew?.text = if (TextUtils.isEmpty(purchaseName)) "" else "$purchaseName ${ResourceHelper.getString(R.string.new_stock_rgz)}"
                if (!TextUtils.isEmpty(purchaseName)) {
                    tvNew?.setOnClickListener { MainRouter.gotoNewShare(CoreConstants.firstContext, 1) }
                }

                // Set on every refresh, with no validity check, so an empty result clears the
                // lists and brings up their empty views.
                usOptionsTurnoverAdapter?.setData(marketIndexBean.getHotStockOptionOrderByType(3, 1))
                usOptionsImpliedVolatilityAdapter?.setData(marketIndexBean.getHotStockOptionOrderByType(3, 2))

            }
        }
    }

    var lastRankList: List<MarketRankBean>? = null

    /**
     * Only the rise and fall rows are handled; any other view id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llRise -> RiseListActivity.start(activity, mMarketType)
            R.id.llFall -> FallListActivity.start(activity, mMarketType)
        }
    }

    companion object {
        /**
         * Stores the market type under "MARKET_TYPE", the key onViewCreated reads; passing null
         * ends up as HK there.
         */
        fun newInstance(marketType: MarketType?) = InternalQuotationFragment2().apply {
            arguments = Bundle().apply {
                putSerializable("MARKET_TYPE", marketType)
            }
        }
    }
}
