/*
 * Shows a quote header (price, change, change percent, session label) and a one-day time-sharing
 * chart for a stock outside its regular session, labelled pre-market or after-market. The
 * presenter in mCharPresent fetches one-day data and hands it back through updateDayData, while
 * its loadStatus LiveData switches between the loading page and the chart. Push events arrive on
 * the main thread through onEventMainThread and either redraw the header, re-check the market
 * status, or pass time-sharing updates to the presenter. Touches on the child ChartFragment
 * replace the header with the touched point until the highlight ends, and the shared isMove flag
 * keeps pushes from overwriting it meanwhile. initViews runs from onViewCreated and
 * onFirstVisiable fills the view from cache, so every requireView lookup depends on the view
 * already existing.
 */
package com.pelralix.stock.quotation.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.listener.OnHighlightListener
import com.github.mikephil.ISimpleChart
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.EntryUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.bean.NonIntradayBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.presenter.NonIntradayPresenter2
import com.pelralix.stock.quotation.view.INoIntradeView2
import com.pelralix.stock.quotation.widget.chart.BaseMainChart
import com.pelralix.stock.user.net.UserRetrofit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import wb.lib.module_chart.ChartFragment

/**
 * Touch feedback from ChartFragment arrives through onHighlight and onHighlightEnd, and
 * onCrossLineDismiss leads to the same restore path as onHighlightEnd.
 */
class InternalNonIntradeFragment2 : BaseStockChartFragment2(), INoIntradeView2,
    BaseMainChart.OnCrossLineMoveListener, ISimpleChart.OnCrossLineMoveListener, OnHighlightListener {
    /**
     * Created in initViews and placed into fl_container; it stays null until then, so every call
     * on it goes through a safe call.
     */
    var chartFragment: ChartFragment? = null
    private var mUnitName: String? = null
    /**
     * Set to true whenever refreshData starts a status request.
     */
    protected var isRequesting = false
    override fun getAdjustType(): String? = "F"
    override fun isRegisterEventBus(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_non_intraday_internal2, container, false)
    }

    /**
     * Opening status 2 maps straight to session 1, and every other status goes through
     * MarketOpenStatus.getSessionId; for example, status 3 yields getSessionId(3). With no
     * presenter the value falls back to getSessionId(2). onFirstVisiable uses the same mapping to
     * build its cache key.
     */
    override val sessionId: Int get() {
        return if (mCharPresent != null) {
            if (mCharPresent!!.mOpeningStatus == 2) 1 else MarketOpenStatus.getSessionId(
                mCharPresent!!.mOpeningStatus
            )
        } else {
            MarketOpenStatus.getSessionId(2)
        }
    }

    /**
     * Colors price, change and percent by the sign of currentPanel.change. When the presenter or
     * its currentPanel is null nothing is recolored, so the views keep whatever color they had.
     */
    private fun autoFitColor() {
        mCharPresent?.currentPanel?.apply {
            val colorInt = ColorHelper.getColorByCompare(change)
            requireView().findViewById<TextView>(R.id.tvChangeInternal).setTextColor(colorInt)
            requireView().findViewById<TextView>(R.id.tvChangePercentInternal).setTextColor(colorInt)
            requireView().findViewById<TextView>(R.id.tvPriceInternal).setTextColor(colorInt)
            LogUtil.debug("autoFitColor currentPanel change $change")
        }
    }

    override fun initArgument() {
        super.initArgument()
        mUnitName = requireArguments().getString(BundleKey.UNIT_NAME)
        // The serialized bean is optional, and only its name is taken from it, into mStockName.
        val bean = requireArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN) as NonIntradayBean?
        bean?.apply {
            mStockName = name
        }
    }

    /**
     * Filled by updateDayData from the day data's preClose. onHighlight reads it with !!, so a
     * highlight relies on updateDayData having run at least once.
     */
    var preClosePrice: Double? = null
    /**
     * Renders any PanelBean into the header, whether it is a live quote, a push, or a temporary
     * bean built from a touched chart point. It returns at once if the market type is unknown or
     * the bean is null. lastPrice keeps the raw price string, which performPushPanel compares
     * against to skip redundant chart updates. The formatted price is passed into the change
     * formatting so that both show the same decimals. Color is chosen from changePercent against
     * 0.0, while autoFitColor uses change; both give the same sign when prevClose is positive.
     */
    override fun initPanelInfo(nonIntradayBean: PanelBean?) {
        if (mMarketType == null || nonIntradayBean == null) return
        lastPrice = nonIntradayBean.price.toString()
        val price = NumberHelper.formatPrice(mMarketType, nonIntradayBean.price)
        requireView().findViewById<TextView>(R.id.tvPriceInternal).text = price
        val change = NumberHelper.addPlusSign(
            NumberHelper.formatChangeByPrice(
                mMarketType, nonIntradayBean.change.toString(), price
            )
        )
        requireView().findViewById<TextView>(R.id.tvChangeInternal).text = change
        val changePercent = NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(nonIntradayBean.changePercent))
        requireView().findViewById<TextView>(R.id.tvChangePercentInternal).text = changePercent
        val colorInt = ColorHelper.getColorByCompare(nonIntradayBean.changePercent, 0.0)

        requireView().findViewById<TextView>(R.id.tvChangeInternal).setTextColor(colorInt)
        requireView().findViewById<TextView>(R.id.tvChangePercentInternal).setTextColor(colorInt)
        requireView().findViewById<TextView>(R.id.tvPriceInternal).setTextColor(colorInt)
    }

    /**
     * Does its layout work only when arguments exist, and mMarketType!! then requires the market
     * type to be known.
     */
    fun initViews(view: View?) {
        if (arguments != null) {
            // For these app types, the trade-by-trade panel is switched off without real-time A
            // permission, before initTradeByTradeFragment reads the flag further down.
            if ((CoreConstants.isCloudApp2() || "GXJ" == CoreConstants.appType) && !UserHelper.isHasRealTimeWithA(
                    mMarketType!!
                )
            ) {
                isShowTradeByTrade = false
            }
            // The OTC flag and OTC info are hidden and the chart container is shown; the
            // MotionLayout listener below may swap them later.
            requireView().findViewById<ImageView>(R.id.ivOtcflag).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOpenStatusInternal)
                .setTextColor(ColorHelper.getColor(R.color.text_h1))
            (requireView().findViewById<View>(R.id.tvPriceInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                UIHelper.dp2px(10f)
            (requireView().findViewById<View>(R.id.tvChangeInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                UIHelper.dp2px(25f)
            (requireView().findViewById<View>(R.id.tvChangePercentInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                UIHelper.dp2px(25f)
            requireView().findViewById<RelativeLayout>(R.id.llOtcInfo).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.clChart).visibility = View.VISIBLE

            // Overrides the 10/25/25 dp margins just set with 6/10/10 dp, adds a 16 dp margin
            // before the status label, and sets its text size and the trigger icon's right
            // padding.
            if (CoreConstants.useBABIModel) {
                (requireView().findViewById<View>(R.id.tvOpenStatusInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(16f)
                (requireView().findViewById<View>(R.id.tvPriceInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(6f)
                (requireView().findViewById<View>(R.id.tvChangeInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(10f)
                (requireView().findViewById<View>(R.id.tvChangePercentInternal).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(10f)
                requireView().findViewById<TextView>(R.id.tvOpenStatusInternal)
                    .setTextSize(0, ResourceHelper.getDimensionPixelSize(R.dimen.fontC).toFloat())
                requireView().findViewById<ImageView>(R.id.ivTriggerInternal).setPadding(
                    0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.btn_padding_right), 0
                )
            }
        }


        // The chart gets the same rise, fall and equal colors from ColorHelper as the header text.
        // autoFitColor runs right after the fragment is installed, so the header is colored if a
        // currentPanel already exists.
        chartFragment = ChartFragment().also {
            it.setOnHighlightListener(this)
            it.setArguments(Bundle().apply {
                putBoolean("IS_DEV", false)
            })
            it.stockChartConfig.apply {
                riseColor = ColorHelper.getRiseColor()
                downColor = ColorHelper.getFallColor()
                equalColor = ColorHelper.getEqualColor()
            }
            replaceFragment(R.id.fl_container, it)
            autoFitColor()
        }

        // The toggle slides the trade-by-trade column in or out, and tapping the loading area
        // retries the request.
        requireView().findViewById<ImageView>(R.id.ivToggle).onClick {
            toggleTradeByTrade()
        }
        requireView().findViewById<LinearLayout>(R.id.llLoading).onClick {
            refreshData()
        }

        // Acts only when a transition settles on the start or end state. A layout pass is then
        // requested 10 ms later. For subtype 160, each completed transition flips between the OTC
        // info block and the chart.
        requireView().findViewById<MotionLayout>(R.id.rootView).addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                if (currentId == R.id.start || currentId == R.id.end) {
                    requireView().findViewById<ViewGroup>(R.id.rootView).postDelayed({
                        requireView().findViewById<MotionLayout>(R.id.rootView)?.requestLayout()
                    }, 10)
                    LogUtil.info("lzq onclick vMain0")
                    arguments?.run {
                        if (getInt("STOCK_SUB_TYPE") == 160) {
                            LogUtil.info("lzq onclick vMain1")
                            if (requireView().findViewById<RelativeLayout>(R.id.llOtcInfo).visibility == View.VISIBLE) {
                                LogUtil.info("lzq onclick vMain2")
                                requireView().findViewById<RelativeLayout>(R.id.llOtcInfo).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.clChart).visibility = View.VISIBLE
                            } else {
                                LogUtil.info("lzq onclick vMain3")
                                requireView().findViewById<RelativeLayout>(R.id.llOtcInfo).visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.clChart).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })

        // Unless the stored user flag NOINTRAD_PANNAL_OPEN is true, the MotionLayout is placed in
        // its start state with no animation.
        if (!SpHelper.getUserBoolean("NOINTRAD_PANNAL_OPEN", false)) {
            requireView().findViewById<MotionLayout>(R.id.rootView).jumpToState(R.id.start);
        }
        initTradeByTradeFragment();
        // Index into viewSwitcher2 taken from Constants.globalChartType; initTradeByTradeFragment
        // syncs the same value again.
        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher2).setDisplayedChild(Constants.globalChartType)
        mCharPresent?.apply {
            // Observed on viewLifecycleOwner, so updates stop once the view is destroyed. SUCCESS
            // shows the chart child (1); FAILED, EMPTY_DATA and LOADING show the loading child (0)
            // with their own text and spinner state.
            loadStatus?.observe(viewLifecycleOwner) { lse ->
                when (lse) {
                    LoadStatusEnum.SUCCESS -> {
                        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 1
                        requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading)
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llLoading).isClickable = false
                    }
                    LoadStatusEnum.FAILED -> {
                        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
                        requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading_error)
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        // Setting a listener makes llLoading clickable again, after SUCCESS or
                        // refreshData had turned clicks off.
                        requireView().findViewById<LinearLayout>(R.id.llLoading).setOnClickListener {
                            refreshData()
                        }
                    }
                    LoadStatusEnum.EMPTY_DATA -> {
                        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
                        requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quo_no_data)
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llLoading).isClickable = false
                    }
                    LoadStatusEnum.LOADING -> {
                        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }

                // Only EMPTY_DATA gets the empty icon above the text; every other state clears it,
                // so it does not linger after a retry.
                requireView().findViewById<TextView>(R.id.tvLoading).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (lse == LoadStatusEnum.EMPTY_DATA) R.drawable.icon_empty_wb else 0,
                    0, 0
                )
            }
        }
    }

    /**
     * Builds a NonIntradayFragment rather than this class. It uses the same argument keys as the
     * companion factory and also adds the bean, the unit name and an explicit trade-by-trade flag.
     */
    fun newInstance(
        assetId: String?,
        subType: Int,
        nonIntradayBean: NonIntradayBean?,
        unitName: String?,
        isShowTradeByTrade: Boolean
    ): NonIntradayFragment? {
        val fragment = NonIntradayFragment()
        val args = Bundle()
        args.putString("ASSET_ID", assetId)
        args.putInt("STOCK_SUB_TYPE", subType)
        args.putSerializable(BundleKey.NON_INTRADAY_BEAN, nonIntradayBean)
        args.putString(BundleKey.UNIT_NAME, unitName)
        args.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, isShowTradeByTrade)
        fragment.setArguments(args)
        return fragment
    }

    /**
     * The market status at the time of the last refresh. Event 423 compares the current status
     * against it so that a refresh happens only when the status has changed.
     */
    var lastStatus = 1
    /**
     * Needs a non-empty asset id and a presenter, and otherwise does nothing. It records the
     * status, shows the loading page, then waits for UserRetrofit.updateStockStatus, whose
     * callback is bound to the fragment lifecycle. In the callback, lastStatus 1 sets pre-market
     * with opening status 1, and any other value sets after-market with 3. The opening status is
     * set before callServer and getUssession, so the session id comes from the new status; for
     * example, lastStatus 1 leads to getUssession(getSessionId(1)). The cast relies on initPresent
     * having created a NonIntradayPresenter2.
     */
    override fun refreshData() {
        if (!TextUtils.isEmpty(mAssetId) && mCharPresent != null) {
            lastStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)
            requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading)
            requireView().findViewById<LinearLayout>(R.id.llLoading).isClickable = false
            isRequesting = true
            if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild != 0) {
                requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
            }
            UserRetrofit.updateStockStatus(
                {
                    if (lastStatus == 1) {
                        requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.pre_market)
                        mCharPresent?.apply {
                            mOpeningStatus = 1
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.after_market)
                        mCharPresent?.apply {
                            mOpeningStatus = 3
                        }
                    }
                    mCharPresent?.callServer(MainChartType.ONE_DAY)
                    mCharPresent?.let {
                        (mCharPresent as NonIntradayPresenter2).getUssession(
                            MarketOpenStatus.getSessionId(
                                it.mOpeningStatus
                            )
                        )
                    }

                    // The trade-by-trade child is refreshed only if it has already been created.
                    if (isFragmentCreated(tradeByTradeFragment)) {
                        tradeByTradeFragment?.refreshData()
                    }
                }, getLifecycleTransformer()
            )
        }
    }

    /**
     * True while a chart point is highlighted. performPushPanel then updates the presenter's
     * currentPanel but leaves the header alone.
     */
    private var isMove = false//是否移动了十字线
    /**
     * Clears the time label and gives the header back to live data. Without a currentPanel it
     * shows placeholders; with one it redraws from it and moves the chart's last-price marker back
     * to its price.
     */
    private fun performHighlightEnd() {
        isMove = false
        requireView().findViewById<TextView>(R.id.tvTimeInternal).text = ""
        if (mCharPresent?.currentPanel == null) {
            autoFitColor()
            resetContent()
        } else {
            initPanelInfo(mCharPresent?.currentPanel)
            mCharPresent?.currentPanel?.let { chartFragment?.setLastPrice(it.price.toFloat()) }
        }
    }

    /**
     * Dispatches on eventId, and ids not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // A panel push for this or another asset.
            413 -> {
                performPushPanel(pushEvent)
            }
            // Re-runs initTradeByTradeFragment, which shows, hides or creates the trade-by-trade
            // column.
            526 -> {
                initTradeByTradeFragment()
            }
            502 -> {
                // Subscribes this asset again with type 2106.
                SubscribeManager.INSTANCE.subscribe(mAssetId, 2106)
            }
            423 -> {
                // Refreshes only when the market status differs from lastStatus, so repeated
                // events in one status cost nothing.
                if (lastStatus != OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)) {
                    refreshData()
                }
            }
            425 -> {
                // A matching asset id (case-insensitive) sends the raw JSON to the presenter. Data
                // for any other asset instead unsubscribes that asset with type 2112.
                val timeSharingApi = JsonUtils.json2Object(pushEvent.content, TimeSharingApiBean::class.java)
                if (mAssetId.equals(timeSharingApi.assetId, true)) {

                    mCharPresent?.updateTimeSharing(pushEvent.content)
                } else {
                    SubscribeManager.INSTANCE.unsubscribe(timeSharingApi.assetId, 2112)
                }
            }
        }
    }

    /**
     * Builds a temporary PanelBean for the touched point and renders it like a quote.
     * changePercent is change divided by the current panel's prevClose, rounded to 4 places; for
     * example, cha 0.25 with prevClose 10.0 gives 0.0250. With no current panel, 0.0 is used as
     * the divisor. Note that cha comes from preClosePrice, the day data, while the percent uses
     * the panel's prevClose.
     */
    private fun performHighlightMove(data: ChartSelectBean) {
        isMove = true
        val panelBean = PanelBean().apply {
            price = data.nowPrice
            change = data.cha
            changePercent = MathUtils.div(
                change.toString(),
                (mCharPresent?.currentPanel?.prevClose ?: 0.0).toString(),
                4
            ).toDouble()
        }
        initPanelInfo(panelBean)
        requireView().findViewById<TextView>(R.id.tvTimeInternal)
            .setText(DateUtils.timeMillis2Str(data.timeMillis, "HH:mm"))
    }

    /**
     * Left empty: this view only draws one-day data.
     */
    override fun updateKData(sortData: List<KQuotationBean>) {
    }

    /**
     * preClosePrice is stored before the data check, so it is set even when the list is empty. An
     * invalid list shows the error page with a retry click and stops there.
     */
    override fun updateDayData(timeSharingApiBean: TimeSharingApiBean) {
        preClosePrice = timeSharingApiBean.preClose.toDouble()
        if (!ValidateUtil.validList(timeSharingApiBean.data)) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 0
            requireView().findViewById<TextView>(R.id.tvLoading).setText(R.string.quotation_loading_error)
            requireView().findViewById<LinearLayout>(R.id.llLoading).setOnClickListener { refreshData() }
            return
        }
        LogUtil.debug("test suxu updateDayData pClose=" + timeSharingApiBean.preClose)
        if (requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild != 1) {
            requireView().findViewById<ViewSwitcher>(R.id.viewSwitcherInternal).displayedChild = 1
        }
        // The bean goes to JSON text, then JSONObject, then EntryUtils.parseTimeData, and is drawn
        // against preClose with the time bar for the current chart type. A JSONException is only
        // printed, which leaves the chart as it was.
        try {
            val timeSharingJson = JsonUtils.object2Json(timeSharingApiBean.toJsonSrcElement())
            val response = JSONObject(timeSharingJson)
            chartFragment?.apply {
                doAfterLoad(EntryUtils.parseTimeData(response), preClosePrice!!.toFloat(), getTimeBarByChartType())
            }
            autoFitColor()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Tracks whether the trade-by-trade column is expanded; it starts as true.
     */
    private var isOpen = true
    /**
     * 逐笔切换
     */
    private fun toggleTradeByTrade() {
        // Closing animates from tradeByTradeWidth down to 0 and opening from 0 up to it. The flag
        // flips right after the animation starts, so a quick second tap reverses direction.
        if (isOpen) {
            //关闭
            translateAnimation(tradeByTradeWidth, 0)
            requireView().findViewById<ImageView>(R.id.ivToggle).setImageResource(R.drawable.icon_unfold);
        } else {
            //打开
            val endPixels = 0
            translateAnimation(endPixels, tradeByTradeWidth)
            requireView().findViewById<ImageView>(R.id.ivToggle)
                .setImageResource(R.drawable.icon_fold);
        }
        isOpen = !isOpen
    }

    /**
     * Animates llRight's width over 300 ms. A start value of 0 or less is raised to 1. Each frame
     * applies the new width, except the frame that reaches 0 while closing, which hides the view
     * instead; for example, closing from 300 runs down to 0 and ends as GONE, while opening runs 1
     * to 300.
     */
    private fun translateAnimation(beginPixels: Int, endPixels: Int) {
        val banListView: LinearLayout = requireView().findViewById(R.id.llRight)

        banListView.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(if (beginPixels <= 0) 1 else beginPixels, endPixels)
        animator.duration = 300
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = banListView.layoutParams
            layoutParams.width = value
            if (value == 0 && endPixels == 0) {
                banListView.visibility = View.GONE
            } else {
                banListView.layoutParams = layoutParams
            }
        }
        animator.start()
    }

    /**
     * Created at most once, in initTradeByTradeFragment, and reused after that.
     */
    protected var tradeByTradeFragment: TradeByTradeFragment? = null//分笔成交
    /**
     * Set from sub_chart_width when the child fragment is created. Before that it is 0, so the
     * toggle animation has no distance to cover.
     */
    protected var tradeByTradeWidth = 0//分笔成交宽度

    fun initTradeByTradeFragment() {
        // The column is shown only when the flag is set and the global chart type is 1; in every
        // other case both the column and the toggle are hidden.
        if (isShowTradeByTrade && Constants.getGlobalChartType() == 1) {
            requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.VISIBLE
            if (requireView().findViewById<ImageView>(R.id.ivToggle) != null) {
                requireView().findViewById<ImageView>(R.id.ivToggle).visibility = View.VISIBLE
            }
            if (tradeByTradeFragment == null) {
                tradeByTradeWidth = ResourceHelper.getDimensionPixelSize(R.dimen.sub_chart_width)
                tradeByTradeFragment = TradeByTradeFragment.newInstance(mMarketType, mAssetId, false)
                // commitAllowingStateLoss lets this run from a push event even after the
                // fragment's state was saved, at the cost of the transaction possibly not being
                // restored.
                childFragmentManager.beginTransaction()
                    .replace(R.id.flTradeByTrade, tradeByTradeFragment!!)
                    .commitAllowingStateLoss()
            }
        } else {
            if (requireView().findViewById<ImageView>(R.id.ivToggle) != null) {
                requireView().findViewById<ImageView>(R.id.ivToggle).visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.GONE
        }
        requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher2)?.setDisplayedChild(Constants.globalChartType)
    }

    /**
     * Needs both market type and asset id non-null. The presenter starts with the market status
     * computed at Constants.sysTime.
     */
    override fun initPresent(): BaseStockChartPresenter2<INoIntradeView2>? {
        return NonIntradayPresenter2(
            mMarketType!!,
            mAssetId!!,
            mSubType,
            OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime),
            this
        )
    }

    /**
     * Puts the number placeholder into the three header values and clears the time, which is used
     * when there is no current panel.
     */
    private fun resetContent() {
        requireView().findViewById<TextView>(R.id.tvChangeInternal).text =
            ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvChangePercentInternal).text =
            ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvPriceInternal).text =
            ResourceHelper.getString(R.string.number_place_holder)
        requireView().findViewById<TextView>(R.id.tvTimeInternal).text = ""
    }

    /**
     * Fills the view from cache before any server reply arrives. A cached nonIntraday panel is
     * drawn first. A last service status of -1 means pre-market (opening status 1), and any other
     * non-null status means after-market (3). That status is set before the session id is
     * computed, so the cache key matches the session being shown.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        mAssetId?.let { assetId ->
            val panelBean = CacheHelp.getCache(
                assetId,
                TypeToken.get(PanelBean::class.java)
            )
            panelBean?.nonIntraday?.let { nonIntraday ->
                initPanelInfo(nonIntraday.toPanelBean())
                MarketOpenStatus.getServiceLastStatue()?.let { status ->
                    if (status == -1) {
                        requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.pre_market)
                        mCharPresent?.apply {
                            mOpeningStatus = 1
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tvOpenStatusInternal).setText(R.string.after_market)
                        mCharPresent?.apply {
                            mOpeningStatus = 3
                        }
                    }
                }

            }
        }
        mCharPresent?.let {
            // Same mapping as sessionId: status 2 becomes session 1, and the rest go through
            // getSessionId.
            val ussession = if (it.mOpeningStatus != 2) {
                MarketOpenStatus.getSessionId(it.mOpeningStatus)
            } else {
                1
            }
            val srcData = CacheHelp.getCache(
                mCharPresent?.getCacheKey(ussession),
                TypeToken.get(TimeSharingApiBean.SrcData::class.java)
            )
            // Cached source data is used only when its data list exists, and it passes through
            // updateDayData like a server reply.
            if (srcData != null && srcData.data != null) {
                updateDayData(srcData.cover())
            }
        }
    }

    /**
     * Stops one-day pushes while hidden; onVisible subscribes again.
     */
    override fun onInvisible() {
        super.onInvisible()
        mCharPresent?.unSubscribeOneDayPush()
    }


    /**
     * initViews must come after super.onViewCreated, because it reads the view through
     * requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onVisible() {
        super.onVisible()
        // Subscribes again only once the chart has loaded successfully, so pushes are not applied
        // to an empty chart.
        if (mCharPresent?.loadStatus?.value == LoadStatusEnum.SUCCESS) {
            //分时图已经加载完成了推送
            mCharPresent?.subscribeOneDayPush()
        }
    }


    override fun onCrossLineDismiss() {
        performHighlightEnd()
    }

    /**
     * Left empty: only the dismiss event is handled.
     */
    override fun onCrossLineMove(index: Int, xPx: Int) {
    }

    /**
     * Turns the highlighted entry into a ChartSelectBean, and a null entry returns without
     * changing anything. cha is the close minus preClosePrice and per is cha over preClosePrice;
     * for example, close 10.3 with preClose 10.0 gives cha 0.3 and per 0.03. Only nowPrice, cha
     * and timeMillis are read by performHighlightMove.
     */
    override fun onHighlight(highlight: Highlight) {
        isMove = true
        performHighlightMove(highlight.entry?.run {
            ChartSelectBean().apply {
                chartType = mMainChartType.type
                closePrice = this@run.closePrice
                nowPrice = this@run.closePrice.toDouble()
                timeMillis = this@run.time
                volume = this@run.volume
                cha = this@run.closePrice - preClosePrice!!
                per = cha / preClosePrice!!
                volume = this@run.volume
                yesterdayClose = preClosePrice!!
                total = this@run.amount?.toDouble() ?: 0.0
            }
        } ?: return)
    }

    override fun onHighlightBegin() {
    }

    override fun onHighlightEnd() {
        performHighlightEnd()
    }


    /**
     * 接收盘口推送
     */
    fun performPushPanel(pushEvent: PushEvent?) {
        // A push for this asset counts only when PanelBean.CURRENT holds a nonIntraday entry for
        // it, and otherwise it is dropped. Change and percent are recomputed against that entry's
        // prevClose; for example, price 10.3 with prevClose 10.0 gives change 0.3 and
        // changePercent 0.03. The result becomes currentPanel even during a highlight.
        val bean = JsonUtils.json2Object(pushEvent?.content, PanelBean::class.java)
        if (bean != null && TextUtils.equals(mAssetId, bean.assetId)) {
            if (PanelBean.CURRENT[mAssetId]?.nonIntraday != null) {
                val price = bean.price
                mCharPresent?.apply {
                    bean.change = price - PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                    bean.changePercent = bean.change / PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                    bean.prevClose = PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose

                    currentPanel = bean
                }
                // While a point is highlighted the header is left alone. Otherwise the chart
                // marker moves only when the price string changed, and the header is redrawn.
                if (!isMove) {
                    if (!TextUtils.equals(lastPrice, price.toString())) {
                        lastPrice = price.toString()
                        chartFragment?.setLastPrice(price.toFloat())
                    }
                    initPanelInfo(mCharPresent?.currentPanel)
                }
            }
        } else if (bean != null && !TextUtils.equals(mAssetId, bean.assetId)) {
            // A push for another asset is parsed again to read its type. Type 4 is kept, and
            // anything else is unsubscribed with type 2102.
            val b = JsonUtils.json2Object(pushEvent?.content, PanelBeanTdo::class.java)
            if (b != null && b?.assetType == 4) {
                return
            }
            SubscribeManager.INSTANCE.unsubscribe(bean.assetId, 2102)
        }
    }

    /**
     * Left empty: the header is drawn by initPanelInfo.
     */
    override fun initMainStockInfo(panelBean: PanelBean?) {
    }

    companion object {
        /**
         * Trade-by-trade starts enabled only for a logged-in user on a non-index subtype;
         * initViews may still switch it off.
         */
        fun newInstance(assetId: String, subType: Int): InternalNonIntradeFragment2 {
            val fragment = InternalNonIntradeFragment2()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, UserHelper.isLogin() && !StockSubType.isIndex(subType))//是否显示分笔成交
            args.putInt("STOCK_SUB_TYPE", subType)
            fragment.setArguments(args)
            return fragment
        }
    }

}
