/*
 * Shows the quote screen for an asset outside its intraday session. It has a price header with
 * change and change percent, an optional panel of high, low, volume and turnover, a one-day chart
 * pair and a collapsible trade-by-trade column. The presenter built in initPresent owns the
 * opening status, the load status and the current panel, and the load status is observed to swap
 * between a loading message and the chart content. Live values arrive through performPushPanel,
 * which rebuilds the current panel against the cached previous close. Crosshair moves on either
 * chart temporarily draw the point under the finger into the same header. refreshData needs an
 * asset id and a presenter; it refreshes the opening status first, then asks for one-day data and
 * the session.
 */
package com.pelralix.stock.quotation.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.lifecycle.Observer

import com.github.mikephil.ISimpleChart
import com.qmuiteam.qmui.kotlin.onClick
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
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.bean.NonIntradayBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.presenter.NonIntradayPresenter2
import com.pelralix.stock.quotation.view.INoIntradeView2
import com.pelralix.stock.quotation.widget.chart.BaseMainChart
import com.pelralix.stock.user.net.UserRetrofit

import kotlinx.android.synthetic.main.fragment_otc_non_intraday_internal.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both crosshair listener interfaces so that chartView and chartView2 can both register
 * this instance and share onCrossLineMove and onCrossLineDismiss.
 */
class InternalOtcNonIntradeFragment:BaseStockChartFragment2(),INoIntradeView2,BaseMainChart.OnCrossLineMoveListener,
    ISimpleChart.OnCrossLineMoveListener {
    override fun getAdjustType(): String? = "F"
    /**
     * True while a crosshair is shown. performPushPanel then stores pushed values without
     * redrawing the header, and onCrossLineDismiss clears the flag.
     */
    private var isMove = false
    /**
     * Tracks whether the trade-by-trade column is expanded. It starts true, so the first toggle
     * collapses the column.
     */
    private var isOpen = true
    protected var isRequesting = false
    override fun isOtc() = true
    protected var tradeByTradeFragment: TradeByTradeFragment? = null
    /**
     * Pixel width the column animates to and from. It stays 0 until initTradeByTradeFragment first
     * creates the child fragment.
     */
    protected var tradeByTradeWidth = 0
    private var mUnitName: String? = null
    /**
     * Null means the info panel is not hidden for zero values. Otherwise it holds the visibility
     * llOtcInfo had before the first all-zero update, so that visibility can be restored.
     */
    private var hiddenOtcInfoVisibility: Int? = null
    /**
     * Trigger visibility saved together with hiddenOtcInfoVisibility; it is only read while that
     * field is non-null.
     */
    private var hiddenTriggerVisibility = View.VISIBLE

    /**
     * Example: status 2 returns 1 without calling the mapper, and status 3 returns
     * MarketOpenStatus.getSessionId(3). With no presenter or no status, the result is
     * MarketOpenStatus.getSessionId(2).
     */
    override val sessionId: Int get() {
        val status = mCharPresent?.mOpeningStatus
        if (status != null) {
            return if (status == 2) 1 else MarketOpenStatus.getSessionId(status)
        }
        return MarketOpenStatus.getSessionId(2)
    }

    override fun initArgument() {
        super.initArgument()
        mUnitName = requireArguments().getString(BundleKey.UNIT_NAME)
        // mStockName is only overwritten when the arguments carry a bean.
        val nonIntradayBean = requireArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN) as NonIntradayBean?
        if (nonIntradayBean != null) {
            mStockName = nonIntradayBean.name
        }
    }

    override fun initPanelInfo(nonIntradayBean: PanelBean?) {
        // Every price below is formatted per market, so both the market type and the panel are
        // required; a null panel leaves the header as it was.
        if (mMarketType == null || nonIntradayBean == null) {
            return
        }
        // Keeps the unformatted price string as the comparison key used by onCrossLineDismiss and
        // performPushPanel. A missing price becomes "0.0".
        lastPrice = (nonIntradayBean.price ?: 0.0).toString()
        val price = NumberHelper.formatPrice(mMarketType, nonIntradayBean.price ?: 0.0)
        tvPriceInternal.text = price

        //涨从
        val change = NumberHelper.formatChangeByPrice(mMarketType, (nonIntradayBean.change ?: 0.0).toString(), price)
        tvChangeInternal.text = NumberHelper.addPlusSign(change)

        //涨幅
        val changePercent = NumberFormatUtils.formatPercent(nonIntradayBean.changePercent ?: 0.0)
        tvChangePercentInternal.text = NumberHelper.addPlusSign(changePercent)

        val changeColor = ColorHelper.getColorByCompare(nonIntradayBean.changePercent ?: 0.0, 0.0)
        tvChangeInternal.setTextColor(changeColor)
        tvChangePercentInternal.setTextColor(changeColor)
        tvPriceInternal.setTextColor(changeColor)


        //高价
        // Falls back to the placeholder when the panel carries no high, which replaces any value
        // initViews set from the arguments bean.
        tvHigh.text = nonIntradayBean.high?.let { NumberHelper.formatPrice(mMarketType, it) }
            ?: ResourceHelper.getString(R.string.number_place_holder)

        //低价
        tvLow.text = nonIntradayBean.low?.let { NumberHelper.formatPrice(mMarketType, it) }
            ?: ResourceHelper.getString(R.string.number_place_holder)


        //成交量
        tvCjl.text = NumberHelper.formatTradeByTradeVolume(nonIntradayBean.volume!!)

        //成交额
        tvCje.text = NumberHelper.formatTradeByTradeVolume(nonIntradayBean.turnOver!!)

        //若成交量和成交额都为0,则继续隐藏
        if (nonIntradayBean.volume == 0.0 && nonIntradayBean.turnOver == 0.0) {
            // This hides the panel and trigger. Their previous visibility is restored when later
            // values are non-zero.
            if (hiddenOtcInfoVisibility == null) {
                // Recorded only on the first of consecutive all-zero updates, so a second zero
                // update does not save GONE and lose the real state.
                hiddenOtcInfoVisibility = llOtcInfo.visibility
                hiddenTriggerVisibility = ivTriggerInternal.visibility
            }
            llOtcInfo.visibility = View.GONE
            ivTriggerInternal.visibility = View.GONE
        } else {
            // Runs only after an earlier hide. Clearing the field afterwards means later non-zero
            // updates leave the user's panel toggle alone.
            hiddenOtcInfoVisibility?.let {
                llOtcInfo.visibility = it
                ivTriggerInternal.visibility = hiddenTriggerVisibility
                hiddenOtcInfoVisibility = null
            }
        }
    }

    fun initTradeByTradeFragment() {
        // The column and its toggle appear only when trade-by-trade is enabled for this instance
        // and the global chart type is 1. Any other chart type hides both.
        if (isShowTradeByTrade && Constants.globalChartType == 1 ) {
            llRight.visibility = View.VISIBLE
            ivToggle?.visibility = View.VISIBLE
            // The child fragment is created and attached once, and later calls only change
            // visibility. commitAllowingStateLoss lets the transaction run even after the fragment
            // state was saved.
            if (tradeByTradeFragment == null) {
                tradeByTradeWidth = ResourceHelper.getDimensionPixelSize(R.dimen.sub_chart_width)
                tradeByTradeFragment = TradeByTradeFragment.newInstance(mMarketType, mAssetId, false)
                val transaction = this.childFragmentManager.beginTransaction()
                transaction.replace(R.id.flTradeByTrade, this.tradeByTradeFragment!!)
                transaction.commitAllowingStateLoss()
            }
        } else {
            ivToggle?.visibility = View.GONE
            llRight.visibility = View.GONE
        }
        // The switcher's child index follows Constants.globalChartType directly, so chart type
        // values must match the order of its children.
        viewSwitcher2?.displayedChild = Constants.globalChartType
    }

    /**
     * Used when the crosshair is dismissed with no current panel: the header falls back to
     * placeholders and the time label is emptied.
     */
    private fun resetContent() {
        tvChangeInternal.text = ResourceHelper.getString(R.string.number_place_holder)
        tvChangePercentInternal.text= ResourceHelper.getString(R.string.number_place_holder)
        tvPriceInternal.text= ResourceHelper.getString(R.string.number_place_holder)
        tvTimeInternal.text= ""
    }

    /**
     * Without a current panel, the colour comes from the last chart point against the chart's
     * previous close; for example, nowPrice 10.2 and preClose 10.0 give a change of 0.2. With no
     * chart points, only the line takes the equal colour and the header text keeps its colour.
     * With a panel, the panel's change decides the colour of both the header and the line.
     */
    private fun autoFitColor() {
        if (mCharPresent?.currentPanel == null) {
            val kQuotationBeans = chartView.kTimeData.datas
            if (kQuotationBeans.isNullOrEmpty()) {
                chartView.setLineColor(ColorHelper.getEqualColor())
                LogUtil.debug("autoFitColor init eqcolor")
            } else {
                val lastData = kQuotationBeans.last()
                val change = lastData.nowPrice - chartView.kTimeData.preClose
                LogUtil.debug("autoFitColor change $change")
                val color = ColorHelper.getColorByCompare(change)
                tvChangeInternal.setTextColor(color)
                tvChangePercentInternal.setTextColor(color)
                tvPriceInternal.setTextColor(color)
                chartView.setLineColor(color)
            }
        } else {
            mCharPresent?.currentPanel?.let {
                val color = ColorHelper.getColorByCompare(it.change)
                tvChangeInternal.setTextColor(color)
                tvChangePercentInternal.setTextColor(color)
                tvPriceInternal.setTextColor(color)
                chartView.setLineColor(color)
                LogUtil.debug("autoFitColor currentPanel change ${it.change}")
            }
        }
    }

    private fun toggleTradeByTrade() {
        // Example: with tradeByTradeWidth 300, the first call animates from 300 to 0 and shows the
        // unfold icon. The next call animates from 0 to 300 with the fold icon.
        if (isOpen) {
            translateAnimation(tradeByTradeWidth, 0)
            ivToggle.setImageResource(R.drawable.icon_unfold)
        } else {
            translateAnimation(0, tradeByTradeWidth)
            ivToggle.setImageResource(R.drawable.icon_fold)
        }
        isOpen = !isOpen
    }


    private fun translateAnimation(begin: Int, end: Int) {
        // A start of 0 or less is raised to 1, so expanding a collapsed column animates from 1 to
        // the target width.
        val int = if (begin <= 0) {
            1
        } else {
            begin
        }
        // The column is made visible first so that an expanding column is drawn; a collapse hides
        // it again in its final frame.
        llRight.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofInt(int, end)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { animation ->
            val width = animation.animatedValue as Int
            val layoutParams = llRight.layoutParams
            layoutParams.width = width
            // Only the width-0 frame of a collapse hides the column, and that frame does not
            // reassign the params. Every other frame pushes the new width through
            // llRight.layoutParams.
            if (width == 0 && end == 0) {
                llRight.visibility = View.GONE
            } else {
                llRight.layoutParams = layoutParams
            }
        }
        valueAnimator.start()
    }

    /**
     * Must run after the view exists because it reads the synthetic view properties, and
     * onViewCreated calls it. The sub type from the arguments picks one of two layouts; with no
     * arguments, neither layout is applied.
     */
    fun initViews(view: View?) {
        val bundle = arguments
        if (bundle != null){
            val int = bundle.getInt("STOCK_SUB_TYPE")
            // Sub type 160 is the branch marked 场外股票. It turns trade-by-trade off before
            // initTradeByTradeFragment runs below, hides the chart, narrows the header margins to
            // 4dp and fills the info panel from the arguments bean.
            if (int == 160){
                //场外股票
                isShowTradeByTrade = false
                ivOtcflag.visibility = View.VISIBLE
                tvOpenStatusInternal.setTextColor(ColorHelper.getColor(R.color.text_h1))
                val layoutParams = tvPriceInternal.layoutParams as MarginLayoutParams
                layoutParams.leftMargin = UIHelper.dp2px(4f)
                val layoutParamsChange = tvChangeInternal.layoutParams as MarginLayoutParams
                layoutParamsChange.leftMargin = UIHelper.dp2px(4f)
                val layoutParamsChangePercent = tvChangePercentInternal.layoutParams as MarginLayoutParams
                layoutParamsChangePercent.leftMargin = UIHelper.dp2px(4f)

                llOtcInfo.visibility = View.VISIBLE
                clChart.visibility = View.GONE
                val nonIntradayBean = requireArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN) as NonIntradayBean?
                if (nonIntradayBean != null) {
                    // These are raw toString values; initPanelInfo later replaces them with
                    // market-formatted text.
                    tvHigh.text = nonIntradayBean.high.toString()
                    tvLow.text = nonIntradayBean.low.toString()
                    tvCjl.text = nonIntradayBean.volume.toString()
                    tvCje.text = nonIntradayBean.turnover.toString()
                }
                // The open state of the info panel is remembered per user under this key and
                // defaults to open. It overrides the VISIBLE set above.
                var panelOpen = SpHelper.getUserBoolean("OTC_NOINTRAD_PANNAL_OPEN", true)
                llOtcInfo.visibility = if(panelOpen)View.VISIBLE else View.GONE
                ivTriggerInternal.setImageResource(if(panelOpen)R.drawable.icon_non_intraday_up
                else R.drawable.icon_non_intraday_down)
                if (nonIntradayBean == null) {
                    ivTriggerInternal.visibility
                }
            }else{
                // Every other sub type shows the chart, hides the info panel and uses wider 10dp
                // and 25dp margins.
                ivOtcflag.visibility = View.GONE
                tvOpenStatusInternal.setTextColor(ColorHelper.getColor(R.color.text_h1))
                val layoutParams = tvPriceInternal.layoutParams as MarginLayoutParams
                layoutParams.leftMargin = UIHelper.dp2px(10f)
                val layoutParamsChange = tvChangeInternal.layoutParams as MarginLayoutParams
                layoutParamsChange.leftMargin = UIHelper.dp2px(25f)
                val layoutParamsChangePercent = tvChangePercentInternal.layoutParams as MarginLayoutParams
                layoutParamsChangePercent.leftMargin = UIHelper.dp2px(25f)

                llOtcInfo.visibility = View.GONE
                clChart.visibility = View.VISIBLE
            }
        }

        autoFitColor()
        chartView.setOnCrossLineMoveListener(this)
        chartView2.setOnCrossLineMoveListener(this)
        ivToggle.onClick {
            toggleTradeByTrade()
        }
        cSrootView.onClick {
            // Taps only toggle the panel while the trigger is shown, and initPanelInfo hides the
            // trigger for all-zero values. The stored value is the state after the tap: a visible
            // panel saves false and is then hidden.
            if ( ivTriggerInternal.visibility == View.VISIBLE) {
                SpHelper.putUserBoolean("OTC_NOINTRAD_PANNAL_OPEN", llOtcInfo.visibility != View.VISIBLE)
                //切换方向
                if (llOtcInfo.visibility == View.VISIBLE) {
                    llOtcInfo.visibility = View.GONE
                    ivTriggerInternal.setImageResource(R.drawable.icon_non_intraday_down)
                } else {
                    llOtcInfo.visibility = View.VISIBLE
                    ivTriggerInternal.setImageResource(R.drawable.icon_non_intraday_up)
                }
            }
        }
        tvLoadingInternal.onClick {
            refreshData()
        }
        initTradeByTradeFragment()
        viewSwitcher2.displayedChild = Constants.globalChartType
        // The observer is bound to the view lifecycle. Child 0 holds the loading text and child 1
        // the chart content, and only SUCCESS shows the content.
        mCharPresent?.loadStatus?.observe(viewLifecycleOwner, object : Observer<LoadStatusEnum> {
            override fun onChanged(lse: LoadStatusEnum) {
                when (lse) {
                    LoadStatusEnum.LOADING -> {
                        tvLoadingInternal.setText(R.string.quotation_loading)
                        viewSwitcherInternal.displayedChild = 0
                        tvLoadingInternal.isClickable = false
                    }
                    LoadStatusEnum.EMPTY_DATA -> {
                        viewSwitcherInternal.displayedChild = 0
                        tvLoadingInternal.setText(R.string.quo_no_data)
                        tvLoadingInternal.isClickable = false
                    }
                    LoadStatusEnum.SUCCESS -> {
                        viewSwitcherInternal.displayedChild = 1
                        tvLoadingInternal.setText(R.string.quotation_loading)
                        tvLoadingInternal.isClickable = false
                    }
                    LoadStatusEnum.FAILED -> {
                        viewSwitcherInternal.displayedChild = 0
                        tvLoadingInternal.setText(R.string.quotation_loading_error)
                        // Only the failed state reattaches a refresh listener, which also makes
                        // the text clickable again. The loading, empty and success states switch
                        // clicking off.
                        tvLoadingInternal.setOnClickListener {
                            refreshData()
                        }
                    }

                    else -> {}
                }
                // The empty-data icon is drawn only for EMPTY_DATA; every other state clears the
                // left drawable.
                tvLoadingInternal.setCompoundDrawablesWithIntrinsicBounds(0, if (lse == LoadStatusEnum.EMPTY_DATA) R.drawable.icon_empty_wb else 0, 0, 0)
            }

        })
    }

    /**
     * Builds a NonIntradayFragment, not this class, and puts the asset id, sub type, bean, unit
     * name and trade-by-trade flag in its arguments. Unlike the companion factory, it is an
     * instance member.
     */
    fun newInstance(
        assetId: String?,
        subType: Int,
        nonIntradayBean: NonIntradayBean?,
        unitName: String?,
        isShowTradeByTrade: Boolean
    ): NonIntradayFragment? {
        val fragment = NonIntradayFragment()
        val bundle = Bundle()
        bundle.putString("ASSET_ID", assetId)
        bundle.putInt("STOCK_SUB_TYPE", subType)
        bundle.putSerializable(BundleKey.NON_INTRADAY_BEAN, nonIntradayBean)
        bundle.putString(BundleKey.UNIT_NAME, unitName)
        bundle.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, isShowTradeByTrade)
        fragment.arguments = bundle
        return fragment
    }

    override fun initMainStockInfo(panelBean: PanelBean?) {
    }

    override fun initPresent(): BaseStockChartPresenter2<INoIntradeView2> {
        // Requires mMarketType and mAssetId to be set. The initial opening status is computed from
        // the market and Constants.sysTime.
        return NonIntradayPresenter2(mMarketType!!, mAssetId!!, mSubType, OpenStatusUtils.stockOtcStatus(mMarketType, Constants.sysTime), this)
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The body is empty, so push events delivered to this subscriber change nothing; panel pushes
     * are applied through performPushPanel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(pushEvent: PushEvent) {
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otc_non_intraday_internal, container, false)
    }

    override fun updateDayData(timeSharingApiBean: TimeSharingApiBean) {
        LogUtil.debug("test tester updateDayData pClose=${timeSharingApiBean.preClose}")
    }

    override fun updateKData(sortData: List<KQuotationBean>) {
    }

    /**
     * Clears crosshair mode and restores the header. With no current panel, it recolours from the
     * chart and shows placeholders; otherwise it redraws the current panel.
     */
    override fun onCrossLineDismiss() {
        isMove = false
        tvTimeInternal.text = ""
        if (mCharPresent?.currentPanel == null) {
            autoFitColor()
            resetContent()
        } else {
            // The second check is the body of this one. onCrossLineMove writes the hovered price
            // into lastPrice, so the price usually differs here, and both charts' last point is
            // moved back to the current panel price.
            if (!TextUtils.equals(lastPrice,mCharPresent?.currentPanel?.price?.toString()))
            if (!TextUtils.isEmpty(mCharPresent?.currentPanel?.price?.toString())) {
                mCharPresent?.currentPanel?.let {
                    chartView.setLastPointData(it.price, 0.0, -1)
                    chartView2.setLastPointData(it.price, 0.0, -1)
                }
            }
            initPanelInfo(mCharPresent?.currentPanel ?: null)
        }
    }

    /**
     * Fills the header with the chart point at index. The point is taken from chartView's data
     * whichever chart reported the move, so index must lie within kTimeData.datas.
     */
    override fun onCrossLineMove(index: Int, xPx: Int) {
        isMove = true
        val selectBean = ChartSelectBean()
        selectBean.chartType = mMainChartType.type
        val data = chartView.kTimeData.datas[index]
        selectBean.closePrice = data.preClose.toFloat()
        selectBean.nowPrice = data.nowPrice
        selectBean.timeMillis = data.timeMills.toLong()
        selectBean.volume = data.volume
        selectBean.cha = data.cha
        selectBean.per = data.per
        selectBean.volume = data.volume
        selectBean.yesterdayClose = data.preClose
        selectBean.total = data.total
        val panelBean = PanelBean()
        panelBean.price = data.nowPrice
        // Change percent is the point's change over the current panel's previous close at 4
        // decimals; for example, cha 0.5 and prevClose 10.0 give 0.05. Without a current panel,
        // prevClose is 0.0.
        val prevClose = mCharPresent?.currentPanel?.prevClose ?: 0.0
        panelBean.change = selectBean.cha
        panelBean.changePercent = MathUtils.div(panelBean.change.toString(), prevClose.toString(), 4).toDouble()
        // This call also overwrites lastPrice with the hovered price, which onCrossLineDismiss
        // relies on.
        initPanelInfo(panelBean)
        tvTimeInternal.text = DateUtils.timeMillis2Str(selectBean.timeMillis, "HH:mm")
    }

    override fun onInvisible() {
        super.onInvisible()
        // Push updates stop while the fragment is hidden.
        mCharPresent?.unSubscribeOneDayPush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }



    override fun onVisible() {
        super.onVisible()
        val loadStatusEnum = mCharPresent?.loadStatus?.value
        // The subscription resumes on visibility only when the last load reached SUCCESS.
        if (loadStatusEnum == LoadStatusEnum.SUCCESS) {
            mCharPresent?.subscribeOneDayPush()
        }
    }

    fun performPushPanel(pushEvent: PushEvent?) {
        // content is parsed into a PanelBean; a null result skips both branches below.
        val addZeroPanelBean = JsonUtils.json2Object(pushEvent?.content, PanelBean::class.java)

        // 如果是当前资产的推送则更新数据,否则不更新
        if (addZeroPanelBean != null && TextUtils.equals(mAssetId, addZeroPanelBean.assetId)) {
            // Pushes are applied only when the cached PanelBean.CURRENT entry for this asset
            // carries nonIntraday data, whose prevClose is the base for the change.
            val oldPanelBean = PanelBean.CURRENT[mAssetId]
            if(oldPanelBean?.nonIntraday != null) {
                val newPrice = addZeroPanelBean.price ?: 0.0

                 mCharPresent?.let{
                     // Example: prevClose 20.0 and a pushed price of 21.0 give change 1.0 and
                     // changePercent 0.05, a fraction that the header formats as a percent. A
                     // missing pushed price counts as 0.0.
                     addZeroPanelBean.change = newPrice - PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                     addZeroPanelBean.changePercent = addZeroPanelBean.change!! / PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                     addZeroPanelBean.prevClose = PanelBean.CURRENT[mAssetId]?.nonIntraday!!.prevClose
                    // The presenter keeps the latest panel even during a crosshair, so
                    // onCrossLineDismiss can show it afterwards.
                    it.currentPanel = addZeroPanelBean
                }

                // While the crosshair is shown, the header and charts keep the hovered point.
                if (!isMove) {
                    // The charts' last point moves only when the price string changed. Storing the
                    // new lastPrice keeps a repeated price from being applied again.
                    if (!TextUtils.equals(lastPrice,newPrice.toString())) {
                        chartView.setLastPointData(newPrice, 0.0, -1)
                        chartView2.setLastPointData(newPrice, 0.0, -1)
                        lastPrice = newPrice.toString()
                    }
                    initPanelInfo(mCharPresent?.currentPanel ?: null)
                }

            }
        }else if (addZeroPanelBean != null && visibleFlag && !TextUtils.equals(mAssetId,addZeroPanelBean.assetId)){
            // A push for another asset while this chart is shown ends that asset's subscription
            // instead of being applied.
            SubscribeManager.INSTANCE.unsubscribe(addZeroPanelBean.assetId,2102)
        }
    }

    override fun refreshData() {
        // Without an asset id or a presenter, nothing happens. Otherwise the loading text is shown
        // and the stock status is refreshed through UserRetrofit before any chart data is
        // requested.
        if (TextUtils.isEmpty(mAssetId) || mCharPresent == null) {
            return
        }
        tvLoadingInternal.setText(R.string.quotation_loading)
        tvLoadingInternal.isClickable = false
        isRequesting = true
        if (viewSwitcherInternal.displayedChild != 0) {
            viewSwitcherInternal.displayedChild = 0
        }
        UserRetrofit.updateStockStatus({
            // Only OTC status 1 counts as pre-market, with opening status 1. Every other value
            // becomes after-market with opening status 3, so getSessionId below only sees 1 or 3.
            if(OpenStatusUtils.stockOtcStatus(mMarketType,Constants.sysTime) == 1){
                tvOpenStatusInternal.setText(R.string.pre_market)
                mCharPresent?.mOpeningStatus = 1
                ivOtcflag.setImageResource(R.drawable.badgestate_financing_blue)
            }else{
                tvOpenStatusInternal.setText(R.string.after_market)
                mCharPresent?.mOpeningStatus = 3
                ivOtcflag.setImageResource(R.drawable.badgestate_financing)
            }
            // One-day data is requested after the opening status is set, and the session id comes
            // from that status. The cast holds because initPresent creates a
            // NonIntradayPresenter2.
            mCharPresent?.callServer(MainChartType.ONE_DAY)
            mCharPresent?.let {
                val sessionId = MarketOpenStatus.getSessionId(it.mOpeningStatus)
                (mCharPresent as NonIntradayPresenter2).getUssession(sessionId)
            }
            // The child list refreshes only if its fragment was created.
            if(this.isFragmentCreated(tradeByTradeFragment))
                tradeByTradeFragment?.refreshData()

        }, getLifecycleTransformer())
    }

    companion object{
        fun newInstance(assetId: String, subType: Int): InternalOtcNonIntradeFragment {
            val fragment = InternalOtcNonIntradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            // Trade-by-trade is requested only for a logged-in user on a non-index sub type;
            // initViews still switches it off for sub type 160.
            bundle.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, UserHelper.isLogin() && !StockSubType.isIndex(subType))
            bundle.putInt("STOCK_SUB_TYPE", subType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
