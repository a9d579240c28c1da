/*
 * Shows a chip (cost) distribution for one asset as a bar chart with support, average-cost and
 * resistance marker lines, plus 70% and 90% cost ranges in text. When the view is created it loads
 * daily K bars, and only after that load succeeds does it add the price panel. A push event with
 * id 429 runs loadData. loadData asks for the cost range first, stores it in currentRangeBean,
 * then asks for the distribution between bounds taken from that range, and ends in
 * showCurrentPageData. A date picked through a Flutter dialog on the cbid channel updates
 * currentDateStr, which sets both the request date and how the reference price is chosen.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.idlefish.flutterboost.FlutterBoost
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.PositionCostDisBean
import com.pelralix.stock.quotation.bean.PositionCostRangeBean
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.quotation.view.chartview.views.MyX_Aix
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.chip_detail_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.pelralix.stock.common.utils.getDp

/**
 *  筹码详情
 */
class ChipDetailFragment : BaseFragment() {

    /**
     * Read from the "ASSET_ID" argument in onCreate, so it is null when no argument was given. It
     * keys PanelBean.CURRENT and picks the market type for every request and price format.
     */
    var mAssetId: String? = null

    /**
     * Assigned inside loadData's flatMap before the second request is built, because getMaxPrice
     * and getMinPrice read it there. It is never cleared, so showCurrentPageData can still show an
     * earlier load's values.
     */
    var currentRangeBean: PositionCostRangeBean? = null

    /**
     * 股票价格面板fragment
     */
    var panelFragment: BaseFragment? = null
    /**
     * Random per instance. It is both the MethodChannel name and the callback id passed to the
     * Flutter dialog, so the dialog's reply reaches only this fragment's handler.
     */
    var cbid = UUID.randomUUID().toString()
    /**
     * Starts at today in the current time zone as yyyy-MM-dd. It is sent as the date in both cost
     * requests and compared against today in reflushCurrentPrice.
     */
    var currentDateStr = MutableLiveData<String>(
        DateUtils.date2StrInCurTimeZone(Date(), "yyyy-MM-dd")
    )
    /**
     * Holds the last successful daily K load, sorted ascending. reflushCurrentPrice searches it
     * for past dates.
     */
    var currentKDates = mutableListOf<KQuotationBean>()

    /**
     * 显示筹码用
     */
    var scaleFaction = 10f

    /**
     * Factory pair with initArgs, and both must use the same "ASSET_ID" key.
     */
    companion object {
        fun newInstance(assetId: String): ChipDetailFragment {
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            val fragment = ChipDetailFragment()
            fragment.arguments = args
            // The asset id travels in the arguments Bundle, which is what initArgs reads back.
            return fragment
        }
    }

    /**
     * Returning true makes the base class register this fragment with EventBus, which
     * onEventMainThread needs in order to receive anything.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, so mAssetId is set before onViewCreated starts any request.
        initArgs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Only eventId 429 reloads the chart; every other push event is ignored.
        if (pushEvent.eventId == 429) {
            loadData()
        }
    }

    /**
     * Leaves mAssetId unchanged when arguments are null.
     */
    private fun initArgs() {
        arguments?.let {
            mAssetId = it.getString("ASSET_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.chip_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A handler is registered under the cbid name on the shared Flutter engine. Only
        // "selectDate" with a non-null "date" argument acts; other method names fall through and
        // do nothing.
        MethodChannel(FlutterBoost.instance().engine.dartExecutor.binaryMessenger, cbid)
            .setMethodCallHandler { call, result ->
                when(call.method) {
                    "selectDate"-> {
                        call.argument<String>("date")?.let {
                            currentDateStr.value = it
                            // The date is set first so any reload started from refreshData sees
                            // the new value.
                            refreshData()
                        }
                    }
                }
            }

        initPullRefresh(refreshLayout, true)
        tvSelectDate.onClick {
            // Opens a transparent Flutter bottom dialog. The id "selectDate" and callback id cbid
            // make its answer arrive as the "selectDate" call handled above, and initDate
            // preselects the current choice.
            MainRouter.gotoFlutterWithTransparent(FlutterRouter.commonNativeBottomDialog, mutableMapOf<String, String?>().apply {
                put(FlutterRouter.PARAMS_ID, "selectDate")
                put(FlutterRouter.PARAMS_CB_ID, cbid)
                put("initDate", currentDateStr.value)
            })
        }

        // Chart setup runs once per view. Touch is off, both Y axes hide their labels, and
        // spaceBottom 0 makes bars start from the baseline.
        hbc?.run {
            minOffset = 0f
            extraRightOffset = 40f
            extraBottomOffset = 5f
            setTouchEnabled(false)
            setNoDataText(ResourceHelper.getString(R.string.no_data_to_load))
            setNoDataTextColor(ColorHelper.getColor(R.color.fit_text_color_ad))
            axisRight.apply {
                isEnabled = true
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                textColor = ColorHelper.getColor(R.color.fit_text_color_ad)
                setDrawLabels(false)
                setDrawAxisLine(false)
                spaceBottom = 0f
                spaceTop = 10f
            }
            axisLeft.apply {
                isEnabled = true
                textColor = ColorHelper.getColor(R.color.fit_text_color_ad)
                setDrawGridLines(false)
                setDrawLabels(false)
                setDrawAxisLine(true)
                spaceBottom = 0f
                spaceTop = 10f
            }

            // Swaps in the custom X-axis renderer, built from this chart's viewport handler, X
            // axis and left-axis transformer.
            setXAxisRenderer(MyX_Aix(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT),
                this
            ))
            xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ColorHelper.getColor(R.color.fit_grid_color)
                gridLineWidth = 1f
                textColor = ColorHelper.getColor(R.color.fit_text_color_ad) //  文字颜色
                // Together with spaceMax this gives 2, which loadData passes to fitBarWith as
                // extra slots besides the bars.
                spaceMin = 1f //  左侧留白
                spaceMax = 1f //  右侧留白
                setDrawLimitLinesBehindData(true)
                position = XAxis.XAxisPosition.TOP_INSIDE
                // Passing true forces exactly five evenly spaced labels instead of letting the
                // library choose.
                setLabelCount(5, true)
                setAvoidFirstLastClipping(true)
                xOffset = -35f
            }
            legend.isEnabled = false

            description.isEnabled = false
        }

        // Sets the label at once. After that, the observer keeps it in step with each date change
        // while the view lifecycle is active.
        tvSelectDate.text = "${ResourceHelper.getString(R.string.date)} ${currentDateStr.value}"
        currentDateStr.observe(viewLifecycleOwner, Observer {
            tvSelectDate.text = "${ResourceHelper.getString(R.string.date)} $it"
        })

        // The panel fragment is added only when the K bars load successfully; on failure no panel
        // is shown.
        initKData {
            if (it) {
                mAssetId?.let { it1 ->
                    panelFragment = InternalSimpleStockPanel2Fragment.newInstance(it1)
                    replaceFragment(R.id.flPanel, panelFragment)
                }
            }

        }

    }

    override fun onDestroyView() {
        // The same channel name is used so the handler set in onViewCreated is removed before the
        // views it touches go away.
        MethodChannel(FlutterBoost.instance().engine.dartExecutor.binaryMessenger, cbid)
            .setMethodCallHandler(null)
        super.onDestroyView()
    }

    /**
     * 加载日线数据
     */
    private fun initKData(cb: ((Boolean) -> Unit)?) {
        // The loading indicator shown here is hidden in both onSuccess and handleError.
        showLoading(ResourceHelper.getString(R.string.loading))
        QuotationRetrofit.getInstance()
            .fetchKQuotation(
                MarketType.getMarketType(mAssetId),
                mAssetId,
                MainChartType.K_DAY.flag,
                "F",
                0,
                100
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object :
                QuotationSubscriber<PageResult<KQuotationBean>>() {
                override fun onSuccess(t: PageResult<KQuotationBean>) {
                    hideLoading()

                    // The callback runs before the bars are sorted and stored, so anything it
                    // starts cannot rely on currentKDates yet.
                    cb?.invoke(true)

                    // This sorts the bars in ascending timeMillis order. A bar with timeMillis 0
                    // sorts before every other bar.
                    t.data.sortWith(object: Comparator<KQuotationBean> {
                        override fun compare(o1: KQuotationBean, o2: KQuotationBean): Int {
                            return if (o1.timeMillis == 0L || o2.timeMillis == 0L) {
                                o1.timeMillis.compareTo(o2.timeMillis)
                            } else {
                                when {
                                    o1.timeMillis > o2.timeMillis -> 1
                                    o1.timeMillis < o2.timeMillis -> -1
                                    else -> 0
                                }
                            }
                        }

                    })

                    // The list is replaced as a whole, so bars from an earlier load never mix with
                    // new ones.
                    currentKDates.clear()
                    currentKDates.addAll(t.data)
                }

                // On failure currentKDates keeps its previous contents and the callback gets
                // false.
                override fun handleError(e: Throwable?) {
                    hideLoading()
                    cb?.invoke(false)
                    ToastHelper.showNetExpToast(e)
                }
            })
    }

    /**
     * Runs only when PanelBean.CURRENT has an entry for the asset; otherwise it hides the loading
     * just shown. The range request uses the reference price from reflushCurrentPrice, and the
     * distribution request is bounded by the stored range. Example: a 90% range of 9–12 with
     * support 9.5 and resistance 11.5 asks for prices 8.55 to 12.6.
     */
    private fun loadData() {
        setupLoading()

        PanelBean.CURRENT[mAssetId]?.let {
            QuotationRetrofit.getInstance().getPositionCostRange(
                mAssetId, MarketType.getMarketType(mAssetId).type, reflushCurrentPrice().toString(), currentDateStr.value
            )
                .flatMap {
                    // Must be assigned before getMaxPrice and getMinPrice run on the next lines,
                    // since both read this field.
                    currentRangeBean = it
                    QuotationRetrofit.getInstance().getPositionCostDis(
                        mAssetId,
                        MarketType.getMarketType(mAssetId).type,
                        getMaxPrice().toString(),
                        getMinPrice().toString(),
                        currentDateStr.value
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<List<PositionCostDisBean>>() {
                    override fun onSuccess(t: List<PositionCostDisBean>) {
                        run {
                            // These come from the range just stored. Null fields put their marker
                            // line at 0 below.
                            val pjcb = currentRangeBean?.averageCost
                            val yl = currentRangeBean?.priceProfitRatio
                            val zc = currentRangeBean?.support
                            val yw = currentRangeBean?.resistance

                            val yKey = ArrayList<BarEntry>()
                            val yProfit = ArrayList<BarEntry>()
                            val currentPrice = reflushCurrentPrice()
                            // Rows with zero percent are dropped, so they neither draw bars nor
                            // count toward entryCount.
                            val newData = t.filter {
                                it.percent != 0.toDouble()
                            }
                            // Each bar sits at price × scaleFaction with its percent as height.
                            // Prices strictly above the reference price go to the fall-colored set
                            // and the rest to the rise-colored set. Example: price 12.34, percent
                            // 0.8, reference 12.00 → entry (123.4, 0.8) in yProfit.
                            newData.forEach {
                                if (
                                    it.price > currentPrice
                                ) {
                                    yProfit.add(BarEntry((it.price * scaleFaction).toFloat(), it.percent.toFloat()))
                                } else {
                                    yKey.add(BarEntry((it.price * scaleFaction).toFloat(), it.percent.toFloat()))
                                }
                            }

                            val setKey = BarDataSet(yKey, "支撑位").apply {
                                color = ColorHelper.getRiseColor()
                                axisDependency = YAxis.AxisDependency.LEFT
                            }
                            val setProfit = BarDataSet(yProfit, "平均成本").apply {
                                color = ColorHelper.getFallColor()
                                axisDependency = YAxis.AxisDependency.LEFT
                            }

                            val data = BarData(setKey, setProfit)
                            data.setDrawValues(false)

                            // Bar width is fitted to the bar count plus the axis spacing of 1 + 1
                            // set in onViewCreated.
                            data.fitBarWith(hbc.xAxis.spaceMin + hbc.xAxis.spaceMax)

                            // An empty result, whether from the server or after filtering, clears
                            // both the chart and its marker lines.
                            if (data.entryCount > 0) {
                                hbc.run {
                                    setNoDataText(ResourceHelper.getString(R.string.no_data_to_load))
                                    this.data = data
                                    // Both axes top out at the tallest bar's percent, so the left
                                    // and right axes keep the same scale.
                                    axisLeft.axisMaximum = data.yMax
                                    axisRight.axisMaximum = data.yMax
                                    xAxis.removeAllLimitLines()
                                    // Reverses the scaling for labels: 123.4 / 10 → 12.34 through
                                    // format2Point.
                                    xAxis.valueFormatter = object: ValueFormatter() {
                                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                                            return NumberHelper.format2Point((value / scaleFaction).toDouble())
                                        }
                                    }

                                    // Support, average cost and resistance are drawn as vertical
                                    // markers at the same scaled positions as the bars. Their
                                    // label strings are empty, so only the lines appear.
                                    val ll = LimitLine(
                                        (zc?.toFloat() ?: 0f) * scaleFaction,
                                        ""
                                    )
                                    xAxis.setDrawLimitLinesBehindData(false)
                                    ll.apply {
                                        lineColor = ColorHelper.getColor(R.color.fit_indicator_d5)
                                        lineWidth = 1.5f
                                        labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                                        textColor = ColorHelper.getColor(R.color.text_color_7c)
                                        textSize = 8f
                                        textStyle = Paint.Style.FILL
                                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                                    }
                                    // Old lines were removed above, so repeated loads do not pile
                                    // up markers.
                                    xAxis.addLimitLine(ll)

                                    val ll1 = LimitLine(

                                        (pjcb?.toFloat() ?: 0f) * scaleFaction,
                                        ""
                                    )
                                    xAxis.setDrawLimitLinesBehindData(false)
                                    ll1.apply {
                                        lineColor = ColorHelper.getColor(R.color.chip_avg_line)
                                        lineWidth = 1.5f
                                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                                        textColor = ColorHelper.getColor(R.color.text_color_7c)
                                        textSize = 8f
                                        textStyle = Paint.Style.FILL
                                    }
                                    xAxis.addLimitLine(ll1)

                                    val ll2 = LimitLine(
                                        (yw?.toFloat() ?: 0f) * scaleFaction, ""
                                    )
                                    xAxis.setDrawLimitLinesBehindData(false)
                                    ll2.apply {
                                        lineColor = ColorHelper.getEqualColor()
                                        lineWidth = 1.5f
                                        labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                                        textColor = ColorHelper.getColor(R.color.text_color_7c)
                                        textSize = 8f
                                        textStyle = Paint.Style.FILL
                                        // Only the resistance line is dashed: 20 on, 15 off,
                                        // starting at phase 0.
                                        enableDashedLine(20f, 15f, 0f)
                                    }
                                    xAxis.addLimitLine(ll2)

                                    // Tells the chart its data changed so it recomputes ranges
                                    // before redrawing and animating over 500 ms on each axis.
                                    notifyDataSetChanged()
                                    postInvalidate()
                                    animateXY(500, 500)
                                }
                            } else {
                                hbc.run {
                                    xAxis.removeAllLimitLines()
                                    clear()
                                }
                            }
                        }
                        // Tests the unfiltered list, so a response made only of zero-percent rows
                        // still passes the range bean through.
                        showCurrentPageData(if (t.isEmpty()) null else currentRangeBean)
                    }

                    // Failures of either chained request land here and show the load-failed prompt
                    // with dashes.
                    override fun handleError(e: Throwable) {
                        showCurrentPageData(null, e)
                    }
                })
        } ?: hideLoading()
    }

    /**
     * Always hides loading first. A toast appears for an error or null data: the load-failed text
     * wins when both apply, otherwise the no-data text.
     */
    private fun showCurrentPageData(data: PositionCostRangeBean?, e: Throwable? = null) {
        hideLoading()
        if (e != null || data == null) ToastHelper.show(
            ResourceHelper.getString(
                if (e != null) R.string.load_failed_prompt else R.string.no_data_to_load
            )
        )

        data?.run {
            tv70pRight.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.seventyPercentCostRangeRight)
            tv70pLeft.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.seventyPercentCostRangeLeft)
            tv90pLeft.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.ninetyPercentCostRangeLeft)
            tv90pRight.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.ninetyPercentCostRangeRight)
            // The guidelines place the 70% band inside the 90% band as fractions of its width.
            // Example: 90% 9–12 (range 3) and 70% 9.6–11.4 give 0.2 and 0.8.
            val range = this.ninetyPercentCostRangeRight - this.ninetyPercentCostRangeLeft
            constraBottom.findViewById<Guideline>(R.id.guideLine1)
                .setGuidelinePercent(((this.seventyPercentCostRangeLeft - this.ninetyPercentCostRangeLeft) / range).toFloat())
            constraBottom.findViewById<Guideline>(R.id.guideLine2)
                .setGuidelinePercent(((this.seventyPercentCostRangeRight - this.ninetyPercentCostRangeLeft) / range).toFloat())

            // An all-zero range shows dashes instead of "left ~ right".
            tvLine1Value.text = if (!this.isAllZero) "${NumberHelper.formatPriceReplaceZero(
                MarketType.getMarketType(mAssetId), currentRangeBean!!.seventyPercentCostRangeLeft
            )} ~ ${NumberHelper.formatPriceReplaceZero(
                MarketType.getMarketType(mAssetId), currentRangeBean!!.seventyPercentCostRangeRight
            )}" else "- -"
            tvLine2Value.text = if (!this.isAllZero) "${NumberHelper.formatPriceReplaceZero(
                MarketType.getMarketType(mAssetId), currentRangeBean!!.ninetyPercentCostRangeLeft
            )} ~ ${NumberHelper.formatPriceReplaceZero(
                MarketType.getMarketType(mAssetId), currentRangeBean!!.ninetyPercentCostRangeRight
            )}" else "- -"
            tvLine3Value.text = if (!this.isAllZero) "${NumberHelper.formatPercent(currentRangeBean?.chonghedu ?: 0.0)}" else "- -"
        }

        // Runs even when data is null. In that case the null branch below runs afterwards and
        // overwrites these texts with dashes.
        currentRangeBean?.run {
            tvPJCBValue.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.averageCost)
            tvYLWValue.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.resistance)
            tvZCWValue.text = NumberHelper.formatPriceReplaceZero(MarketType.getMarketType(mAssetId), this.support)
            // The profit ratio gets a "%" suffix unless the average cost is exactly zero.
            tvHLBLValue.text = if (this.averageCost == 0.toDouble()) "- -" else "${NumberHelper.format2Point(this.priceProfitRatio)}%"
        }

        // Child 0 is the empty state and child 1 the filled state. In the empty state the bottom
        // tip gets 23dp of top padding, otherwise 0.
        if (data == null) {
            viewSwitcher.displayedChild = 0
            viewSwitcher2.displayedChild = 0
            constraBottom.findViewById<Guideline>(R.id.guideLine1).setGuidelinePercent(0f)
            constraBottom.findViewById<Guideline>(R.id.guideLine2).setGuidelinePercent(0f)
            tvLine1Value.text = "- -"
            tvLine2Value.text = "- -"
            tvLine3Value.text = "- -"
            tvPJCBValue.text = "- -"
            tvYLWValue.text = "- -"
            tvZCWValue.text = "- -"
            tvHLBLValue.text = "- -"
            tv70pRight.text = "- -"
            tv70pLeft.text = "- -"
            tv90pLeft.text = "- -"
            tv90pRight.text = "- -"
            tvBottomTip.setPadding(
                tvBottomTip.paddingLeft,
                23.dp,
                tvBottomTip.paddingRight,
                0
            )
        } else {
            viewSwitcher.displayedChild = 1
            viewSwitcher2.displayedChild = 1
            tvBottomTip.setPadding(
                tvBottomTip.paddingLeft,
                0,
                tvBottomTip.paddingRight,
                0
            )
        }

    }

    /**
     * When the selected date is today, uses the live panel price. For other days it uses the close
     * of the K bar whose timestamp plus eight hours formats to the selected day. It falls back to
     * the live price, then 0.
     */
    fun reflushCurrentPrice(): Float {
        return if (DateUtils.isSameDate(
                DateUtils.str2Date(
                    currentDateStr.value,
                    "yyyy-MM-dd"
                ), Date()
        ))
            PanelBean.CURRENT[mAssetId]?.price?.toFloat() ?: 0f
        else {
            val kbean = currentKDates.find {
                currentDateStr.value.equals(
                    DateUtils.date2StrInCurTimeZone(
                        Date(
                            it.timeMillis + 8 * 60 * 60 * 1000
                        ), "yyyy-MM-dd"
                    )
                )
            } ?: return PanelBean.CURRENT[mAssetId]?.price?.toFloat() ?: 0f

            kbean.closePrice
        }
    }

    /**
     * Widens the larger of the 90% right edge and resistance by 5%. Example: max(12, 11.5) × 1.05
     * = 12.6. With no range stored, it returns 0.
     */
    fun getMaxPrice(): Double {
        return max(currentRangeBean?.ninetyPercentCostRangeRight?: 0.toDouble(), currentRangeBean?.resistance?: 0.toDouble()) * 1.05
    }

    /**
     * Narrows the smaller of the 90% left edge and support by 5%. Example: min(9, 9.5) × 0.95 =
     * 8.55. With no range stored, it returns 0.
     */
    fun getMinPrice(): Double {
        return min(currentRangeBean?.ninetyPercentCostRangeLeft ?: 0.toDouble(), currentRangeBean?.support?: 0.toDouble()) * 0.95
    }

    /**
     * Shows loading and refreshes the panel only if it was created; the panel exists only after a
     * successful K load.
     */
    override fun refreshData() {
        super.refreshData()

        setupLoading()

        if (isFragmentCreated(panelFragment)) {
            panelFragment?.refreshData()
        }
    }

    /**
     * Shared by loadData and refreshData so both show the same loading text.
     */
    private fun setupLoading() {
        showLoading(ResourceHelper.getString(R.string.loading))
    }

}

/**
 * 按条目数适配bar宽度,可用宽度按185dp计算
 */
fun BarData.fitBarWith(spaceExtro:Float) {
    // Spreads getDp(185) over the bars plus the extra slots, then maps that per-slot size to a bar
    // width in four bands. Example: if getDp(185) is 555 and getDp(4) is 12, 20 bars + 2 give
    // 25.2, so the width is 12 / 25.2 ≈ 0.48. With zero entries the divisor is still the extra
    // slots, for instance 2.
    val barWidth = getDp(185) / (entryCount + spaceExtro)

    this.barWidth =
            when {
                barWidth < 1f -> 1f / barWidth
                barWidth <= 2f -> 1.1f
                barWidth <= 10f -> 0.8f
                else -> getDp(4) / barWidth
            }
}
