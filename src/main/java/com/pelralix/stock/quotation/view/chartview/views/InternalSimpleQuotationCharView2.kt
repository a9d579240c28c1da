/*
 * A FrameLayout that inflates its chart layout the first time it is attached. The layout holds a
 * line chart for day views, a K-line chart and a vertical selection line. setGlobalChartType
 * records how many points the chosen type shows and switches the line chart on or off.
 * setPriceData and setKData then fill the charts, with setPriceData using that point count to work
 * out index bounds. Selections from either chart go through onValueSelected or onNothingSelected,
 * which move the selection line and notify the cross-line listener.
 */
package com.pelralix.stock.quotation.view.chartview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.stockChart.BaseChart
import com.github.mikephil.charting.stockChart.SimpleKLineChart
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.ChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.component.chart.ChartFingerTouchListener
import com.pelralix.stock.main.chart.element.PendingOrderElement
import com.pelralix.stock.main.chart.element.TagPoint
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram
import com.pelralix.stock.quotation.widget.chart.BaseMainChart

/**
 * Implements both listener interfaces so that ChartUtils.setTouch can send line-chart selections
 * and highlight toggling back to this view.
 */
class InternalSimpleQuotationCharView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnChartValueSelectedListener,
    ChartFingerTouchListener.HighlightListener {
    /**
     * Told about crosshair moves and dismissals; while null, selections only move the selection
     * line.
     */
    private var mOnCrossLineMoveListener: BaseMainChart.OnCrossLineMoveListener? = null
    /**
     * Holds the point count of the last chart type given. It stays 0 until a type is set, which
     * makes startPointIndex equal to mDataSize - 1.
     */
    private var showPointCount = 0

    /**
     * Day and five-day types show the line chart with an x-axis sized to the type's point count,
     * and K types hide it. Any other type leaves the views unchanged.
     */
    private fun changeChartType(type: ChartType) {
        when (type) {
            ChartType.ONE_DAY,
            ChartType.A_ONE_DAY,
            ChartType.DARK_DAY,
            ChartType.US_ONE_DAY,
            ChartType.US_ONE_DAY_PRE_MARKET,
            ChartType.US_ONE_DAY_AFTER_MARKET,
            ChartType.CFE_ONE_DAY,
            ChartType.CME_ONE_DAY -> {
                oneDay(type)
            }
            ChartType.FIVE_DAY,
            ChartType.US_FIVE_DAY,
            ChartType.CFE_FIVE_DAY,
            ChartType.CME_FIVE_DAY -> {
                fiveDay(type)
            }
            ChartType.K_BIG,
            ChartType.K_SMALL -> {
                kChart(type)
            }
            else -> {
            }
        }
    }

    /**
     * Sets only the x-axis maximum, so the minimum keeps whatever value the line chart already
     * had, such as the 0 set by oneDay.
     */
    private fun fiveDay(type: ChartType) {
        findViewById<LineChart>(R.id.lineChart)?.visibility = View.VISIBLE
        findViewById<LineChart>(R.id.lineChart)?.xAxis?.axisMaximum =
            type.getPointNum().toFloat()
    }

    /**
     * Index of the last price point, recomputed on every setPriceData call.
     */
    var rightPointIndex = 0
    private var kLineData: KLineDataManage? = null
    /**
     * Created once in onAttachedToWindow. setKData uses its own parameter of the same name, not
     * this field.
     */
    var kTimeData: KLineDataManage? = null

    var mMarketType: MarketType? = null
    var mDataSize = 0
    var startPointIndex = 0

    /**
     * Styles the line chart, routes its touch and selection events to this view, and bridges
     * K-line highlights into onValueSelected.
     */
    private fun initView() {
        kLineData = KLineDataManage(context)

        ChartUtils.setEmptyStyle(findViewById(R.id.lineChart))
        ChartUtils.setSimple(findViewById(R.id.lineChart))
        ChartUtils.setTouch(
            findViewById(R.id.lineChart),
            this,
            this
        )
        findViewById<SimpleKLineChart>(R.id.combinedchart).setHighlightValueSelectedListener(object :
            BaseChart.OnHighlightValueSelectedListener {
            override fun onKHighlightValueListener(
                data: KLineDataManage?,
                index: Int,
                isSelect: Boolean
            ) {
                // On selection, the chosen candle entry is turned into a Highlight so that the
                // K-line chart drives the same selection line as the line chart.
                if (isSelect) {
                    val data = data?.getCandleDataSet()?.getEntryForIndex(index)
                    if (data != null) {
                        // point2 is the pixel of the lowest visible x at the same price. The
                        // Highlight's x pixel is therefore an offset from the chart's visible left
                        // edge. For example, a candle at pixel 340 with the left edge at 40 gives
                        // 300.
                        val point1 = findViewById<SimpleKLineChart>(R.id.combinedchart).getCandleChart()
                            .getTransformer(YAxis.AxisDependency.LEFT)
                            .getPixelForValues(data.x, data.y)
                        val point2 = findViewById<SimpleKLineChart>(R.id.combinedchart).getCandleChart()
                            .getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(
                                findViewById<SimpleKLineChart>(R.id.combinedchart).getCandleChart()
                                    .getLowestVisibleX(), data.y
                            )
                        // x pixel is measured from the lowest visible x of the candle chart
                        this@InternalSimpleQuotationCharView2.onValueSelected(
                            data, Highlight(
                                data.x,
                                data.y,
                                point1.x.toFloat() - point2.x.toFloat(),
                                point1.y.toFloat(),
                                0, YAxis.AxisDependency.LEFT
                            )
                        )
                    }
                } else {
                    this@InternalSimpleQuotationCharView2.onNothingSelected()
                }
            }

            // Highlights from time-sharing data are ignored here.
            override fun onDayHighlightValueListener(
                mData: TimeDataManage?,
                index: Int,
                isSelect: Boolean
            ) {
            }
        })
    }


    private fun oneDay(type: ChartType) {
        findViewById<LineChart>(R.id.lineChart)?.visibility =
            View.VISIBLE
        findViewById<LineChart>(R.id.lineChart)?.xAxis?.axisMaximum =
            type.getPointNum().toFloat()
        findViewById<LineChart>(R.id.lineChart)?.xAxis?.axisMinimum =
            0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check inflates the layout and creates the data managers only on the first
        // attach. A later re-attach then keeps the existing views and data instead of adding a
        // second copy.
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(R.layout.view_chart_internal2, this)
            kTimeData = KLineDataManage(context)
            initView()
            findViewById<SimpleKLineChart>(R.id.combinedchart).initChart(false)
        }
    }


    override fun onNothingSelected() {
        findViewById<View>(R.id.selectLine).visibility =
            View.GONE
        mOnCrossLineMoveListener?.onCrossLineDismiss()
    }

    /**
     * Centers the selection line on the highlight's x pixel. With xPx 300 and a line width of 5,
     * integer division gives 300 - 2 = 298. The listener gets the entry's x truncated to Int plus
     * the pixel, and 0 for either one when it is null.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        findViewById<View>(R.id.selectLine)?.visibility =
            View.VISIBLE
        h?.xPx?.let {
            findViewById<View>(R.id.selectLine)?.translationX =
                (it - findViewById<View>(R.id.selectLine).width / 2)
        }

        mOnCrossLineMoveListener?.onCrossLineMove(
            e?.x?.toInt() ?: 0,
            h?.xPx?.toInt() ?: 0
        )
    }


    /**
     * Color used by later setPriceData calls and by setLineColor; it starts as the primary color.
     */
    var currentLineColor = ColorHelper.getPrimaryColor()
    /**
     * A null market or type leaves the earlier value in place. A type also updates showPointCount
     * before the charts are switched, and setPriceData relies on that count.
     */
    fun setGlobalChartType(
        market: MarketType?,
        type: ChartType?
    ) {
        market?.let {
            mMarketType = it
        }
        type?.let {
            showPointCount = it.getPointNum()
            changeChartType(it)
        }
    }

    /**
     * Only the first data set is recolored, and only if it is a LineDataSet. The chart is then
     * notified and redrawn. With no data, only the color is stored.
     */
    fun setLineColor(upDownColor: Int) {
        currentLineColor = upDownColor
        findViewById<LineChart>(R.id.lineChart)?.apply {
            data?.getDataSetByIndex(0)?.let {
                (it as? LineDataSet)?.color = currentLineColor
            }
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * Derives the index bounds from the list size. For example, 100 prices with showPointCount 60
     * give rightPointIndex 99 and startPointIndex 39. With 50 prices, 49 - 60 is negative, so the
     * start is clamped to 0, and a null or empty list gives 0 for both.
     */
    fun setPriceData(
        price: MutableList<String>?,
        avPrice: List<String>?,
        volume: List<Histogram.HistogramBean>?
    ) {
        mDataSize = price?.size ?: 0
        rightPointIndex = if (mDataSize > 0) (mDataSize - 1) else 0
        startPointIndex =
            if ((mDataSize - 1) - showPointCount > 0) {
                (mDataSize - 1 - showPointCount)
            } else {
                0
            }
        ChartUtils.setLineData(
            findViewById(R.id.lineChart),
            price,
            currentLineColor
        )
    }

    /**
     * Uses the same bounds as the other overload, then passes the caller's maximum and minimum
     * prices on to ChartUtils.setLineData.
     */
    fun setPriceData(price: MutableList<String>?, maxPrice: Float, minPrice: Float) {
        mDataSize = price?.size ?: 0
        rightPointIndex = if (mDataSize > 0) (mDataSize - 1) else 0
        startPointIndex =
            if ((mDataSize - 1) - showPointCount > 0) {
                (mDataSize - 1 - showPointCount)
            } else {
                0
            }
        findViewById<LineChart>(R.id.lineChart)?.apply {
            ChartUtils.setLineData(
                this,
                price,
                currentLineColor,
                maxPrice,
                minPrice
            )
        }
    }

    fun setPendingOrderList(pendingOrderList: List<PendingOrderElement>?) {

    }

    fun setTagPointList(dealPointList: List<TagPoint>?) {
    }

    fun setPositionView(amount: Any, formatPrice: Any) {

    }


    fun setTouchable(enable: Boolean) {

    }

    fun setLastPointData(price: String?, changePct: Double) {

    }


    /**
     * K types only hide the line chart here; the K-line chart's visibility is not touched.
     */
    private fun kChart(type: ChartType) {
        findViewById<LineChart>(R.id.lineChart)?.visibility = View.GONE
    }

    /**
     * Called by the finger-touch listener. It switches highlighting on the line chart's first data
     * set, and does nothing when the chart has no data.
     */
    override fun disableHighlight() {
        findViewById<LineChart>(R.id.lineChart)?.data?.getDataSetByIndex(0)?.isHighlightEnabled =
            false
    }

    override fun enableHighlight() {
        findViewById<LineChart>(R.id.lineChart)?.data?.getDataSetByIndex(0)?.isHighlightEnabled =
            true
    }

    /**
     * Hands the given manager to the K-line chart; a null manager leaves the chart unchanged.
     */
    fun setKData(
        kTimeData: KLineDataManage?,
        kList: List<CandleLine.CandleLineBean>,
        ma5List: List<String>,
        ma10List: List<String>,
        ma20List: List<String>,
        turnoverList: List<Histogram.HistogramBean>,
        maxPrice: Float,
        minPrice: Float
    ) {
        kTimeData?.let {
            findViewById<SimpleKLineChart>(R.id.combinedchart).setDataToChart(it)
        }
    }

    /**
     * Passing null stops crosshair notifications.
     */
    fun setOnCrossLineMoveListener(listener: BaseMainChart.OnCrossLineMoveListener?) {
        mOnCrossLineMoveListener = listener
    }

}
