/*
 * Shared set-up helpers for MPAndroidChart charts on quote screens: global rise/fall colours, bar,
 * candle and line data, empty and minimal styles, and linking two charts so gestures and
 * selections move together. The data setters each build one data set, turn off value labels and
 * highlight colour, and assign it to the chart. The bar and candle setters then call fitXAxis,
 * which reads the mutable XAXIS_MIN. Changing XAXIS_MIN therefore affects every chart that is
 * fitted afterwards. Null chart arguments are skipped rather than failing.
 */
package com.pelralix.stock.common.utils

import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import com.github.mikephil.charting.GlobalConfig
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.component.HTChartFingerTouchListener
import com.pelralix.stock.component.chart.ChartFingerTouchListener
import com.pelralix.stock.component.chart.CoupleChartGestureListener
import com.pelralix.stock.component.chart.CoupleChartValueSelectedListener
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram

/**
 * 图表初始化工具类
 */
object ChartUtils {
    var MIN_VISIABLE = 60f // 最小缩放
    var MAX_VISIABLE = 100f // 最大缩放
    var XAXIS_MIN = 60f //x轴最小标签
    var TOTAL_COUNT = 60 //总时间

    /**
     * Keeps at least XAXIS_MIN slots on the x axis and widens it for longer series. With 120
     * entries and XAXIS_MIN 60, axisMaximum becomes 120 and scaleX becomes 2. With 30 entries,
     * axisMaximum stays at 60 and scaleX is not touched. The chart must already have data, because
     * chart.data is read without a null check.
     */
    fun fitXAxis(chart: BarLineChartBase<*>) {
        chart.xAxis.mAxisRange = XAXIS_MIN
        if (chart.data.entryCount > XAXIS_MIN) {
            chart.xAxis.axisMaximum = chart.data.entryCount.toFloat()
        } else {
            chart.xAxis.axisMaximum = XAXIS_MIN
        }
        if (chart.data.entryCount > XAXIS_MIN) {
            chart.scaleX = chart.data.entryCount / XAXIS_MIN
        }
    }

    /**
     * Copies ColorHelper's current rise, fall and equal colours into the chart library's
     * GlobalConfig. It needs to be called again whenever the user's colour scheme changes.
     */
    fun initGlobalConfig() {
        GlobalConfig.DOWN_COLOR = ColorHelper.getFallColor()
        GlobalConfig.EQ_COLOR = ColorHelper.getEqualColor()
        GlobalConfig.UP_COLOR = ColorHelper.getRiseColor()

        GlobalConfig.VALUE_COLOR = ColorHelper.getColor(R.color.text_h1)

        // The two gradients swap with the colour convention. In red-up mode, rising uses
        // bg_avg_up; otherwise rising uses bg_avg_down, so the background colour follows the
        // direction.
        if (ColorHelper.isRedUp()) {
            GlobalConfig.DOWN_BG_GRADIENT = R.drawable.bg_avg_down
            GlobalConfig.UP_BG_GRADIENT = R.drawable.bg_avg_up
        } else {
            GlobalConfig.DOWN_BG_GRADIENT = R.drawable.bg_avg_up
            GlobalConfig.UP_BG_GRADIENT = R.drawable.bg_avg_down
        }
        GlobalConfig.EQ_BG_GRADIENT = R.drawable.bg_avg_eq
    }

    /**
     * 设置成交窗格数据
     */
    fun setBarData(
        barChart: BarChart?, turnoverList: List<Histogram.HistogramBean>
    ) {
        // A null chart makes the whole call do nothing. Each bar's x value is the bean's position
        // in turnoverList, and its colour comes from that bean's isUp flag.
        barChart?.apply {
            val yVal = ArrayList<BarEntry>()
            val color = ArrayList<Int>()
            turnoverList.forEach {
                yVal.add(BarEntry(turnoverList.indexOf(it).toFloat(), it.turnover))
                color.add(ColorHelper.getColorByCompare(it.isUp))
            }
            val barDataSet =
                BarDataSet(yVal, "yVal")
            barDataSet.apply {
                setColors(color)
                setHighLightColor(Color.TRANSPARENT)
            }
            val data = BarData(barDataSet)
            // A bar width of 0.5 fills half of each x slot, which leaves gaps between the volume
            // bars.
            data.barWidth = 0.5f
            data.setDrawValues(false)
            this.data = data
            fitXAxis(this)
            renderer?.paintRender?.apply {
                strokeWidth = 2f
                style = Paint.Style.FILL_AND_STROKE
            }
        }

    }

    /**
     * 设置日k数据
     */
    fun setCandleData(
        combinedChart: CandleStickChart?,
        kList: List<CandleLine.CandleLineBean>,
        turnoverList: List<Histogram.HistogramBean>
    ) {
        // Clears the chart before loading new data so the previous candle set does not remain. The
        // turnoverList parameter is not read here.
        combinedChart?.apply {
            clear()
            val yVal = ArrayList<CandleEntry>()
            kList.forEach {
                // CandleEntry takes its values in the order x, high, low, open, close, so
                // heightPrice has to come before lowPrice.
                yVal.add(
                    CandleEntry(
                        kList.indexOf(it).toFloat(),
                        it.heightPrice,
                        it.lowPrice,
                        it.openPrice,
                        it.closePrice
                    )
                )
            }
            val candleDataSet =
                CandleDataSet(yVal, "染主图")
            candleDataSet.apply {
                decreasingColor = ColorHelper.getFallColor()
                increasingColor = ColorHelper.getRiseColor()
                neutralColor = ColorHelper.getEqualColor()
                // Rising candles are filled and falling candles are drawn as outlines only.
                // barSpace 0.25 takes a quarter of each slot away from the candle body.
                increasingPaintStyle = Paint.Style.FILL_AND_STROKE
                decreasingPaintStyle = Paint.Style.STROKE
                shadowColorSameAsCandle = true
                barSpace = 0.25f
                setHighLightColor(Color.TRANSPARENT)
            }
            val data = CandleData(candleDataSet)
            data.setDrawValues(false)
            this.data = data
            fitXAxis(this)
            renderer?.paintRender?.apply {
                strokeWidth = 2f
            }
            invalidate()
        }

    }

    /**
     * Draws a placeholder ring, not an empty chart: one entry of 100 fills the whole circle in the
     * muted text colour, with the "no data" text in the centre. Touch is turned off so the fake
     * slice cannot be selected.
     */
    fun setEmptyPieChartStyle(pieChar: PieChart?) {
        pieChar?.apply {
            this.holeRadius = 65f
            this.setExtraTopOffset(10f)
            this.setExtraBottomOffset(15f)
            this.minOffset = 25f
            this.setHoleColor(Color.TRANSPARENT)
            this.setTouchEnabled(false)
            this.description.isEnabled = false
            this.setNoDataText(BaseApp.getApp().getString(R.string.quo_no_data))
            val entries = listOf(PieEntry(100f))

            val set = PieDataSet(entries, resources.getString(R.string.quo_no_data))
            set.apply {
                this.color = ColorHelper.getColor(R.color.fit_text_color_7c)
                // The gradient runs from the same colour at alpha 30 to the full colour, which
                // gives the ring a faded edge.
                setGradientColor(ColorHelper.getColorAlpha(color, 30), color)
                setDrawValues(false)
            }
            setDrawCenterText(true)
            legend.isEnabled = false
            setCenterText(resources.getString(R.string.quo_no_data))
            setCenterTextColor(ColorHelper.getColor(R.color.fit_text_color_7c))
            setCenterTextSize(15f)
            this.data = PieData(set)
        }

    }

    /**
     * Only sets the text shown when a chart has no data. Null entries in the vararg are skipped,
     * so callers can pass charts that may not exist yet.
     */
    fun setEmptyStyle(vararg chart: Chart<out ChartData<out IDataSet<out Entry>>>?) {
        chart.forEach {
            it?.setNoDataText(BaseApp.getApp().getString(R.string.quo_no_data))
        }
    }

    /**
     * Each price string is parsed to a float, and its x value is its index in the list. A null
     * list produces an empty data set, so the chart is cleared and redrawn with no line.
     */
    fun setLineData(
        lineChart: LineChart, priceList: MutableList<String>?, color: Int = ColorHelper.getRiseColor()
    ) {
        lineChart.clear()
        val yVal = ArrayList<Entry>()
        priceList?.forEachIndexed { index, s ->
            yVal.add(Entry(index.toFloat(), s.toFloat()))
        }
        val lineDataSet =
            LineDataSet(yVal, "數據00")
        lineDataSet.apply {
            setDrawValues(false)
            setDrawCircles(false)
            this.color = color
            lineWidth = 1f
            setHighLightColor(Color.TRANSPARENT)
        }
        val data = LineData(lineDataSet)
        lineChart.data = data
        lineChart.invalidate()
    }

    /**
     * Strips the charts down to bare plots: no description, legend, grid, labels or right axis,
     * and no pinch, double-tap or scale zoom. spaceMin 1 leaves one x unit of space before the
     * first entry. Null charts are skipped.
     */
    fun setSimple(vararg chart: BarLineChartBase<out BarLineScatterCandleBubbleData<out IBarLineScatterCandleBubbleDataSet<out Entry>>>?) {
        chart.forEach {
            it?.apply {
                description.isEnabled = false
                legend.isEnabled = false
                setScaleEnabled(false)
                isAutoScaleMinMaxEnabled = false
                minOffset = 0f
                setExtraLeftOffset(6f)
                setExtraRightOffset(6f)
                setPinchZoom(false)
                setDoubleTapToZoomEnabled(false)
                xAxis.apply {
                    setDrawGridLines(false) //网格线
                    position = XAxis.XAxisPosition.BOTTOM //x轴的位置
                    setDrawLabels(false)
                    isAvoidFirstLastClipping = true //图表将避免第一个和最后一个标签条目被裁减在图表或屏幕的边缘
                    spaceMin = 1f
                }
                axisRight.isEnabled = false // 右侧y轴不显示
                axisLeft.apply {
                    setDrawGridLines(false)
                    setDrawLabels(false)
                    setDrawAxisLine(false)
                    spaceTop = 1F
                }
            }
        }
    }

    fun setTouch(
        mChart: BarLineChartBase<*>,
        mListener: ChartFingerTouchListener.HighlightListener,
        selectListener: OnChartValueSelectedListener
    ) {
        // Installs a custom touch listener and a value-selected listener on a single chart.
        // synChar is the two-chart version of this.
        mChart.setOnTouchListener(HTChartFingerTouchListener(mChart, mListener))
        mChart.setOnChartValueSelectedListener(selectListener)
    }

    /**
     * Links two charts so that gestures and value selection on either one are mirrored on the
     * other. Each listener is built with its own chart first and the partner second. Both charts
     * get X scaling enabled first so that scale gestures can carry across.
     */
    fun synChar(
        char1: BarLineChartBase<*>,
        chart2: BarLineChartBase<*>,
        valueSelectedListener: OnChartValueSelectedListener,
        highlightListener: ChartFingerTouchListener.HighlightListener
    ) {
        char1.isScaleXEnabled = true
        chart2.isScaleXEnabled = true

        // 联动两个图表的手势, 第一个图表忽略双击
        object : CoupleChartGestureListener(char1, *arrayOf<Chart<*>>(chart2)) {
            override fun chartDoubleTapped(me: MotionEvent) {
            }
        }.let {
            char1.onChartGestureListener = it
        }
        chart2.onChartGestureListener = CoupleChartGestureListener(chart2, char1)


        // 创建联动监听器:
        CoupleChartValueSelectedListener(
            valueSelectedListener, char1, chart2
        ).let { listener1 ->
            char1.setOnChartValueSelectedListener(listener1)
        }

        CoupleChartValueSelectedListener(
            valueSelectedListener, chart2, char1
        ).let { listener1 ->
            chart2.setOnChartValueSelectedListener(listener1)
        }
        // Both charts share one highlightListener, so the caller gets callbacks from either chart
        // through the same object.
        char1.setOnTouchListener(ChartFingerTouchListener(char1, highlightListener))
        chart2.setOnTouchListener(ChartFingerTouchListener(chart2, highlightListener))
    }

    /**
     * Same as the other setLineData overload, but values outside [min, max] are dropped while
     * their indices are kept. Example: ["10","50","12"] with min 0 and max 20 gives points (0,10)
     * and (2,12), leaving a gap at x=1. Because color has a default and comes before max and min,
     * callers that skip color must pass max and min by name.
     */
    fun setLineData(
        lineChart: LineChart,
        priceList: MutableList<String>?,
        color: Int = ColorHelper.getRiseColor(),
        max: Float,
        min: Float
    ) {
        lineChart.clear()
        val yVal = ArrayList<Entry>()
        priceList?.forEachIndexed { index, s ->
            if (min <= s.toFloat() && s.toFloat() <= max)
                yVal.add(Entry(index.toFloat(), s.toFloat()))
        }
        val lineDataSet =
            LineDataSet(yVal, "數據00")
        lineDataSet.apply {
            setDrawValues(false)
            setDrawCircles(false)
            this.color = color
            lineWidth = 1f
            setHighLightColor(Color.TRANSPARENT)
        }
        val data = LineData(lineDataSet)
        lineChart.data = data
        lineChart.invalidate()
    }
}
