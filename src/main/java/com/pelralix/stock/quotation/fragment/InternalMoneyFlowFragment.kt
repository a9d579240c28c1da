/*
 * Fetches the money-flow list for one asset and draws it as five line series on a line chart: the
 * total amount plus four capital-size buckets. It uses a view switcher to show child 0 (no chart)
 * or child 1 (the chart). The asset id goes through newInstance into the arguments, and onCreate
 * reads it back. On first visibility, refreshData subscribes to the request and passes a
 * successful result to showPanel. showPanel builds the data sets and sets up the legend and axes,
 * including the x-axis maximum that getAxisStrByIndex later reads when it formats the time labels.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.bean.MoneyFlowBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_money_flow_internal.*

class InternalMoneyFlowFragment : BaseFragment() {
    companion object {
        /**
         * Stores the asset id in the arguments bundle under "ASSET_ID", the same key onCreate
         * reads, so the id is restored with the fragment's arguments when the fragment is
         * recreated.
         */
        fun newInstance(assetID: String): InternalMoneyFlowFragment {
            val fragment = InternalMoneyFlowFragment();
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetID)
            fragment.arguments = bundle;
            return fragment;
        }
    }

    // Used for both the axis and grid line widths in initDashAxis and the chart's left and right
    // extra offsets, so changing it changes both.
    var guildLineWidth = 1f
    // Starts as an empty string and can become null if the argument is missing, because
    // Bundle.getString returns a nullable value; it is passed as-is to MarketType.getMarketType
    // and the request.
    private var assetID: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_money_flow_internal, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment was not built through newInstance; assetID
        // then keeps its empty default.
        arguments?.let {
            assetID = it.getString("ASSET_ID")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the chart its empty look before any data arrives.
        ChartUtils.setEmptyStyle(lineChar)
        if (CoreConstants.useBABIModel) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontI).toFloat())
        }
    }

    // Data is loaded on first visibility rather than at view creation, and loop is called after
    // the first request.
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
        loop()
    }

    // Has an empty body, so calling it has no effect.
    fun loop() {

    }


    override fun refreshData() {
        // Switches back to child 0 before requesting, so a chart from an earlier load is hidden
        // while the new request runs.
        if (viewSwitcher.displayedChild == 1) viewSwitcher.displayedChild = 0
        // The market type derived from assetID goes into the request along with the id; results
        // are observed on the main thread because both callbacks change views.
        QuotationRetrofit.getInstance().getMoneyFlow(MarketType.getMarketType(assetID).type, assetID).observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<List<MoneyFlowBean>>() {
                    // A failure leaves child 0 showing, and the earlier chart is not restored.
                    override fun handleError(e: Throwable) {
                        if (viewSwitcher.displayedChild == 1) viewSwitcher.displayedChild = 0
                    }

                    override fun onSuccess(bean: List<MoneyFlowBean>) {
                        showPanel(bean)
                    }
                })
    }

    // Each point's x is its position in the list, and every Entry carries the whole list as its
    // data object.
    fun showPanel(bean: List<MoneyFlowBean>) {
        var lineDataZT = mutableListOf<Entry>()
        var lineDataTDD = mutableListOf<Entry>()
        var lineDataDD = mutableListOf<Entry>()
        var lineDataZD = mutableListOf<Entry>()
        var lineDataXD = mutableListOf<Entry>()

        bean.forEach { data ->
            lineDataZT.add(Entry(bean.indexOf(data).toFloat(), data.amount.toFloat(), bean))
            lineDataTDD.add(Entry(bean.indexOf(data).toFloat(), data.capitalLargeFunds.toFloat(), bean))
            lineDataDD.add(Entry(bean.indexOf(data).toFloat(), data.capitalBigFunds.toFloat(), bean))
            lineDataZD.add(Entry(bean.indexOf(data).toFloat(), data.capitalMidFunds.toFloat(), bean))
            lineDataXD.add(Entry(bean.indexOf(data).toFloat(), data.capitalSmallFunds.toFloat(), bean))
        }

        // All five lists receive one entry per bean, so checking one size covers all of them; an
        // empty response keeps child 0 and skips chart setup.
        if (lineDataZT.size == 0) {
            if (viewSwitcher.displayedChild == 1) viewSwitcher.displayedChild = 0
            return
        } else {
            if (viewSwitcher.displayedChild == 0) viewSwitcher.displayedChild = 1
        }


        // The label resource depends on the app type; this set uses the fragment's getString,
        // while the other four use ResourceHelper.
        var ztData = LineDataSet(lineDataZT, getString(if (CoreConstants.appType.equals("EXG")) R.string.zt1 else R.string.zt))
        ztData.color = Color.parseColor("#FFCC00")
        ztData.setDrawValues(false)
        ztData.setDrawCircles(false)
        ztData.lineWidth = 1f

        var tddData = LineDataSet(lineDataTDD, ResourceHelper.getString(if (CoreConstants.appType.equals("EXG")) R.string.internal_tdd1 else R.string.internal_tdd))
        tddData.color = Color.parseColor("#2BBAFF")
        tddData.setDrawValues(false)
        tddData.setDrawCircles(false)
        tddData.lineWidth = 1f

        var ddData = LineDataSet(lineDataDD, ResourceHelper.getString(if (CoreConstants.appType.equals("EXG")) R.string.internal_dd1 else R.string.internal_dd))
        ddData.color = Color.parseColor("#F7385C")
        ddData.setDrawValues(false)
        ddData.setDrawCircles(false)
        ddData.lineWidth = 1f

        var zdData = LineDataSet(lineDataZD, ResourceHelper.getString(if (CoreConstants.appType.equals("EXG")) R.string.internal_zd1 else R.string.internal_zd))
        zdData.color = Color.parseColor("#B545FF")
        zdData.setDrawValues(false)
        zdData.setDrawCircles(false)
        zdData.lineWidth = 1f

        var xdData = LineDataSet(lineDataXD, ResourceHelper.getString(if (CoreConstants.appType.equals("EXG")) R.string.internal_xd1 else R.string.internal_xd))
        xdData.color = Color.parseColor("#5D5D5D")
        xdData.setDrawValues(false)
        xdData.setDrawCircles(false)
        xdData.lineWidth = 1f

        // This order fixes the legend order; the legend spacing below assumes exactly five entries
        // and four gaps.
        val data = LineData(ztData, tddData, ddData, zdData, xdData)
        lineChar?.let {
            it.data = data
            //不显示描述
            it.description.isEnabled = false

            val l = it.legend

            if (l != null) {
                l.isEnabled = true
                l.formSize = 15f
                l.formLineWidth = 1.5f
                l.xOffset = 0f
                l.textSize = 10f
                l.textColor = ColorHelper.getColor(R.color.fit_text_color_ad)
                if (CoreConstants.appType.equals("EXG")) {
                    l.formToTextSpace = 2f
                } else {
                    l.formToTextSpace = 7f
                }
                l.isWordWrapEnabled=false
                l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                l.form = Legend.LegendForm.LINE
                // Width left for legend text and gaps: the screen width minus a 50 margin minus
                // five legend forms, each of formSize plus formToTextSpace.
                val totalLength = ScreenUtils.getScreenWidth(it.context) - getDp(50) - getDp(l.formSize + l.formToTextSpace)*5
                val p = Paint(Paint.ANTI_ALIAS_FLAG)
                p.setTextSize(getDp(10f))
                // This measures the label strings that the data sets actually show.
                val p1 = Utils.calcTextWidth(p, ztData.label + tddData.label + ddData.label + zdData.label + xdData.label);
                // Splits the leftover width into the four gaps between five entries; for example,
                // totalLength 700 and p1 400 give p2 75, which becomes 25 at density 3 and is then
                // capped to 24.
                val p2 = (totalLength - p1)/4
                l.xEntrySpace =
                        (p2 / it.context.resources.displayMetrics.density).coerceAtMost(24f)
            }

            //不可触摸交互
            it.isTouchEnabled = false
            it.minOffset = 0f
            it.extraBottomOffset = 3f
            it.extraTopOffset = 1f
            // Side offsets equal the guide line width.
            it.extraLeftOffset = guildLineWidth
            it.extraRightOffset = guildLineWidth

            val yAxisRight = it.axisRight
            yAxisRight.isEnabled = false

            val yAxisLeft = it.axisLeft
            yAxisLeft.position = YAxis.YAxisLabelPosition.INSIDE_CHART
            // Forces four evenly spaced labels from the axis minimum to the axis maximum.
            yAxisLeft.setLabelCount(4, true)
            yAxisLeft.textSize = 8f
            yAxisLeft.textColor = ColorHelper.getColor(R.color.text_color_7c)
            initDashAxis(yAxisLeft)
            yAxisLeft.yOffset = -5f
            yAxisLeft.xOffset = 0f
            yAxisLeft.spaceTop = 0f

            // When every value is equal, the range would be zero, so the maximum is raised by 2;
            // for example, all-zero data gives a maximum of 2.
            yAxisLeft.axisMaximum = if (data.yMax == data.yMin) data.yMax + 2 else data.yMax
            yAxisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return NumberHelper.formatVolume(value.toDouble())
                }
            }
            // A transparent limit line at the axis maximum adds only its text, so the top value
            // appears as a label; it must come after axisMaximum and valueFormatter are set,
            // because it reads both.
            val ll1 = LimitLine(yAxisLeft.axisMaximum, yAxisLeft.valueFormatter.getFormattedValue(yAxisLeft.axisMaximum))
            ll1.lineColor = Color.TRANSPARENT
            ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            ll1.textColor = ColorHelper.getColor(R.color.text_color_7c)
            ll1.textSize = 8f
            ll1.xOffset = -3f
            ll1.textStyle = Paint.Style.FILL
            yAxisLeft.addLimitLine(ll1)

            //X轴
            val xAxis = it.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setLabelCount(3, true)
            xAxis.textSize = 10f
            xAxis.textColor = ColorHelper.getColor(R.color.text_color_7c)
            // The x range is the full day's point count for the market, so a partial day fills
            // only the left part of the chart.
            xAxis.axisMaximum = MarketHelper.getOneDayChartType(MarketType.getMarketType(assetID)).pointNum * 1f
            initDashAxis(xAxis)
            xAxis.isAvoidFirstLastClipping = true
            // With three forced labels, the formatter is called at 0, half the maximum, and the
            // maximum.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return getAxisStrByIndex(value.toInt())
                }
            }
            // Notifies the chart of the new data, then invalidates it so it redraws with the new
            // settings.
            it.notifyDataSetChanged()
            it.invalidate()
        }

    }

    // A null axis is ignored; the axis line and the grid use the same 10-on, 10-off dash pattern.
    fun initDashAxis(axis: AxisBase?) {
        axis?.let {
            it.axisLineColor = ColorHelper.getColor(R.color.text_color_7c_30p)
            it.axisLineDashedLine = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            it.gridDashedLine = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            it.gridColor = ColorHelper.getColor(R.color.text_color_7c_30p)
            it.setDrawAxisLine(false)
            it.axisLineWidth = guildLineWidth
            it.gridLineWidth = guildLineWidth
        }
    }

    // Index 0 gives the open time, an index at or above half the maximum plus 2 gives the close
    // time, and anything else gives the midday time. For example, with a maximum of 240, index 120
    // is below 122, so it gives midday, and 240 gives the close. Reads lineChar's x-axis maximum,
    // so it depends on showPanel having set it. hindLast blanks the close label; the axis
    // formatter does not pass it, so it stays false there.
    fun getAxisStrByIndex(index: Int, hindLast: Boolean = false): String {
        if (index == 0) {
            // US assets take their open time from OpenStatusUtils; every other market uses "9:30".
            return if (MarketType.getMarketType(assetID) == MarketType.US) OpenStatusUtils.usStartTime() else "9:30"
        }
        val mAxisMaximum = lineChar.xAxis.mAxisMaximum
        if (index >= mAxisMaximum / 2 + 2) {
            // SZ and SH close at "15:00", US takes its close from OpenStatusUtils, and the rest
            // use "16:00".
            return if (hindLast) "" else if (MarketType.getMarketType(assetID) == MarketType.SZ || MarketType.getMarketType(assetID) == MarketType.SH) "15:00" else if (MarketType.getMarketType(assetID) == MarketType.US) OpenStatusUtils.usEndTime() else "16:00"
        } else {
            // The midday label is empty for US assets.
            return if (MarketType.getMarketType(assetID) == MarketType.SZ || MarketType.getMarketType(assetID) == MarketType.SH) "11:30" else if (MarketType.getMarketType(assetID) == MarketType.US) "" else "12:00"
        }
    }


}
