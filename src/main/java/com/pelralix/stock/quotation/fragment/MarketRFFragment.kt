/*
 * Shows how many stocks in one market rose, stayed flat or fell, as a bucketed bar chart plus a
 * three-part proportional strip and two count labels. newInstance stores the market type in the
 * arguments, onViewCreated reads it back, picks the bucket labels and configures the chart, and
 * refreshData fetches the statistics and fills the chart and strip. The mutable labelList is
 * shared state: the x-axis formatter reads it at draw time, and the x positions of the BarEntry
 * objects in refreshData must match its indices. Clicking the header row collapses or expands the
 * chart.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.component.chart.RBarChartRenderer
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.MarketHeader
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.bean.MarketStatisticsBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class MarketRFFragment : BaseFragment() {

    val viewModel: StockSectorViewModel by activityViewModels()
    /**
     * Stays HK until onViewCreated reads the arguments, and refreshData sends its type string to
     * the server, so the fetch depends on that read having happened.
     */
    var marketType: MarketType = MarketType.HK
    /**
     * The initial nine labels match the non-SH/SZ layout; onViewCreated replaces the list, and the
     * axis formatter looks labels up in it by x index.
     */
    var labelList = mutableListOf("≤-7%", "-7~5%", "-5~3%", "-3-0%", "0", "0-3%", "3-5%", "5-7%", "≥7%")


    /**
     * Data is loaded on first visibility, not on view creation.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the "MARKET_TYPE" key is absent, HK's type string is used as the default.
        arguments?.let {
            marketType = MarketType.getMarketTypeByName(
                it.getString(
                    "MARKET_TYPE", MarketType.HK.type
                )
            )
        }

        // SH and SZ get two extra buckets, limit-down at index 0 and limit-up at index 10, making
        // 11 labels; other markets have 9 labels, indices 0 to 8. refreshData places its bars at
        // exactly these indices.
        labelList = if (isShSzMarket()) {
            mutableListOf(
                ResourceHelper.getString(R.string.limit_down),
                "≤-7%", "-7~5%", "-5~3%", "-3-0%",
                "0",
                "0-3%", "3-5%", "5-7%", "≥7%", ResourceHelper.getString(R.string.limit_up)
            )
        } else {
            mutableListOf(
                "≤-7%", "-7~5%", "-5~3%", "-3-0%",
                "0",
                "0-3%", "3-5%", "5-7%", "≥7%"
            )
        }

        //set minor color
        view.findViewById<MarketHeader>(R.id.expandableHeader)
            .findViewById<TextView>(R.id.tvSubTitle1)
            .setTextColor(ColorHelper.getColor(R.color.fit_text_color_ad))


        //setting chart
        val barChart = view.findViewById<BarChart>(R.id.barChart)
        // The chart's default renderer is swapped for RBarChartRenderer, built from the same
        // chart, animator and viewport handler.
        barChart.renderer =
            RBarChartRenderer(barChart, barChart.animator, barChart.viewPortHandler)
        //set chart
        barChart.minOffset = 0f
        // The chart gets 10 units of extra space above the plot and 12 below.
        barChart.setExtraOffsets(0f, 10f, 0f, 12f)
        barChart.setNoDataText(ResourceHelper.getString(R.string.no_data_to_load))
        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.axisLeft.isEnabled = true
        barChart.axisLeft.run {
            //隐藏y轴标签
            setDrawLabels(false)
            //隐藏
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // The axis line and grid are hidden, so a thin limit line at y = 0 serves as the
            // baseline under the bars.
            addLimitLine(
                LimitLine(0f, "").apply {
                    lineColor =
                        ColorHelper.getColor(R.color.divider_color)
                    lineWidth = 0.5f
                }
            )
        }
        barChart.xAxis.run {
            granularity = 1f
            textSize = 8f
            setLabelCount(9)
            setDrawGridLines(false)
            textColor = ColorHelper.getColor(R.color.text_h3)
            setDrawAxisLine(false)
            axisLineColor = ColorHelper.getColor(R.color.divider_color)
            position = XAxis.XAxisPosition.BOTTOM
            yOffset = 5f
            // The formatter truncates the axis value to an int index and clamps out-of-range
            // values. For example, -0.4 truncates to 0 and returns the first label, -1.2 is
            // negative and also returns the first label, and 9.2 with 9 labels gives index 9, out
            // of range, so it returns the last label.
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    Log.d(TAG, "getAxisLabel: $value")
                    return if (value.toInt() in (0 until labelList.size))
                        labelList[value.toInt()]
                    else {
                        if (value < 0) {
                            labelList.first()
                        } else {
                            labelList.last()
                        }

                    }
                }

            }
            // Each side of the x range is padded by half a bar plus 0.25, which is 0.15 + 0.25 =
            // 0.4 units with barWidth 0.3, so the edge bars at index 0 and the last index are
            // drawn fully. barWidth is a property initialized at construction, so its value is
            // already set here.
            spaceMax = (barWidth / 2) + 0.25f
            spaceMin = (barWidth / 2) + 0.25f
        }
        barChart.setTouchEnabled(false)
        // isToggle starts true, meaning expanded. The first click rotates the arrow to 0 and hides
        // the chart; the next click rotates it to 180 and shows the chart again.
        view.findViewById<LinearLayout>(R.id.flRoot).onClick {
            requireView().findViewById<ImageView>(R.id.ivToggle)
                .setRotation(if (!isToggle) 180f else 0f)
            isToggle = !isToggle
            barChart.visibility = if (isToggle) View.VISIBLE else View.GONE
        }

    }

    /**
     * barWidth is the fraction of one x unit each bar occupies and is used both for the data and
     * the axis padding. barBorderWith is the border width applied to all three data sets.
     */
    var barWidth = 0.3f
    var barBorderWith = 3f
    var isToggle = true

    /**
     * The request uses the current marketType, delivers its result on the main thread and is bound
     * to the fragment lifecycle through getLifecycleTransformer.
     */
    override fun refreshData() {
        super.refreshData()
        QuotationRetrofit.getInstance()
            .getMarketStatistics(marketType.type)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<MarketStatisticsBean>() {
                override fun onSuccess(t: MarketStatisticsBean) {
                    requireView().findViewById<LinearLayout>(R.id.llBottom).visibility =
                        View.VISIBLE
                    // Fall buckets run outward from zero: fall1 sits next to the flat bar, at x 4
                    // for SH/SZ or x 3 otherwise, which is the "-3-0%" label. fall4 lands on
                    // "≤-7%", and limitDown takes index 0 for SH/SZ.
                    val yVal1 = if (isShSzMarket()) {
                        mutableListOf(
                            BarEntry(4f, t.fall1),
                            BarEntry(3f, t.fall2),
                            BarEntry(2f, t.fall3),
                            BarEntry(1f, t.fall4),
                            BarEntry(0f, t.limitDown)
                        )
                    } else
                        mutableListOf(
                            BarEntry(3f, t.fall1),
                            BarEntry(2f, t.fall2),
                            BarEntry(1f, t.fall3),
                            BarEntry(0f, t.fall4)
                        )
                    // The flat count goes on the "0" label, which is index 5 when limit buckets
                    // exist and 4 otherwise.
                    val yVal2 = mutableListOf(BarEntry(if (isShSzMarket()) 5f else 4f, t.flat))
                    // Rise buckets mirror the fall side, from rise1 on "0-3%" up to limitUp at
                    // index 10 for SH/SZ, or rise4 at index 8 otherwise.
                    val yVal3 = if (isShSzMarket())
                        mutableListOf(
                            BarEntry(6f, t.rise1),
                            BarEntry(7f, t.rise2),
                            BarEntry(8f, t.rise3),
                            BarEntry(9f, t.rise4),
                            BarEntry(10f, t.limitUp)
                        )
                    else
                        mutableListOf(
                            BarEntry(5f, t.rise1),
                            BarEntry(6f, t.rise2),
                            BarEntry(7f, t.rise3),
                            BarEntry(8f, t.rise4)
                        )

                    // Fall, flat and rise are separate data sets so that each group can have its
                    // own color. The bar border and value text reuse the fill color, so a border
                    // adds thickness without a contrasting outline.
                    val set1: BarDataSet

                    set1 = BarDataSet(yVal1, "跌")

                    set1.color = ColorHelper.getFallColor()
                    set1.barBorderWidth = barBorderWith
                    set1.barBorderColor = set1.color
                    set1.valueTextColor = set1.color
                    val set2: BarDataSet
                    set2 = BarDataSet(yVal2, "平")
                    set2.color = ColorHelper.getEqualColor()
                    set2.barBorderWidth = barBorderWith
                    set2.barBorderColor = set2.color
                    set2.valueTextColor = set2.color
                    val set3: BarDataSet
                    set3 = BarDataSet(yVal3, "涨")
                    set3.color = ColorHelper.getRiseColor()
                    set3.barBorderWidth = barBorderWith
                    set3.barBorderColor = set3.color
                    set3.valueTextColor = set3.color
                    val data = BarData(set1, set2, set3)
                    data.barWidth = barWidth
                    data.setValueTextSize(8f)
                    requireView().findViewById<BarChart>(R.id.barChart).data = data
                    // The strip weights are each group's percentage of t.total(). Rise is taken as
                    // the remainder, so the three weights add up to 100. For example, fall 300 and
                    // flat 100 out of 1000 give weights 30, 10 and 60.
                    requireView().findViewById<View>(R.id.progress_fall).layoutParams =
                        (requireView().findViewById<View>(R.id.progress_fall).layoutParams as LinearLayout.LayoutParams).apply {
                            weight =
                                (t.fall * 1f / t.total()) * 100f
                        }
                    requireView().findViewById<View>(R.id.progress_eq).layoutParams =
                        (requireView().findViewById<View>(R.id.progress_eq).layoutParams as LinearLayout.LayoutParams).apply {
                            weight =
                                (t.flat * 1f / t.total()) * 100f
                        }
                    requireView().findViewById<View>(R.id.progress_rise).layoutParams =
                        (requireView().findViewById<View>(R.id.progress_rise).layoutParams as LinearLayout.LayoutParams).apply {
                            weight =
                                (1f - (t.fall + t.flat) * 1f / t.total()) * 100f
                        }
                    requireView().findViewById<BarChart>(R.id.barChart).run {

                        //animate
                        animateY(500)

                        // The count labels show a localized prefix followed by the total fall or
                        // rise count, colored to match their bars.
                        requireView().findViewById<TextView>(R.id.tvXD).run {
                            text = ResourceHelper.getString(R.string.internal_xiadie) + " ${t.fall}"
                            setTextColor(ColorHelper.getFallColor())
                        }
                        requireView().findViewById<TextView>(R.id.tvSZ).run {
                            text = ResourceHelper.getString(R.string.internal_sz) + " ${t.rise}"
                            setTextColor(ColorHelper.getRiseColor())
                        }

                        requireView().findViewById<View>(R.id.progress_fall).backgroundTintList = ColorStateList.valueOf(ColorHelper.getFallColor())
                        requireView().findViewById<View>(R.id.progress_rise).backgroundTintList = ColorStateList.valueOf(ColorHelper.getRiseColor())
                        requireView().findViewById<View>(R.id.progress_eq).backgroundTintList = ColorStateList.valueOf(ColorHelper.getEqualColor())
                        visibility = View.VISIBLE
                    }
                        // The loading view is hidden only after the chart, strip and labels are
                        // filled.
                        requireView().findViewById<SimpleEmptyView>(R.id.tvLoading).visibility = View.GONE
                }

                // On error, the loading view is hidden and the chart is shown; with no data set,
                // the chart displays the no_data_to_load text. view?. skips these steps if the
                // view is already gone.
                override fun handleError(e: Throwable) {
                    view?.findViewById<SimpleEmptyView>(R.id.tvLoading)?.visibility = View.GONE
                    view?.findViewById<BarChart>(R.id.barChart)?.visibility = View.VISIBLE
                }

            })
    }

    /**
     * Only SH and SZ count as this market group; every other type uses the nine-bucket layout.
     */
    fun isShSzMarket(): Boolean {
        return marketType == MarketType.SH || marketType == MarketType.SZ
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_center2, container, false)
    }

    companion object {

        /**
         * The market's type string is stored under "MARKET_TYPE", the same key onViewCreated reads
         * back through getMarketTypeByName.
         */
        fun newInstance(
            market: MarketType = MarketType.HK
        ) =
            MarketRFFragment().apply {
                arguments = Bundle().apply {
                    putString("MARKET_TYPE", market.type)
                }
            }
    }
}
