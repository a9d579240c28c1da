/*
 * Shows one instrument full screen: a hosted ChartFragment draws time-sharing and K-line data, a
 * tab bar picks the chart type, buttons pick the price adjustment and the indicator, and a header
 * shows price, change and time. onViewCreated reads the arguments, builds helpers and views, wires
 * tabs and loads data, in that order, since each step reads fields the one before fills. loadData
 * asks the presenter in mCharPresent for a chart type, which answers through updateDayData or
 * updateKData and reports progress through loadStatus. Those answers, and indicator changes, wait
 * in lifecycleScope until the hosted chart has a view. Crosshair highlights leave as EventBus
 * PushEvents; push subscriptions follow the fragment's visibility.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import butterknife.OnClick
import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.entities.containFlag
import com.lorretec.stockchart.index.Index
import com.lorretec.stockchart.listener.OnHighlightListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.ISimpleChart
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.SubChartType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.QuotationUtils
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
import com.pelralix.stock.main.chart.element.PendingOrderElement
import com.pelralix.stock.main.chart.element.TagPoint
import com.pelralix.stock.main.chart.manager.TradeChartElementsPresenter
import com.pelralix.stock.main.event.OptionEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.adapter.FiveDayScaleAdapter
import com.pelralix.stock.quotation.adapter.OneDayScaleAdapter
import com.pelralix.stock.quotation.adapter.SubFiveDayScaleAdapter
import com.pelralix.stock.quotation.adapter.SubKScaleAdapter
import com.pelralix.stock.quotation.adapter.SubOneDayScaleAdapter
import com.pelralix.stock.quotation.bean.Cover2ChartBean
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter2
import com.pelralix.stock.quotation.view.IBaseChartView2
import com.pelralix.stock.quotation.view.IStockBigChartView2
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram
import com.pelralix.stock.quotation.widget.chart.ChartTabEntity
import com.pelralix.stock.trade.bean.OptSnapshotBean
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.view.ITradeChartElementsView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_stock_big_chart2.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import wb.lib.module_chart.ChartFragment
import wb.lib.module_chart.index.qm.QM
import kotlin.time.Duration.Companion.milliseconds

/**
 * The crosshair-move and trade-element callbacks are empty; highlight and dismiss callbacks post
 * EventBus events, and stock-info pushes move the chart's last price.
 */
class StockBigChartFragment2 : BaseStockChartFragment2(),
    ISimpleChart.OnCrossLineMoveListener,
    ITradeChartElementsView, IStockBigChartView2, OnHighlightListener {

    /**
     * Axis scale adapters built in initObjects from the market type and sub type, so they need
     * initIntent to have run.
     */
    private var mFiveDayScaleAdapter: FiveDayScaleAdapter? = null
    private var mOneDayScaleAdapter: OneDayScaleAdapter? = null
    private var mSubFiveDayScaleAdapter: SubFiveDayScaleAdapter? = null
    private var mSubKScaleAdapter: SubKScaleAdapter? = null
    private var mSubOneDayScaleAdapter: SubOneDayScaleAdapter? = null
    /**
     * Last volume taken from push events 801, 802, 803 and 805, written only while the one-day
     * chart is selected.
     */
    private var mVolume = 0f
    /**
     * Previous close shown in the header, written by updateBaseStockPriceData and updateOptData.
     */
    private var mYesterdayPrice = 0.0
    /**
     * Set by updateDayData from the time-sharing response; onHighlight dereferences it for one-day
     * and five-day highlights, so time-sharing data must have arrived before such a highlight.
     */
    var preClosePrice: Double? = null
    /**
     * Adjustment code: "B", "N" or "F", matching the three adjustment buttons; changeAdjustType
     * reloads only when the code really changes.
     */
    private var currentFqStatus = "N" //复权
    private var cacheMa5 = ""
    private var cacheMa10 = ""
    private var cacheMa20 = ""
    /**
     * Its order defines the tab positions: getTabFromType and onTabSelect both index into it, so
     * it must match what setTabData received.
     */
    private var mTabList: ArrayList<CustomTabEntity>? = null
    /**
     * Created in initObjects; used when a 803/805 push first supplies the main asset id.
     */
    private var mTradeElementsManager: TradeChartElementsPresenter? = null
    private var TAG = "StockBigChartFragment2"

    /**
     * Set in initViews; its view exists only after the fragment transaction runs, which is why
     * every data hand-off polls chartFragment?.view.
     */
    var chartFragment: ChartFragment? = null

    /**
     * True for any non-empty mSymbol; it then keys the subscriptions, the header request, the
     * price format and the detail fragment on the symbol instead of the asset id.
     */
    val isUSOpt: Boolean
        get() = mSymbol != null && mSymbol != ""

    /**
     * Drops the same two subscription codes onVisible added, keyed the same way, so a subscribe
     * and its unsubscribe always use the same key.
     */
    override fun onInvisible() {
        super.onInvisible()
        if (isUSOpt) {
            SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2102)
            SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2106)
        } else {
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102)
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2106)
        }
    }

    override fun onPause() {
        // The presenter must exist here, as it is dereferenced with !!.
        super.onPause()
        LogUtil.info("行情大图保护已撤销")
        mCharPresent!!.unSubscribeOneDayPush()
    }

    override fun getAdjustType(): String {
        // "N" until one of the adjustment buttons changes it through changeAdjustType.
        return currentFqStatus
    }

    override fun getSubChartType(): SubChartType {
        // Always reports MACD, independent of the indicator chosen through changeSubChartType.
        return SubChartType.MACD
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCrossLineMove(index: Int, drawIndex: Int) {}

    /**
     * Brings the tab layout back and posts code 428 with an empty payload, the same pair
     * onHighlightEnd sends.
     */
    override fun onCrossLineDismiss() {
        chartTitleLayout.showTabLayout()
        EventBus.getDefault().post(PushEvent(428, ""))
    }

    /**
     * Turns the highlighted entry into a ChartSelectBean and posts it as JSON under code 427.
     * Time-sharing charts measure change against preClosePrice; K-line charts measure it against
     * the close of the previous non-empty entry. Other chart types post nothing.
     */
    override fun onHighlight(highlight: Highlight) {
        val infoBean = ChartSelectBean()
        infoBean.chartType = mMainChartType.type
        // A null entry or one carrying flag 1 posts nothing.
        if (highlight.entry == null || highlight.entry?.containFlag(1) == true) {
            return
        }

        val entry = highlight.entry!!
        if (mMainChartType == MainChartType.ONE_DAY ||
            mMainChartType == MainChartType.FIVE_DAY
        ) {
            infoBean.closePrice = entry.closePrice
            infoBean.nowPrice = entry.closePrice.toDouble()
            infoBean.timeMillis = entry.time
            infoBean.volume = entry.volume

            // Example: close 10.5 and preClosePrice 10.0 give cha 0.5 and per 0.05, a ratio rather
            // than a percent.
            infoBean.cha = infoBean.nowPrice - preClosePrice!!
            infoBean.per = infoBean.cha / preClosePrice!!
            infoBean.volume = entry.volume
            infoBean.yesterdayClose = preClosePrice!!
            infoBean.total = entry.amount?.toDouble() ?: 0.0
            // Entries without a positive time are not posted.
            if (infoBean.timeMillis > 0) {
                EventBus.getDefault()
                    .post(PushEvent(427, JsonUtils.object2Json(infoBean)))
            }
        } else if (mMainChartType.isKType) {
            val newBean = ChartSelectBean()
            newBean.lowPrice = entry.lowPrice
            newBean.heightPrice = entry.highPrice
            newBean.openPrice = entry.openPrice
            newBean.closePrice = entry.closePrice
            newBean.timeMillis = entry.time

            // The previous non-empty entry before the highlighted index supplies the reference
            // close.
            val preEntry = chartFragment?.getPreNotEmptyEntry(highlight.idx)

            // With no chart fragment or no earlier entry the reference close is 0.0.
            newBean.yesterdayClose = if (null != chartFragment && null != preEntry) {
                preEntry.closePrice.toDouble()
            } else {
                0.0
            }
            newBean.volume = entry.volume
            newBean.total = entry.amount?.toDouble() ?: 0.0
            // Difference taken through string-based MathUtils arithmetic and converted back to
            // Double, e.g. close 12.0 and reference 10.0 give cha 2.0.
            newBean.cha = MathUtils.sub(entry.closePrice.toString(), newBean.yesterdayClose.toString()).toString().toDouble()
            // Divides cha by the reference close through MathUtils, passing 5; with the numbers
            // above, 2.0 / 10.0 gives per 0.2.
            newBean.per = MathUtils.div("" + newBean.cha, newBean.yesterdayClose.toString(), 5).toString().toDouble()
            newBean.chartType = mMainChartType.type
            EventBus.getDefault()
                .post(PushEvent(427, JsonUtils.object2Json(newBean)))
        }
    }

    override fun onHighlightBegin() {}

    override fun onHighlightEnd() {
        chartTitleLayout.showTabLayout()
        EventBus.getDefault().post(PushEvent(428, ""))

    }

    override fun onDealPointsUpdate(dealPointList: List<TagPoint>) {}

    override fun onPendingOrderUpdate(pendingOrderList: List<PendingOrderElement>) {}

    override fun onPositionUpdate(amount: Int, price: Double) {}

    override fun onVisible() {
        super.onVisible()
        if (isUSOpt) {
            SubscribeManager.INSTANCE.subscribe(mSymbol, 2102)
            SubscribeManager.INSTANCE.subscribe(mSymbol, 2106)
        } else {
            SubscribeManager.INSTANCE.subscribe(mAssetId, 2102)
            SubscribeManager.INSTANCE.subscribe(mAssetId, 2106)
        }
    }

    /**
     * After the base class handles the event, only the one-day chart reacts: each handled event id
     * pushes the price to the chart when it differs from lastPrice.
     */
    override fun performPushStockInfo(stockInfoEvent: StockInfoEvent) {
        super.performPushStockInfo(stockInfoEvent)
        val realPrice = stockInfoEvent.price
        val eventId = stockInfoEvent.eventId
        when (eventId) {
            801, 802 -> {
                if (mMainChartType != MainChartType.ONE_DAY) {
                    return
                }
                mVolume = stockInfoEvent.volume.toFloat()
                if (!TextUtils.equals(lastPrice, realPrice)) {
                    lastPrice = realPrice
                    // The elvis return only leaves the method when chartFragment is null; nothing
                    // else follows in this branch either way.
                    chartFragment?.setLastPrice(lastPrice.toFloat()) ?: return
                }
            }
            // Same as 801/802 except mVolume is not written.
            804 -> {
                if (mMainChartType != MainChartType.ONE_DAY) {
                    return
                }
                stockInfoEvent.volume.toFloat()
                if (!TextUtils.equals(lastPrice, realPrice)) {
                    lastPrice = realPrice
                    chartFragment?.setLastPrice(lastPrice.toFloat()) ?: return
                }
            }
            // Besides price and volume, these events can supply the main asset id.
            803, 805 -> {
                if (mMainChartType != MainChartType.ONE_DAY) {
                    return
                }
                val volume = stockInfoEvent.volume.toFloat()
                if (mVolume != volume) {
                    mVolume = volume
                }
                if (!TextUtils.equals(lastPrice, realPrice)) {
                    lastPrice = realPrice
                    chartFragment?.setLastPrice(lastPrice.toFloat())
                }

                // Only the first non-empty mainStockId is taken; once mMainAssetId is set later
                // events leave it and the trade elements alone.
                if (TextUtils.isEmpty(mMainAssetId)) {
                    if (!TextUtils.isEmpty(stockInfoEvent.mainStockId)) {
                        mMainAssetId = stockInfoEvent.mainStockId
                        mTradeElementsManager!!.updateStockPositionOrder(mMainAssetId)
                    }
                }
            }
        }
    }

    /**
     * initIntent must run first, because initObjects, initViews and initData all read the asset
     * id, market type, sub type and symbol it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIntent()
        initObjects()
        initViews()
        setListeners()
        initData()
        if (CoreConstants.useBABIModel) {
            // Applies the custom tab style to the tab that initData selected.
            setSelectOrUnSelectStyle(getTabFromType(mMainChartType))
        }
    }

    /**
     * 选中和未选中样式
     */
    fun setSelectOrUnSelectStyle(position: Int) {
        // Restyles every tab: a 44x24 dp centered title, white text on the theme drawable for the
        // selected one, text_h1 on a transparent background for the rest.
        LogUtil.info("dev", "setSelectOrUnSelectStyle p : $position")
        val tabLayout = chartTitleLayout.tabLayout
        tabLayout?.apply {
            val tabCount = tabCount
            for (i in 0 until tabCount) {
                val textView = tabLayout.getTitleView(i)
                val layoutParams = textView?.layoutParams!!
                layoutParams.width = UIHelper.dp2px(44f)
                layoutParams.height = UIHelper.dp2px(24f)
                textView?.gravity = Gravity.CENTER
                textView?.isSelected = i == position
                textView?.setTextColor(ColorHelper.getColor(if (i == position) R.color.white else R.color.text_h1))
                if (i == position) {
                    textView?.background = ResourceHelper.getDrawable(R.drawable.skin_bg_theme_r22_selector_cloud2)
                } else {
                    textView?.setBackgroundResource(R.color.transparent)
                }
            }
        }
    }

    /**
     * 行情信息设置
     */
    fun updateBaseStockPriceData(
        nowPrice: Double,
        change: Double,
        changePercent: Double,
        timeMills: Long,
        yesterday: Double
    ) {
        // The time shown is the device's current time, not timeMills; all three texts take the
        // color chosen by the sign of change.
        mYesterdayPrice = yesterday
        tvPrice.text = NumberHelper.formatPrice(mMarketType, mSubType, nowPrice)
        tvChange.text = NumberHelper.formatPriceWithSign(mMarketType, mSubType, change)
        tvChangePercent.text = NumberUtils.formatPercentWithSign(changePercent)
        tvTime.text = getFormatTime(System.currentTimeMillis())
        tvPrice.setTextColor(ColorHelper.getColorByCompare(change))
        tvChange.setTextColor(ColorHelper.getColorByCompare(change))
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(change))
    }

    /**
     * An empty response shows the error text and makes the loading view retry the current chart
     * type on tap. Otherwise the chart view is shown, the sub chart is switched to volume and the
     * parsed time data is handed over once the chart is ready.
     */
    override fun updateDayData(timeSharingApiBean: TimeSharingApiBean) {
        LogUtil.info("dev : updateDayData")
        if (!ValidateUtil.validList(timeSharingApiBean.data)) {
            viewSwitcher.displayedChild = 0
            tvLoading.setText(R.string.quotation_loading_error)
            tvLoading.setOnClickListener { loadData(mMainChartType) }
            llLoading.setOnClickListener { loadData(mMainChartType) }
            return
        }
        // Switches to the chart child only when it is not already displayed.
        if (viewSwitcher.displayedChild != 1) {
            hideLoad()
        }
        try {
            val jsonObject = JSONObject(JsonUtils.object2Json(timeSharingApiBean.toJsonSrcElement()))
            // Stored before the coroutine starts, so highlights and the hand-off below both see
            // it.
            preClosePrice = timeSharingApiBean.preClose.toDouble()
            // Every time-sharing load resets the sub chart to volume and recolors the indicator
            // buttons to match.
            changeSubChartType(SubChartType.K_VOLUME)
            // Polls every 200 ms until the hosted ChartFragment has a view, then hands it the
            // data, unless another chart type was picked meanwhile (its own data is drawn). The
            // loop ends with lifecycleScope if the fragment is destroyed first. Only
            // building the JSONObject is inside the try; an exception from parseTimeData inside
            // the coroutine is not caught by it.
            val chartType = mMainChartType
            lifecycleScope.launch {
                while (true) {
                    if (chartFragment?.view != null) {
                        break
                    }
                    delay(200.milliseconds)
                }
                if (chartType != mMainChartType) return@launch
                chartFragment?.doAfterLoad(
                    EntryUtils.parseTimeData(jsonObject),
                    preClosePrice!!.toFloat(),
                    getTimeBarByChartType()
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each bean becomes a source array for the current sub type; the list is wrapped in a
     * Cover2ChartBean, serialized and reparsed as a JSONObject, the form EntryUtils.parseKData
     * reads. No previous close is passed for K-lines, and an empty list is handed on as is.
     */
    override fun updateKData(sortData: List<KQuotationBean>) {
        val dataList = ArrayList<ArrayList<*>>()
        for (i in sortData) {
            dataList.add(i.toSrcArray(mSubType))
        }

        val bean = Cover2ChartBean().apply { data = dataList }
        val data = JsonUtils.object2Json(bean)

        try {
            val srcData = JSONObject(data)
            // Captured so the coroutine can drop this data if the user switched chart type while
            // it waited.
            val chartType = mMainChartType
            lifecycleScope.launch {
                while (true) {
                    if (chartFragment?.view != null) {
                        break
                    }
                    delay(200.milliseconds)
                }
                // Data for a chart type that is no longer selected is discarded.
                if (chartType != mMainChartType) return@launch
                chartFragment?.doAfterLoad(
                    EntryUtils.parseKData(srcData),
                    null,
                    getTimeBarByChartType()
                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 处理更新数据
     */
    fun updateOptData(bean: OptSnapshotBean) {
        // A missing last, preClose, change or changeRate is shown as 0.0. changeRate is in percent, as the option panel reads it.
        mYesterdayPrice = bean.preClose?.toDouble() ?: 0.0
        // Shown with the option price format, since formatTitlePrice checks isUSOpt.
        tvPrice.text = formatTitlePrice(bean.last ?: 0.0)
        tvChange.text = NumberHelper.formatPriceWithSign(mMarketType, mSubType, bean.change?.toDouble() ?: 0.0)
        // Example: changeRate 2.5 becomes 0.025 before formatting.
        tvChangePercent.text = NumberUtils.formatPercentWithSign((bean.changeRate?.toDouble() ?: 0.0) / 100)
        tvTime.text = getFormatTime(System.currentTimeMillis())
        tvPrice.setTextColor(ColorHelper.getColorByCompare(bean.change?.toDouble() ?: 0.0))
        tvChange.setTextColor(ColorHelper.getColorByCompare(bean.change?.toDouble() ?: 0.0))
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(bean.change?.toDouble() ?: 0.0))

    }

    override fun updateVOLData(list: List<Histogram.HistogramBean>, maxTurnover: Float) {
    }

    /**
     * Scans all three series for the largest and smallest value. Both start at 0, so the range
     * always includes 0: "30" and "70" give max 70 and min 0, while adding "-5" gives min -5.
     * Strings that are not numbers are logged and skipped.
     */
    override fun updateRSIData(rList: List<String>, sList: List<String>, iList: List<String>) {
        val collectList: MutableList<String> = ArrayList()
        collectList.addAll(rList)
        collectList.addAll(sList)
        collectList.addAll(iList)
        if (collectList.size > 0) {
            var flMax = 0f
            var flMin = 0f
            for (arr in collectList) {
                try {
                    val temp = arr.toFloat()
                    if (flMax < temp) {
                        flMax = temp
                    }
                    if (flMin > temp) {
                        flMin = temp
                    }
                } catch (e: NumberFormatException) {
                    LogUtil.error(e, e.message)
                }
            }
            // Called with the scanned range and 5; the returned values are not kept.
            QuotationUtils.calYMaxWithSpace(flMax, flMin, 5)
            QuotationUtils.calYMinWithSpace(flMax, flMin, 5)
        } else {
            Log.e("", "rsi data is empty!!")
        }
    }

    /**
     * Same range scan as updateRSIData, over the K, D and J series.
     */
    override fun updateKDJData(kList: List<String>, dList: List<String>, jList: List<String>) {
        val collectList: MutableList<String> = java.util.ArrayList()
        collectList.addAll(kList)
        collectList.addAll(dList)
        collectList.addAll(jList)
        if (collectList.size > 0) {
            var flMax = 0f
            var flMin = 0f
            for (arr in collectList) {
                try {
                    val temp = arr.toFloat()
                    if (flMax < temp) {
                        flMax = temp
                    }
                    if (flMin > temp) {
                        flMin = temp
                    }
                } catch (e: NumberFormatException) {
                    LogUtil.error(e, e.message)
                }
            }
            QuotationUtils.calYMaxWithSpace(flMax, flMin, 5)
            QuotationUtils.calYMinWithSpace(flMax, flMin, 5)
        } else {
            Log.e("", "kdj data is empty!!")
        }
    }

    override fun updateMACDData(
        difList: List<String>,
        deaList: List<String>,
        macdList: List<MacdHistogram.MacdBean>,
    ) {
    }

    override fun updateBOLLData(
        candleLineList: List<CandleLine.CandleLineBean>,
        upList: List<String>,
        middleList: List<String>,
        downList: List<String>,
    ) {
    }

    /**
     * Requests the chart fields for mAssetId and fills the header on the main thread; the request
     * is bound to the lifecycle transformer, and errors leave the header unchanged.
     */
    private fun getQuotation() {
        QuotationRetrofit.getInstance().getQuotation(mMarketType, mAssetId, QuotationFieldsHelper.getChartFields())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(bean: PanelBean) {
                    updateBaseStockPriceData(
                        bean.price,
                        bean.change,
                        bean.changePercent,
                        bean.timestamp,
                        bean.prevClose
                    )
                }

                override fun handleError(e: Throwable) {

                }
            })
    }

    /**
     * 获取美股期权的行情数据
     */
    private fun getUsOptquotation() {
        // Only the first snapshot of the list is used: it fills the header and its previous close
        // (0.0 when missing) is posted as OptionEvent 1602. An empty list changes nothing, and
        // exceptions inside are logged.
        TradeRetrofit.getInstance().getOptionSnapshot(mSymbol).observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<OptSnapshotBean>>() {
                override fun onSuccess(bean: List<OptSnapshotBean>) {
                    try {
                        LogUtil.info("dev StockBigChartFragment2 getOptionSnapshot success")
                        if (bean.size > 0) {
                            LogUtil.info("dev StockBigChartFragment2 getOptionSnapshot success1")
                            val data: OptSnapshotBean = bean[0]
                            if (data != null) {
                                updateOptData(data)
                                EventBus.getDefault()
                                    .post(OptionEvent(1602, data?.preClose?.toDouble() ?: 0.0))
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.info("dev StockBigChartFragment2 getOptionSnapshot error: " + e.message)
                        e.printStackTrace()
                    }
                }

                override fun handleError(e: Throwable) {}
            })
    }

    /**
     * Passes the symbol to the presenter and requests the chart type, then shows the loading child
     * with taps disabled until a status arrives through loadStatus.
     */
    private fun loadData(mainChartType: MainChartType) {
        mCharPresent?.setSymbol(mSymbol)
        mCharPresent?.callServer(mainChartType)
        tvLoading.setText(R.string.quotation_loading)
        tvLoading.isClickable = false
        llLoading.isClickable = false
        if (viewSwitcher.displayedChild != 0) {
            viewSwitcher.displayedChild = 0
        }
        // K-line types show the control row except for BTC futures; one-day and five-day hide it.
        // The move-and-zoom row is hidden for all three.
        if (mainChartType.isKType) {
            if (!MarketHelper.isBtcFuture(mMarketType)) {
                llControl.visibility = View.VISIBLE
            }
            moveAndZoomLayout.visibility = View.GONE
        } else if (mainChartType == MainChartType.ONE_DAY) {
            llControl.visibility = View.GONE
            moveAndZoomLayout.visibility = View.GONE
        } else if (mainChartType == MainChartType.FIVE_DAY) {
            llControl.visibility = View.GONE
            moveAndZoomLayout.visibility = View.GONE
        }
    }


    /**
     * 移除loading动画
     */
    private fun hideLoad() {
        // Child 1 is the one shown once data is present, as the SUCCESS status also selects it.
        viewSwitcher.displayedChild = 1
    }

    private fun showLoadError() {
        tvLoading.text = ResourceHelper.getString(R.string.quotation_loading_error)
        progressBar.visibility = View.GONE
        ivError.visibility = View.VISIBLE
        viewSwitcher.displayedChild = 1
        tvLoading.setOnClickListener { loadData(mMainChartType) }
    }

    private fun showLoading() {
        tvLoading.text = resources.getString(R.string.quotation_loading)
        progressBar.visibility = View.VISIBLE
        ivError.visibility = View.GONE
        viewSwitcher.displayedChild = 0
    }

    /** The tab of the chart type: its place in the tab list built in initViews (the first tab if it has none). */
    private fun getTabFromType(mainChartType: MainChartType): Int {
        // Example: for a BTC future K_WEEK has no tab, indexOfFirst returns -1 and maxOf turns it
        // into 0.
        return maxOf(0, mTabList?.indexOfFirst { (it as ChartTabEntity).mainChartType == mainChartType } ?: 0)
    }

    private fun getFormatTime(timeMills: Long): String {
        // The time text is prefixed with two spaces.
        return "  " + DateUtils.timeMillis2Str(timeMills, TIME_FORMAT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stock_big_chart2, container, false)
    }

    private fun loadSkillData(subChartType: SubChartType) {

    }

    fun initIntent() {
        // requireArguments throws if the fragment was created without arguments; newInstance puts
        // every key read here except KEY_OPTION_SYMBOL, so its fragments get an empty mSymbol.
        mAssetId = requireArguments().getString("ASSET_ID")
        mStockName = requireArguments().getString("STOCK_NAME")
        mSubType = requireArguments().getInt("STOCK_SUB_TYPE", 0)
        mMarketType = requireArguments().getSerializable("MARKET_TYPE") as MarketType
        mSymbol = requireArguments().getString("KEY_OPTION_SYMBOL") ?: ""

        // A stock counts as dark when the cached string contains its asset id as a substring;
        // ASSET_ID must be present, as it is dereferenced with !!.
        if (!TextUtils.isEmpty(SpHelper.getDarkStockCache()) && SpHelper.getDarkStockCache()
                .contains(mAssetId!!)
        ) {
            isDarkStock = true
        }
    }

    fun initObjects() {
        // Needs the arguments read in initIntent; a dark stock gets a sub one-day adapter built
        // with an extra label.
        mTradeElementsManager = TradeChartElementsPresenter(this, mAssetId)
        mOneDayScaleAdapter = OneDayScaleAdapter(mMarketType, mSubType)
        mFiveDayScaleAdapter = FiveDayScaleAdapter(mMarketType, mSubType)
        mSubOneDayScaleAdapter = if (isDarkStock) {
            SubOneDayScaleAdapter(mMarketType, "暗盘")
        } else {
            SubOneDayScaleAdapter(mMarketType)
        }
        mSubFiveDayScaleAdapter = SubFiveDayScaleAdapter()
        mSubKScaleAdapter = SubKScaleAdapter()
    }

    fun initViews() {
        // The QM indicator button appears only for the EXF app type with a logged-in user.
        tvQM.visibility = if (CoreConstants.appType == "EXF" && UserHelper.isLogin()) View.VISIBLE else View.GONE

        //kline
        val fragment = ChartFragment().also {
            it.setOnHighlightListener(this)
            it.arguments = Bundle().apply {
                putBoolean("IS_DEV", false)
            }
            it.stockChartConfig.apply {
                setRiseColor(ColorHelper.getRiseColor())
                setDownColor(ColorHelper.getFallColor())
                setEqualColor(ColorHelper.getEqualColor())
            }
        }
        chartFragment = fragment
        // The chart's view exists only after this transaction runs, hence the polling in the data
        // hand-offs.
        replaceFragment(R.id.fl_container, fragment)

        // Prices in the title use the same formatting as the header.
        chartTitleLayout.setOnPriceFormatListener { price -> formatTitlePrice(price) }
        mTabList = java.util.ArrayList()
        // BTC futures get only the time-sharing and day tabs. Other instruments add week and month
        // tabs unless the sub type is 999, then 1, 5, 30 and 60 minute tabs, all skipped for sub
        // type 160. Example: sub type 999 yields time-sharing, day and four minute tabs, six in
        // all.
        if (MarketHelper.isBtcFuture(mMarketType)) {
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.time_sharing, context), MainChartType.ONE_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_day, context), MainChartType.K_DAY))
        } else {
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.time_sharing, context), MainChartType.ONE_DAY))
            mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_day, context), MainChartType.K_DAY))
            if (mSubType != 160) {
                when (mSubType) {
                    999 -> {}
                    else -> {
                        mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_week, context), MainChartType.K_WEEK))
                        mTabList!!.add(ChartTabEntity(ResourceHelper.getString(R.string.k_month, context), MainChartType.K_MONTH))
                    }
                }
                mTabList!!.add(
                    ChartTabEntity(
                        ResourceHelper.getString(R.string.one_minute, context),
                        MainChartType.K_MINUTE_1
                    )
                )
                mTabList!!.add(
                    ChartTabEntity(
                        ResourceHelper.getString(R.string.five_minutes, context),
                        MainChartType.K_MINUTE_5
                    )
                )
                mTabList!!.add(
                    ChartTabEntity(
                        ResourceHelper.getString(R.string.thirty_minutes, context),
                        MainChartType.K_MINUTE_30
                    )
                )
                mTabList!!.add(
                    ChartTabEntity(
                        ResourceHelper.getString(R.string.sixty_minutes, context),
                        MainChartType.K_MINUTE_60
                    )
                )
            }
        }

        chartTitleLayout.setTabData(mTabList)
        chartTitleLayout.setTextSize(13)
        ivMoveLeft.setLongClickRepeatListener { }
        ivMoveRight.setLongClickRepeatListener { }

        if (isUSOpt) {
            // Option instruments pass the symbol to the detail fragment as well.
            replaceFragment(R.id.flContent, StockDetailFragment.newInstance(mAssetId, mStockName, mMarketType, mSymbol, mSubType))
        } else {
            replaceFragment(R.id.flContent, StockDetailFragment.newInstance(mAssetId, mStockName, mMarketType, mSubType))
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed. FAILED
        // installs retry listeners for the current chart type, which makes the loading views
        // clickable; the other states turn clicks off. The top drawable is the empty icon only for
        // EMPTY_DATA and cleared otherwise.
        mCharPresent?.loadStatus?.observe(viewLifecycleOwner, Observer { lse ->
            when (lse) {
                LoadStatusEnum.SUCCESS -> {
                    viewSwitcher.displayedChild = 1
                    tvLoading.setText(R.string.quotation_loading)
                    tvLoading.isClickable = false
                    llLoading.isClickable = false
                }

                LoadStatusEnum.LOADING -> {
                    tvLoading.setText(R.string.quotation_loading)
                    tvLoading.isClickable = false
                    llLoading.isClickable = false
                    progressBar.visibility = View.VISIBLE
                    viewSwitcher.displayedChild = 0
                }

                LoadStatusEnum.FAILED -> {
                    viewSwitcher.displayedChild = 0
                    tvLoading.setText(R.string.quotation_loading_error)
                    progressBar.visibility = View.GONE
                    tvLoading.setOnClickListener { loadData(mMainChartType) }
                    llLoading.setOnClickListener { loadData(mMainChartType) }
                }

                LoadStatusEnum.EMPTY_DATA -> {
                    viewSwitcher.displayedChild = 0
                    tvLoading.setText(R.string.quo_no_data)
                    progressBar.visibility = View.GONE
                    tvLoading.isClickable = false
                    llLoading.isClickable = false
                }

                else -> {}
            }
            tvLoading.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (lse == LoadStatusEnum.EMPTY_DATA) R.drawable.icon_empty_wb else 0,
                0,
                0
            )
        })
        // Each button is routed to onClick, which dispatches on the view id.
        tvClose?.onClick { v: View -> onClick(v) }
        tvClose?.setColorFilter(ColorHelper.getColor(R.color.text_h1))

        tvBackAdjust.onClick { v: View -> onClick(v) }
        tvNoAdjust.onClick { v: View -> onClick(v) }
        tvFrontAdjust.onClick { v: View -> onClick(v) }

        tvSubVolume.onClick { v: View -> onClick(v) }
        tvMACD.onClick { v: View -> onClick(v) }
        tvRSI.onClick { v: View -> onClick(v) }
        tvQM.onClick { v: View -> onClick(v) }
        tvKDJ.onClick { v: View -> onClick(v) }
        tvBOLL.onClick { v: View -> onClick(v) }
        tvMA.onClick { v: View -> onClick(v) }
    }

    override fun initPresent(): BaseStockChartPresenter2<out IBaseChartView2>? {
        // Market type and asset id must be set by initIntent, as both are dereferenced with !!.
        val presenter = BaseStockChartPresenter2(
            mMarketType!!, mAssetId!!,
            mSubType, 2, this
        )
        // The starting chart type comes from the MAIN_CHART_TYPE argument, defaulting to ONE_DAY
        // when absent.
        presenter.mMainChartType = arguments?.getSerializable("MAIN_CHART_TYPE") as MainChartType? ?: MainChartType.ONE_DAY
        return presenter
    }

    private fun formatTitlePrice(price: Double): String {
        // Options use the option price format on the price's string form; other instruments use
        // the market and sub-type rule.
        return if (isUSOpt) {
            NumberHelper.formatUsOptPrice(price.toString())
        } else {
            NumberHelper.formatPrice(mMarketType, mSubType, price)
        }
    }

    fun initData() {
        // Selects the tab of the starting chart type before loading it.
        chartTitleLayout.setCurrentTab(getTabFromType(mMainChartType))
        // 获取K线图数据
        loadData(mMainChartType)
        // 初始化数据
        if (mSubType == 999) {
            tvStockName.text = mSymbol
        } else {
            tvStockName.text = mStockName
            tvAssetId.text = mAssetId
        }

        // The header comes from the option snapshot for options, otherwise from the quotation
        // request.
        if (isUSOpt) {
            getUsOptquotation()
        } else {
            getQuotation()
        }
    }

    fun setListeners() {
        // Selecting a tab loads its chart type; reselecting the current tab does nothing.
        chartTitleLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                if (CoreConstants.useBABIModel) {
                    setSelectOrUnSelectStyle(position)
                }

                // The position indexes mTabList, so the tab data must stay the list built in
                // initViews.
                val bar = mTabList!![position] as ChartTabEntity
                val chartType: MainChartType = bar.mainChartType
                loadData(chartType)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Greys all three adjustment buttons, then highlights the one for the code; any other code
     * leaves all three grey.
     */
    private fun changeFQColor(fq: String) {
        tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        when (fq) {
            "B" -> tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
            "N" -> tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
            "F" -> tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
        }
    }

    /**
     * Greys every indicator button, then highlights the one for the type. tvMA is neither reset
     * nor highlighted here; onClick colors it together with tvBOLL, and MA falls into the else
     * branch.
     */
    private fun changeSkillColor(subChartType: SubChartType) {
        tvSubVolume.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvKDJ.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvMACD.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvRSI.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvBOLL.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
        tvQM?.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))

        when (subChartType) {
            SubChartType.K_VOLUME -> tvSubVolume.setTextColor(
                ColorHelper.getColor(
                    R.color.theme_red
                )
            )

            SubChartType.MACD -> tvMACD.setTextColor(ColorHelper.getColor(R.color.theme_red))
            SubChartType.KDJ -> tvKDJ.setTextColor(ColorHelper.getColor(R.color.theme_red))
            SubChartType.RSI -> tvRSI.setTextColor(ColorHelper.getColor(R.color.theme_red))
            SubChartType.BOLL -> tvBOLL.setTextColor(ColorHelper.getColor(R.color.theme_red))
            SubChartType.QM -> tvQM?.setTextColor(ColorHelper.getColor(R.color.theme_red))
            else -> {}
        }
    }

    @OnClick(
        R.id.tvClose,
        R.id.tvFrontAdjust,
        R.id.tvNoAdjust,
        R.id.tvBackAdjust,
        R.id.tvSubVolume,
        R.id.tvMACD,
        R.id.tvRSI,
        R.id.tvQM,
        R.id.tvKDJ,
        R.id.tvBOLL,
        R.id.tvMA,
    )
    /**
     * Adjustment buttons color themselves and their siblings before changeAdjustType, which
     * recolors the same way; indicator buttons go through changeSubChartType.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Finishes the host activity only while the fragment is attached.
            R.id.tvClose -> {run { if (activity != null) requireActivity().finish() }}
            R.id.tvBackAdjust -> {
                tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
                tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                changeAdjustType("B")
            }

            R.id.tvNoAdjust -> {
                tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
                tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                changeAdjustType("N")
            }

            R.id.tvFrontAdjust -> {
                tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.theme_red))
                tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                changeAdjustType("F")
            }

            R.id.tvSubVolume -> changeSubChartType(SubChartType.K_VOLUME)

            R.id.tvKDJ -> changeSubChartType(SubChartType.KDJ)

            R.id.tvMACD -> changeSubChartType(SubChartType.MACD)

            R.id.tvRSI -> changeSubChartType(SubChartType.RSI)

            R.id.tvQM -> changeSubChartType(SubChartType.QM)

            R.id.tvMA -> {
                tvMA.setTextColor(ColorHelper.getColor(R.color.theme_red))
                tvBOLL.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                changeSubChartType(SubChartType.MA)
            }

            R.id.tvBOLL -> {
                tvBOLL.setTextColor(ColorHelper.getColor(R.color.theme_red))
                tvMA.setTextColor(ColorHelper.getColor(R.color.fit_color_1f_50))
                changeSubChartType(SubChartType.BOLL)
            }
        }
    }

    fun changeAdjustType(adjustType: String) {
        // Example: tapping the no-adjust button while the code is already "N" changes only the
        // colors and reloads nothing.
        if (TextUtils.equals(adjustType, currentFqStatus)) return
        currentFqStatus = adjustType
        changeFQColor(adjustType)
        // The chart type stays the same; only the adjustment code changes, and getAdjustType
        // reports the new one.
        loadData(mMainChartType)

    }

    fun changeSubChartType(subChartType: SubChartType) {
        // Maps the type to a chart index; any type without a case falls back to volume.
        val index: Index =
            when (subChartType) {
                SubChartType.K_VOLUME -> Index.VOL()
                SubChartType.MACD -> Index.MACD()
                SubChartType.BOLL -> Index.BOLL()
                SubChartType.KDJ -> Index.KDJ()
                SubChartType.RSI -> Index.RSI()
                SubChartType.MA -> Index.MA()
                SubChartType.QM -> QM()
                else -> Index.VOL()
            }
        changeSkillColor(subChartType)
        // Waits until the chart has a view, then shows only this index. Unlike the data hand-offs
        // there is no chart-type check here.
        lifecycleScope.launch{
            while (true) {
                if (chartFragment?.view != null) {
                    break
                }
                delay(200.milliseconds)
            }
        chartFragment?.changeIndexTypeOnlyOne(index)
        }
    }

    companion object {

        /**
         * Pattern for the header time written by getFormatTime.
         */
        private const val TIME_FORMAT = "HH:mm"

        private const val DATE_FORMAT = "yyyy-MM-dd"

        fun newInstance(
            marketType: MarketType?,
            assetId: String?,
            stockName: String?,
            subType: Int,
            mainChartType: MainChartType?
        ): StockBigChartFragment2 {
            // The bundle keys match those read in initIntent and initPresent; no option symbol is
            // put, so fragments made here are never treated as options.
            val fragment = StockBigChartFragment2()
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", marketType)
            bundle.putString("ASSET_ID", assetId)
            bundle.putString("STOCK_NAME", stockName)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            bundle.putSerializable("MAIN_CHART_TYPE", mainChartType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
