/*
 * Loads the money distribution for one asset, turns each tier's inflow and outflow into net
 * figures, and shows the totals in three text views and the per-tier nets as a four-bar chart. The
 * asset ID travels from newInstance through the argument Bundle into onCreate. onFirstVisiable
 * then styles the chart, installs CustomBarChartRenderer and calls refreshData. refreshData maps
 * the network result to a StatistricsBean and hands it to showData on the main thread; a failure
 * shows a freshly built bean instead. The renderer's drawValues decides where each bar's value
 * label sits: past the bar's outer end, adjusted for an inverted axis.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.bean.StatistricsBean

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_today_money_stat_internal.*
import kotlinx.android.synthetic.main.fragment_today_money_stat_internal.view.*

class InternalTodayMoneyStatFragment : BaseFragment() {
    // Last bean passed to showData, kept as-is even when it came from the error path; it is
    // replaced on every refresh.
    var currentData: StatistricsBean? = null

    // Replaced in onCreate by the "ASSET_ID" argument; Bundle.getString yields null if the key is
    // absent, so it can end up null.
    private var assetID: String? = ""

    companion object {
        /**
         * Store the ID in arguments rather than a field so it is still there when the system
         * re-creates the fragment; onCreate reads it back under the same key.
         */
        fun newInstance(assetID: String): InternalTodayMoneyStatFragment {
            val fragment = InternalTodayMoneyStatFragment()

            val arguments = Bundle()
            arguments.putString("ASSET_ID", assetID)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            assetID = it.getString("ASSET_ID")
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()

        // When CoreConstants.useBABIModel is set, the title size is taken in raw pixels from
        // R.dimen.fontI. view!! assumes the view already exists when this callback runs.
        if (CoreConstants.useBABIModel) {
            view!!.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontI).toFloat())
        }

        ChartUtils.setEmptyStyle(barChart)
        barChart?.let { chart ->
            ChartUtils.setSimple(chart)
            chart.setTouchEnabled(false)
            chart.setMinOffset(15f)
            chart.setExtraLeftOffset(0f)
            chart.setExtraRightOffset(0f)

            // The renderer must be installed before data arrives so that every later draw uses the
            // custom drawValues below.
            chart.renderer = CustomBarChartRenderer(chart, chart.animator, chart.viewPortHandler)

            val axisLeft = chart.axisLeft
            axisLeft?.let {
                // Dashed line at y = 0 (10 px on, 10 px off, phase 10) marks the border between
                // tiers with net inflow, drawn above it, and net outflow, drawn below it.
                val limitLine = LimitLine(0.0f, "")
                limitLine.enableDashedLine(10.0f, 10.0f, 10.0f)
                limitLine.lineColor = ColorHelper.getColor(R.color.text_color_7c)
                axisLeft.addLimitLine(limitLine)
            }

            val xAxis = chart.xAxis
            xAxis?.let {
                xAxis.valueFormatter = object : ValueFormatter() {
                    var titles: List<String> = listOf(
                        ResourceHelper.getString(R.string.internal_tdd),
                        ResourceHelper.getString(R.string.internal_dd),
                        ResourceHelper.getString(R.string.internal_zd),
                        ResourceHelper.getString(R.string.internal_xd)
                    )

                    // Only the exact values 1 to 4 get a tier name, matching the x positions of
                    // the BarEntry objects built in showData. When CoreConstants.appType equals
                    // "EXG", the strings ending in 1 are used. Any other value, including the axis
                    // ends 0 and 5, gets an empty label.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        LogUtil.debug("getAxisLabel $value")
                        return if (value == 1f) if (CoreConstants.appType.equals("EXG"))
                            ResourceHelper.getString(
                                R.string.internal_tdd1
                            )
                        else
                            ResourceHelper.getString(
                                R.string.internal_tdd
                            )
                        else if (value == 2f) if (CoreConstants.appType.equals("EXG"))
                            ResourceHelper.getString(
                                R.string.internal_dd1
                            )
                        else
                            ResourceHelper.getString(
                                R.string.internal_dd
                            )
                        else if (value == 3f) if (CoreConstants.appType.equals("EXG"))
                            ResourceHelper.getString(
                                R.string.internal_zd1
                            )
                        else
                            ResourceHelper.getString(
                                R.string.internal_zd
                            )
                        else if (value == 4f) if (CoreConstants.appType.equals("EXG"))
                            ResourceHelper.getString(
                                R.string.internal_xd1
                            )
                        else
                            ResourceHelper.getString(
                                R.string.internal_xd
                            )
                        else
                            ""
                    }

                }
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawLabels(true)
                xAxis.textColor = ColorHelper.getColor(R.color.text_color_7c)
                xAxis.textSize = 10f

                // Range 0..5 with 6 forced labels gives a step of (5 - 0) / (6 - 1) = 1. Labels
                // therefore land exactly on 0, 1, 2, 3, 4, 5, which makes the float equality tests
                // in getAxisLabel hit. Changing either number would shift labels off the bar
                // positions.
                chart.xAxis.axisMinimum = 0f
                chart.xAxis.axisMaximum = 5f
                chart.xAxis.setLabelCount(6, true)
            }
        }

        // First load happens only after the chart is configured, so showData always finds the
        // custom renderer and axes in place.
        refreshData()
    }

    override fun refreshData() {
        super.refreshData()

        QuotationRetrofit.getInstance()
            .getMoneyDistribute(MarketType.getMarketType(assetID).type, assetID)
            .map {
                val statistricsBean = StatistricsBean()
                statistricsBean.let { bean ->
                    bean.inflow = it.capitalInLarge + it.capitalInBig + it.capitalInMid + it.capitalInSmall
                    bean.outflow = it.capitalOutLarge + it.capitalOutBig + it.capitalOutMid + it.capitalOutSmall
                    bean.large = it.capitalInLarge - it.capitalOutLarge
                    bean.big = it.capitalInBig - it.capitalOutBig
                    bean.mid = it.capitalInMid - it.capitalOutMid
                    bean.small = it.capitalInSmall - it.capitalOutSmall
                }
                statistricsBean
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<StatistricsBean>() {
                override fun onSuccess(t: StatistricsBean) {
                    showData(t)
                }

                // The stack trace is printed and an empty bean is shown, so the text views and
                // bars are redrawn with the bean's defaults instead of keeping figures from an
                // earlier load.
                override fun handleError(e: Throwable) {
                    e.printStackTrace()

                    showData(StatistricsBean())
                }

            })
    }

    // Every StatistricsBean passed in from refreshData is non-null, so the let block always runs
    // there. A null argument would only clear currentData and leave the views unchanged.
    private fun showData(t: StatistricsBean?) {
        barChart.setAutoScaleMinMaxEnabled(true)

        currentData = t
        t?.let { bean ->
            tvIn.text = NumberHelper.formatTradeByTradeVolume(bean.inflow)
            tvOut.text = NumberHelper.formatTradeByTradeVolume(bean.outflow)
            // Net value is computed here from the totals rather than stored in the bean, and its
            // colour follows the sign via getColorByCompare.
            tvNetWorth.text = NumberHelper.formatTradeByTradeVolume(bean.inflow - bean.outflow)

            tvIn.setTextColor(ColorHelper.getRiseColor())
            tvOut.setTextColor(ColorHelper.getFallColor())
            tvNetWorth.setTextColor(ColorHelper.getColorByCompare(bean.inflow - bean.outflow))


            // X positions 1 to 4 match the labels in the axis formatter; the order is large, big,
            // mid, small.
            val values = mutableListOf(
                BarEntry(1.0f, bean.large.toFloat()),
                BarEntry(2.0f, bean.big.toFloat()),
                BarEntry(3.0f, bean.mid.toFloat()),
                BarEntry(4.0f, bean.small.toFloat())
            )
            // One colour per entry, chosen from each tier's net value. The same list also colours
            // the value text, so each label matches its bar.
            val colors = ArrayList<Int>()
            colors.add(ColorHelper.getColorByCompare(bean.large))
            colors.add(ColorHelper.getColorByCompare(bean.big))
            colors.add(ColorHelper.getColorByCompare(bean.mid))
            colors.add(ColorHelper.getColorByCompare(bean.small))

            // Single, non-stacked data set; the string is only the set's label.
            val dataSet = BarDataSet(values, "资金流入")
            // Bar labels go through the same volume formatter as the text views. The float is
            // widened to Double, so very large values carry float precision.
            dataSet.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return NumberHelper.formatTradeByTradeVolume(value.toDouble())
                }
            }
            dataSet.colors = colors
            // Value text colour is looked up by entry index in drawValues, so this list must keep
            // the same order as values.
            dataSet.setValueTextColors(colors)
            dataSet.setDrawValues(true)
            dataSet.valueTextSize = 10f

            val data = BarData(dataSet)
            // With x positions one unit apart, a width of 0.45 leaves a gap of 0.55 between
            // neighbouring bars.
            data.barWidth = 0.45f
            barChart.data = data
            (barChart.data as BarData).notifyDataChanged()
            barChart.postInvalidate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_today_money_stat_internal, container, false)
    }


    // Replaces only the value-label pass of the bar renderer. The bars themselves are still drawn
    // by BarChartRenderer, whose per-set pixel buffers this class reads.
    inner class CustomBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
        BarChartRenderer(chart, animator, viewPortHandler) {
        override fun drawValues(c: Canvas?) {
            if (isDrawingValuesAllowed(mChart)) {
                Log.d("testLine","2")

                val dataSets: MutableList<IBarDataSet> = mChart.barData.dataSets

                // Gap between a bar end and its label, converted from dp to pixels for the current
                // screen density.
                val valueOffsetPlus = Utils.convertDpToPixel(4.5f)
                val drawValueAboveBar = mChart.isDrawValueAboveBarEnabled
                var posOffset: Float
                var negOffset: Float
                val dataSetCount = mChart.barData.dataSetCount

                for (i in 0 until dataSetCount) {
                    Log.d("testLine","3")

                    val dataSet = dataSets[i]
                    if (!shouldDrawValues(dataSet)) {
                        continue
                    }
                    applyValueTextStyle(dataSet)
                    val isInverted = mChart.isInverted(dataSet.axisDependency)

                    // Height of a single digit stands in for the height of one line of value text;
                    // it moves labels that sit below a bar end.
                    val valueTextHeight = Utils.calcTextHeight(mValuePaint, "8").toFloat()

                    // Pixel y grows downward. With labels above the bar, a 9 px gap and 12 px
                    // text, posOffset = -9, which lifts the text above the top edge, and negOffset
                    // = 21, which drops it below the bottom edge.
                    posOffset = if (drawValueAboveBar) -valueOffsetPlus else valueTextHeight + valueOffsetPlus
                    negOffset = if (drawValueAboveBar) valueTextHeight + valueOffsetPlus else -valueOffsetPlus

                    // On an inverted axis both offsets are mirrored and shifted by one text
                    // height. With the numbers above, posOffset becomes 9 - 12 = -3 and negOffset
                    // becomes -21 - 12 = -33.
                    if (isInverted) {
                        posOffset = -posOffset - valueTextHeight
                        negOffset = -negOffset - valueTextHeight
                    }

                    // Holds this set's bar rectangles in pixels, as computed for drawing the bars,
                    // four floats per bar: left, top, right, bottom.
                    val buffer = mBarBuffers[i]

                    val phaseY = mAnimator.phaseY

                    val formatter = dataSet.valueFormatter

                    // Pooled point, converted to pixels; it is returned to the pool at the end of
                    // this data set's pass.
                    val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
                    iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                    iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

                    if (!dataSet.isStacked) {
                        Log.d("testLine","4")

                        Log.d("testLine","--> ${buffer.buffer.size} * ${mAnimator.phaseX}")
                        var j = 0
                        // Bounds scale with the x animation phase. Four bars fill 16 floats, so
                        // phaseX 1 visits j = 0, 4, 8, 12, while phaseX 0.5 stops after the first
                        // two bars.
                        while (j < buffer.buffer.size * mAnimator.phaseX) {
                            // Label x is the horizontal centre of the bar, the mean of its left
                            // and right edges.
                            val x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f

                            Log.d("testLine","4.1")
                            // Bars are laid out left to right, so once one centre is past the
                            // right edge, every later one is too.
                            if (!mViewPortHandler.isInBoundsRight(x)) {
                                break
                            }

                            Log.d("testLine", "4.2 ${buffer.buffer[j + 1]} ${mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])} x=$x ${mViewPortHandler.isInBoundsLeft(x)}  ")

                            // Only bars left of the viewport are skipped here; there is no
                            // vertical test, so a label is drawn even when the bar's top pixel is
                            // outside the content area.
                            if (!mViewPortHandler.isInBoundsLeft(x)) {
                                j += 4
                                continue
                            }

                            Log.d("testLine","4.3")
                            // Each bar uses four buffer slots, so slot j belongs to entry j / 4,
                            // which also picks its text colour.
                            val index: Int = j / 4
                            val entry: BarEntry = dataSet.getEntryForIndex(index)
                            val `val`: Float = entry.y

                            Log.d("testLine","5")
                            if (dataSet.isDrawValuesEnabled) {
                                Log.d("testLine","6")
                                // A non-negative value is anchored to the bar's top edge (slot j +
                                // 1), a negative one to its bottom edge (slot j + 3). Each anchor
                                // gets the matching offset, so the text sits just past the bar's
                                // outer end.
                                drawValue(
                                    c,
                                    formatter.getBarLabel(entry),
                                    x,
                                    if (`val` >= 0) buffer.buffer[j + 1] + posOffset else buffer.buffer[j + 3] + negOffset,
                                    dataSet.getValueTextColor(index)
                                )
                            }

                            // Icons use the same anchor as the value text, shifted by the set's
                            // icon offset in pixels.
                            if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                                val icon: Drawable = entry.icon

                                var px: Float = x
                                var py: Float = if (`val` >= 0) buffer.buffer[j + 1] + posOffset else buffer.buffer[j + 3] + negOffset

                                px += iconsOffset.x
                                py += iconsOffset.y

                                Utils.drawImage(
                                    c,
                                    icon,
                                    px.toInt(),
                                    py.toInt(),
                                    icon.intrinsicWidth,
                                    icon.intrinsicHeight
                                )
                            }
                            j += 4
                        }
                    } else {
                        // Stacked sets convert each segment's running stack height to pixels
                        // themselves, so they need the set's axis transformer.
                        val trans: Transformer = mChart.getTransformer(dataSet.axisDependency)

                        var k = 0
                        var index: Int = 0
                        // Here the animation phase limits entries rather than buffer slots, and k
                        // tracks the buffer position separately because stacked entries take more
                        // than four slots.
                        while (index < dataSet.getEntryCount() * mAnimator.phaseX) {
                            val entry: BarEntry = dataSet.getEntryForIndex(index)

                            val vals: FloatArray? = entry.yVals

                            val x: Float = (buffer.buffer[k] + buffer.buffer[k + 2]) / 2f

                            val color: Int = dataSet.getValueTextColor(index)

                            // An entry with no yVals is a plain bar inside a stacked set. It is
                            // placed like a normal bar, but always from its top slot, and it also
                            // gets a vertical bounds check.
                            if (vals == null) {
                                if (!mViewPortHandler.isInBoundsRight(x)) {
                                    break
                                }

                                if (!mViewPortHandler.isInBoundsY(buffer.buffer[k + 1])
                                    || !mViewPortHandler.isInBoundsLeft(x)
                                ) {
                                    k += 4
                                    index++
                                    continue
                                }

                                if (dataSet.isDrawValuesEnabled) {
                                    drawValue(
                                        c,
                                        formatter.getBarLabel(entry),
                                        x,
                                        buffer.buffer[k + 1] + if (entry.y >= 0) posOffset else negOffset,
                                        color
                                    )
                                }

                                if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                                    val icon: Drawable = entry.icon

                                    var px: Float = x
                                    var py: Float = buffer.buffer[k + 1] + if (entry.y >= 0) posOffset else negOffset

                                    px += iconsOffset.x
                                    py += iconsOffset.y

                                    Utils.drawImage(
                                        c,
                                        icon,
                                        px.toInt(),
                                        py.toInt(),
                                        icon.intrinsicWidth,
                                        icon.intrinsicHeight
                                    )
                                }
                            } else {
                                // Room for an (x, y) pair per segment; only the y halves are
                                // filled, because x comes from the bar buffer.
                                val vallen: Int = vals.size * 2

                                val transformed: FloatArray = FloatArray(vallen)

                                var posY = 0.0f
                                // Negative segments stack downward from the lowest point of the
                                // bar. For vals [3, -2, 5] and negativeSum 2, the loop produces y
                                // = 3, -2, 8: the end of each segment on its side of zero.
                                var negY = -entry.negativeSum

                                var k2 = 0
                                var yIndex = 0
                                while (k2 < vallen) {
                                    val value = vals[yIndex]

                                    val y: Float
                                    // A zero segment is pinned at 0 when either side of the stack
                                    // is still at zero, instead of being placed at a running
                                    // total.
                                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                                        y = value
                                    } else if (value >= 0.0f) {
                                        posY += value
                                        y = posY
                                    } else {
                                        y = negY
                                        negY -= value
                                    }

                                    // Heights are scaled by the y animation phase, so labels rise
                                    // along with the animated bars.
                                    transformed[k2 + 1] = y * phaseY
                                    k2 += 2
                                    yIndex++
                                }

                                // Converts the value pairs to screen pixels in place; from here on
                                // the odd slots are pixel y values.
                                trans.pointValuesToPixel(transformed)

                                var vi: Int = 0
                                while (vi < transformed.size) {
                                    // Evaluated as (zero segment and negY == 0 and posY > 0) or
                                    // negative segment. posY and negY hold their final totals
                                    // here, so a zero label goes below only when the stack has
                                    // positive parts and has used up its negative sum.
                                    val drawBelow: Boolean = vals[vi / 2] == 0.0f && (negY == 0.0f && posY > 0.0f) || (vals[vi / 2] < 0)

                                    var py: Float = transformed[vi + 1] + if (drawBelow) negOffset else posOffset

                                    if (!mViewPortHandler.isInBoundsRight(x)) {
                                        break
                                    }

                                    // A segment whose label falls outside the vertical bounds, or
                                    // whose bar is left of the viewport, is skipped without ending
                                    // the loop.
                                    if (!mViewPortHandler.isInBoundsY(py) || !mViewPortHandler.isInBoundsLeft(x)) {
                                        vi += 2
                                        continue
                                    }


                                    if (dataSet.isDrawValuesEnabled) {
                                        drawValue(
                                            c,
                                            formatter.getBarStackedLabel(vals[vi / 2], entry),
                                            x,
                                            py,
                                            color
                                        )
                                    }

                                    if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                                        val icon = entry.icon

                                        val px = x + iconsOffset.x
                                        val iconY = py + iconsOffset.y

                                        Utils.drawImage(
                                            c,
                                            icon,
                                            px.toInt(),
                                            iconY.toInt(),
                                            icon.intrinsicWidth,
                                            icon.intrinsicHeight
                                        )
                                    }

                                    vi += 2
                                }
                            }

                            // A stacked entry takes four buffer slots per segment, so k moves past
                            // all of them. A plain entry takes four.
                            k += if (vals == null) 4 else vals.size * 4
                            index++
                        }
                    }
                    // Returns the pooled icon offset point once per data set. A set skipped at the
                    // top of the loop never takes one, so there is nothing to return for it.
                    MPPointF.recycleInstance(iconsOffset)
                }
            }
        }
    }
}
