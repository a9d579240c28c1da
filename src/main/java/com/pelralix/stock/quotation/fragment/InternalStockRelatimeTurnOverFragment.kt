/*
 * Shows one asset's capital inflow and outflow, split into four order-size tiers, as eight text
 * amounts and a donut chart. On first visibility, refreshData requests a MoneyDistributeBean for
 * the asset ID taken from the fragment arguments, observes it on the main thread and passes each
 * success to showPanel. A ViewSwitcher holds the display state: child 0 is set when a request
 * starts, on error and when every amount is zero, and child 1 is set once non-zero data is drawn.
 * onCreateView and onViewCreated must have built and styled the view before refreshData or
 * showPanel run, since both look views up through view!!.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.component.HTPieChart
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.bean.MoneyDistributeBean
import com.pelralix.stock.quotation.net.QuotationRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

class InternalStockRelatimeTurnOverFragment : BaseFragment() {
    /**
     * Set in onCreate from the "ASSET_ID" argument, and null if the fragment was created without
     * one; it is passed both to MarketType.getMarketType and to the request.
     */
    var assetID: String? = null

    /**
     * Eight shades are listed green first, then red, each running from full strength down to 30p.
     * reverse() then flips them in place, so the list starts with red 30p and ends with full
     * green; this works because mutableListOf returns a MutableList even though the field is typed
     * as List.
     */
    var pageColors: List<Int> = mutableListOf(
        ColorHelper.getColor(R.color.primary_green),
        ColorHelper.getColor(R.color.primary_green_80p),
        ColorHelper.getColor(R.color.primary_green_50p),
        ColorHelper.getColor(R.color.primary_green_30p),
        ColorHelper.getColor(R.color.primary_red),
        ColorHelper.getColor(R.color.primary_red_80p),
        ColorHelper.getColor(R.color.primary_red_50p),
        ColorHelper.getColor(R.color.primary_red_30p)
    ).apply {
        reverse()
    }

    companion object {
        /**
         * Stores the ID under the same "ASSET_ID" key that onCreate reads, so the ID travels in
         * the arguments Bundle and is restored when the framework recreates the fragment.
         */
        fun newInstance(assetID: String): InternalStockRelatimeTurnOverFragment {
            return InternalStockRelatimeTurnOverFragment().apply {
                val args = Bundle()
                args.putString("ASSET_ID", assetID)

                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            assetID = it.getString("ASSET_ID")
        }

    }

    /**
     * Data is loaded on the first visibility callback from BaseFragment, not when the fragment is
     * created.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        LogUtil.debug("InternalStockRelatimeTurnOverFragment onFirstVisiable")
        refreshData()
    }


    /**
     * A null panel does nothing, so the switcher keeps whatever child refreshData last set.
     */
    private fun showPanel(panel: MoneyDistributeBean?) {
        panel?.let<MoneyDistributeBean, Unit> {
            val inSmallCpi = it.capitalInSmall
            val inMidCpi = it.capitalInMid
            val inMidBigCpi = it.capitalInBig
            val inVeryBigCpi = it.capitalInLarge
            val outSmallCpo = it.capitalOutSmall

            val outMidCpo = it.capitalOutMid
            val outMidBigCpo = it.capitalOutBig

            // Uses exact equality on all eight amount fields, so any non-zero amount counts as
            // data; the pie slices further down use the separate percent fields.
            val dataAllZero = inVeryBigCpi == 0.0
                    && inMidBigCpi == 0.0
                    && inMidCpi == 0.0
                    && inSmallCpi == 0.0
                    && outMidBigCpo == 0.0
                    && outMidCpo == 0.0
                    && outSmallCpo == 0.0
                    && it.capitalOutLarge == 0.0
            LogUtil.debug("InternalStockRelatimeTurnOverFragment showPanel isAllZero ${dataAllZero}")
            if (!dataAllZero) {
                if (view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild == 0) {
                    view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 1
                }

                // Each TextView receives one amount formatted by
                // NumberHelper.formatTradeByTradeVolume, covering inflow and then outflow for the
                // large, big, mid and small tiers.
                view!!.findViewById<TextView>(R.id.tvTDMR).text =
                    NumberHelper.formatTradeByTradeVolume(it.capitalInLarge)
                view!!.findViewById<TextView>(R.id.tvDDMR).text = NumberHelper.formatTradeByTradeVolume(it.capitalInBig)
                view!!.findViewById<TextView>(R.id.tvZDMR).text = NumberHelper.formatTradeByTradeVolume(it.capitalInMid)
                view!!.findViewById<TextView>(R.id.tvXDMR).text = NumberHelper.formatTradeByTradeVolume(it.capitalInSmall)
                view!!.findViewById<TextView>(R.id.tvTDMC).text =
                    NumberHelper.formatTradeByTradeVolume(it.capitalOutLarge)
                view!!.findViewById<TextView>(R.id.tvDDMC).text = NumberHelper.formatTradeByTradeVolume(it.capitalOutBig)
                view!!.findViewById<TextView>(R.id.tvZDMC).text = NumberHelper.formatTradeByTradeVolume(it.capitalOutMid)
                view!!.findViewById<TextView>(R.id.tvXDMC).text = NumberHelper.formatTradeByTradeVolume(it.capitalOutSmall)
                // These three lists are filled in lockstep, so index i in each describes the same
                // slice; the line colour provider below reads lineColors by slice index.
                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                val lineColors = ArrayList<Int>()
                // Only positive percentages become slices, added in a fixed order: outflow small
                // to large, then inflow small to large, with the alpha argument rising 30, 50, 80,
                // 100 by tier. For example, with outMid 10, inLarge 20 and all others 0, entries
                // is [10, 20], colors is [fall alpha 50, rise alpha 100] and lineColors is [fall,
                // rise].
                if (it.outSmallPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.outSmallPercent.toFloat()))
                    colors.add(ColorHelper.getFallColorAlpha(30))
                    lineColors.add(ColorHelper.getFallColor())
                }
                if (it.outMidPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.outMidPercent.toFloat()))
                    colors.add(ColorHelper.getFallColorAlpha(50))
                    lineColors.add(ColorHelper.getFallColor())
                }
                if (it.outBigPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.outBigPercent.toFloat()))
                    colors.add(ColorHelper.getFallColorAlpha(80))
                    lineColors.add(ColorHelper.getFallColor())
                }
                if (it.outLargePercent.toFloat() > 0) {
                    entries.add(PieEntry(it.outLargePercent.toFloat()))
                    colors.add(ColorHelper.getFallColorAlpha(100))
                    lineColors.add(ColorHelper.getFallColor())
                }
                if (it.inSmallPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.inSmallPercent.toFloat()))
                    colors.add(ColorHelper.getRiseColorAlpha(30))
                    lineColors.add(ColorHelper.getRiseColor())
                }
                if (it.inMidPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.inMidPercent.toFloat()))
                    colors.add(ColorHelper.getRiseColorAlpha(50))
                    lineColors.add(ColorHelper.getRiseColor())
                }
                if (it.inBigPercent.toFloat() > 0) {
                    entries.add(PieEntry(it.inBigPercent.toFloat()))
                    colors.add(ColorHelper.getRiseColorAlpha(80))
                    lineColors.add(ColorHelper.getRiseColor())
                }

                if (it.inLargePercent.toFloat() > 0) {
                    entries.add(PieEntry(it.inLargePercent.toFloat()))
                    colors.add(ColorHelper.getRiseColorAlpha(100))
                    lineColors.add(ColorHelper.getRiseColor())
                }

                // Values are drawn outside their slices with thin leader lines, and selectionShift
                // 0 stops a tapped slice from moving outward.
                val set = PieDataSet(entries, "今日资金流向").apply {
                    //设置数据
                    this.colors = colors
                    this.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                    this.valueTextSize = 11f
                    this.sliceSpace = 3f
                    this.valueLineWidth = 0.5f
                    this.isValueLineVariableLength = true
                    this.valueLinePart1OffsetPercentage = 102f
                    this.valueLinePart2Length = 1f
                    this.valueLinePart1Length = 0.3f
                    this.selectionShift = 0f

                    this.valueTextColor = ColorHelper.getColor(R.color.text_h1)

                    // Each slice value is the bean's raw percent, shown through
                    // NumberHelper.formatPercent with 2 decimals.
                    this.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return NumberHelper.formatPercent(value.toDouble(), 2)
                        }
                    }

                }
                val entries2 = listOf(
                    PieEntry(100f)
                )

                val setEmpty = PieDataSet(entries2, "empty data").apply {
                    this.color = ColorHelper.getColor(R.color.fit_text_color_7c)
                    this.valueTextColor = ColorHelper.getColor(R.color.text_h1)
                    this.setDrawValues(false)
                }

                val data = PieData(if (dataAllZero) setEmpty else set)
                // The hole radius is 65, and entry labels, legend, description and rotation are
                // all turned off; animateX(500) replays the reveal every time showPanel draws
                // data.
                view!!.findViewById<HTPieChart>(R.id.pieChar).apply {
                    this.data = data
                    this.setTransparentCircleAlpha(0)
                    this.extraTopOffset = 10f
                    this.extraBottomOffset = 15f
                    this.minOffset = 25f
                    this.minAngleForSlices = 2f
                    this.isRotationEnabled = false
                    this.setUnbindEnabled(true)
                    this.holeRadius = 65f
                    this.setHoleColor(Color.TRANSPARENT)
                    this.setDrawEntryLabels(false)
                    this.legend.isEnabled = false
                    this.description.isEnabled = false
                    this.offsetTopAndBottom(0)
                    // The lambda's argument is the slice index, which lines up with lineColors
                    // because all three lists were filled together.
                    this.setLineColorProvider { lineColors[it] }
                    this.animateX(500)
                }
            } else {
                // All-zero data falls back to child 0 rather than drawing an empty ring.
                if (view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.displayedChild == 1) {
                    view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.displayedChild = 0
                }

            }
        }

    }

    /**
     * Both pie charts get their empty-state styling before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ChartUtils.setEmptyStyle(this.view!!.findViewById<HTPieChart>(R.id.pieChar))
        ChartUtils.setEmptyPieChartStyle(this.view!!.findViewById<HTPieChart>(R.id.pieCharEmpty))

        // When CoreConstants.useBABIModel is set, the money title's text size becomes
        // R.dimen.fontI, applied in pixels.
        if (CoreConstants.useBABIModel) {
            this.view!!.findViewById<TextView>(R.id.tvMoneyTitle).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getDimensionPixelSize(R.dimen.fontI).toFloat()
            )
        }
    }

    /**
     * Resets to child 0 before every request, so the previous chart is not left showing while new
     * data loads.
     */
    override fun refreshData() {
        if (view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild == 1) {
            view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
        }
        // The market type is derived from assetID. Results are observed on the main thread because
        // both callbacks touch views, and the stream goes through getLifecycleTransformer() before
        // subscribing.
        QuotationRetrofit.getInstance()
            .getMoneyDistribute(MarketType.getMarketType(assetID).type, assetID)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<MoneyDistributeBean>() {
                // On failure the switcher returns to child 0 and the error is only logged; nothing
                // retries.
                override fun handleError(e: Throwable) {
                    if (view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild == 1) {
                        view!!.findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 0
                    }
                    LogUtil.debug("InternalStockRelatimeTurnOverFragment refreshData handleError")
                }

                override fun onSuccess(bean: MoneyDistributeBean) {
                    LogUtil.info(bean.toString())


                    showPanel(bean)

                    LogUtil.debug("InternalStockRelatimeTurnOverFragment refreshData onSuccess")
                }

            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorHelper.isRedUp() picks the layout: the theme2 layout when it is true, the other
        // when it is false. Both layouts must contain every view ID this class looks up.
        return inflater.inflate(if(!ColorHelper.isRedUp()) R.layout.fragment_stock_relatime_turnvoer_internal else R.layout.fragment_stock_relatime_turnvoer_theme2_internal, container, false)
    }


}
