/*
 * Shows stock quotes in three charts from an inflated layout: a line chart for one-day and
 * five-day prices, a combined chart for candles, and a bar chart for turnover. Call
 * setGlobalChartType before loading data, because it sets the point count that the data setters
 * use for the visible window and it sets chart visibility and axis limits. setKData and
 * setPriceData record the data size and window indices, then pass the lists to ChartUtils. Chart
 * selection moves the vertical selectLine and reports the x index and pixel to the registered
 * cross-line listener.
 */
package com.pelralix.stock.quotation.view.chartview.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.ChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.component.chart.ChartFingerTouchListener
import com.pelralix.stock.component.chart.CoupleChartGestureListener
import com.pelralix.stock.main.chart.element.PendingOrderElement
import com.pelralix.stock.main.chart.element.TagPoint
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram
import com.pelralix.stock.quotation.widget.chart.BaseMainChart
import kotlinx.android.synthetic.main.view_chart_internal.view.*

class InternalSimpleQuotationCharView : FrameLayout, OnChartValueSelectedListener,
    CoupleChartGestureListener.OnEdgeListener,
    ChartFingerTouchListener.HighlightListener {

    private var mOnCrossLineMoveListener: BaseMainChart.OnCrossLineMoveListener? = null
    private var mMarketType: MarketType? = null
    // setKData and both setPriceData overloads recompute this field and the two indices below from
    // the newest list.
    var mDataSize = 0
    var rightPointIndex = 0 //右边点
    var startPointIndex = 0 //开始点
    private var showPointCount = 0 //展示点数

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Only this constructor inflates view_chart_internal and calls initView, which needs the chart
    // views from that layout.
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        inflate(context, R.layout.view_chart_internal, this)
        initView()
    }

    var marketView: MarkerView? = null
    var isDrag = false

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        ChartUtils.setEmptyStyle(lineChart, combinedChart)
        barChart.setNoDataText("")

        ChartUtils.setSimple(lineChart, combinedChart, barChart)
        // Each chart receives this view for both listener arguments, so the value-selection and
        // highlight callbacks from any of them arrive at the overrides further down.
        ChartUtils.setTouch(barChart, this, this)
        ChartUtils.setTouch(combinedChart, this, this)
        ChartUtils.setTouch(lineChart, this, this)
    }

    private fun updateShowPoints() {

    }

    // A null argument leaves the earlier value as it was; a chart type's pointNum becomes
    // showPointCount for later data loads.
    fun setGlobalChartType(marketType: MarketType?, chartType: ChartType?) {
        if (marketType != null) {
            mMarketType = marketType
        }
        if (chartType != null) {
            showPointCount = chartType.pointNum
            changeChartType(chartType)
        }
    }

    private fun changeChartType(chartType: ChartType) {
        // One-day types, including pre-market, go to oneDay, five-day types go to fiveDay and
        // K_BIG or K_SMALL go to kChart; any other type leaves the charts unchanged.
        when (chartType) {
            ChartType.ONE_DAY, ChartType.DARK_DAY, ChartType.A_ONE_DAY,
            ChartType.US_ONE_DAY,
            ChartType.CFE_ONE_DAY, ChartType.CME_ONE_DAY,
            ChartType.US_ONE_DAY_AFTER_MARKET -> {
                oneDay(chartType)
            }
            ChartType.FIVE_DAY, ChartType.US_FIVE_DAY, ChartType.CFE_FIVE_DAY, ChartType.CME_FIVE_DAY -> {
                fiveDay(chartType)
            }
            ChartType.US_ONE_DAY_PRE_MARKET -> {
                oneDay(chartType)
            }
            ChartType.K_BIG, ChartType.K_SMALL -> {
                kChart(chartType)
            }
            else -> {
            }
        }
    }


    // Hides the line chart and caps the candle and bar x axes at TOTAL_COUNT, which is also the
    // number of items setKData keeps.
    private fun kChart(chartType: ChartType) {
        lineChart.visibility = View.GONE
        combinedChart.xAxis.axisMaximum = ChartUtils.TOTAL_COUNT.toFloat()
        barChart.xAxis.axisMaximum = ChartUtils.TOTAL_COUNT.toFloat()
    }

    private fun oneDay(chartType: ChartType) {
        lineChart.visibility = View.VISIBLE
        // Unlike fiveDay, this also fixes the axis start at 0.
        lineChart.xAxis.axisMaximum = chartType.pointNum.toFloat()
        lineChart.xAxis.axisMinimum = 0f
    }

    private fun fiveDay(chartType: ChartType) {
        lineChart.visibility = View.VISIBLE
        lineChart.xAxis.axisMaximum = chartType.pointNum.toFloat()
    }

    fun setTouchable(touchable: Boolean) {

    }

    fun setKData(
        kLineData: KLineDataManage?, kList: List<CandleLine.CandleLineBean>,
        ma5List: List<String>, ma10List: List<String>, ma20List: List<String>,
        turnoverList: List<Histogram.HistogramBean>, maxPrice: Float, minPrice: Float
    ) {
        // For example, 300 candles with showPointCount 100 give rightPointIndex 299 and
        // startPointIndex 200; with 50 candles startPointIndex is 0.
        mDataSize = if (kList.isNotEmpty()) kList.size else 0
        rightPointIndex = if (mDataSize > 0) mDataSize - 1 else 0
        startPointIndex = if (mDataSize - showPointCount > 0) mDataSize - showPointCount else 0
        updateShowPoints()
        // Only the last TOTAL_COUNT candles are drawn, using a subList view of kList, while
        // setCandleData gets the whole turnoverList.
        ChartUtils.setCandleData(
            combinedChart,
            if (kList.size > ChartUtils.TOTAL_COUNT)
                kList.subList(kList.size - ChartUtils.TOTAL_COUNT, kList.size) else
                kList
            , turnoverList
        )
        // Turnover bars are trimmed to the same last TOTAL_COUNT items as the candles.
        ChartUtils.setBarData(
            barChart, if (turnoverList.size > ChartUtils.TOTAL_COUNT)
                turnoverList.subList(turnoverList.size - ChartUtils.TOTAL_COUNT, turnoverList.size) else
                turnoverList
        )
    }

    private val longClickHandler = Handler()
    // The next setPriceData call draws with this colour, and setLineColor replaces it.
    var currentLineColor = ColorHelper.getPrimaryColor()
    private val longClickRunnable = Runnable {

    }

    private var downX = 0f
    private var downY = 0f
    fun setPriceData(
        priceList: MutableList<String>?,
        avList: List<String>?, turnoverList: List<Histogram.HistogramBean>?
    ) {
        mDataSize = priceList?.size ?: 0
        rightPointIndex = if (mDataSize > 0) mDataSize - 1 else 0
        // This subtracts one more than setKData does: 240 prices with showPointCount 100 give
        // rightPointIndex 239 and startPointIndex 139.
        startPointIndex =
            if (mDataSize - 1 - showPointCount > 0) mDataSize - 1 - showPointCount else 0
        ChartUtils.setLineData(lineChart, priceList, currentLineColor)
    }

    // Uses the same index logic as the other overload and also passes the given price bounds to
    // ChartUtils.setLineData.
    fun setPriceData(priceList: MutableList<String>?, maxPrice: Float, minPrice: Float) {
        mDataSize = priceList?.size ?: 0
        rightPointIndex = if (mDataSize > 0) mDataSize - 1 else 0
        startPointIndex =
            if (mDataSize - 1 - showPointCount > 0) mDataSize - 1 - showPointCount else 0
        ChartUtils.setLineData(lineChart, priceList, currentLineColor, maxPrice, minPrice)
    }

    // Hides the cross line and tells the listener, if one is set, that the selection ended.
    override fun onNothingSelected() {
        selectLine.visibility = View.GONE
        mOnCrossLineMoveListener?.onCrossLineDismiss()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectLine != null) {
            selectLine.visibility = View.VISIBLE
        }
        if (h != null) {
            // Centres the line on the highlight pixel; the width is halved as an Int, so xPx 150.0
            // with width 3 gives 149.0.
            selectLine.translationX = h.xPx - selectLine.width / 2
        }
        // The entry x is truncated to an index; a missing entry or highlight sends 0.
        mOnCrossLineMoveListener?.onCrossLineMove((e?.x?.toInt()) ?: 0, h?.xPx?.toInt() ?: 0)
    }

    fun setTagPointList(dealPointList: List<TagPoint>?) {

    }

    fun setPendingOrderList(pendingOrderList: List<PendingOrderElement>?) {

    }

    // Only the first data set is recoloured, and only when it is a LineDataSet; with no data the
    // chart is still redrawn.
    fun setLineColor(upDownColor: Int) {
        currentLineColor = upDownColor
        val dataSet = lineChart.data?.getDataSetByIndex(0)
        if (dataSet is LineDataSet) {
            dataSet.setColor(currentLineColor)
        }
        // notifyDataSetChanged comes before invalidate so that the redraw uses the new colour.
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }

    override fun edgeLoad(x: Float, left: Boolean) {

    }

    // Safe calls skip any chart that has no data yet; only the first data set of each chart is
    // switched.
    override fun enableHighlight() {
        barChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = true
        lineChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = true
        combinedChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = true
    }

    override fun disableHighlight() {
        barChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = false
        lineChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = false
        combinedChart.data?.getDataSetByIndex(0)?.isHighlightEnabled = false
    }

    fun setPositionView(amount: Any, formatPrice: Any) {

    }

    fun setLastPointData(price: String?, changePct: Double) {

    }

    // Passing null stops the cross-line callbacks, because the selection handlers call the
    // listener through safe calls.
    fun setOnCrossLineMoveListener(onCrossLineMoveListener: BaseMainChart.OnCrossLineMoveListener?) {
        mOnCrossLineMoveListener = onCrossLineMoveListener
    }


    interface OnCrossLineMoveListener {
        fun onCrossLineMove(x: Int, xPx: Float)
        fun onCrossLineDismiss()
    }
}
