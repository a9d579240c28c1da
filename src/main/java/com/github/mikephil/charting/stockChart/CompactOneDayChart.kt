/*
 * Shows a compact intraday price chart built on OneDayChart, with the point view tPoint2 and the
 * volume bar chart hidden and the line chart's left axis and x-axis turned off. setDataToChart
 * turns each TimeDataManage point into a price entry, an average-price entry and a volume bar
 * entry, and a null point becomes NaN entries so that x always equals the list index. The first
 * load builds the axis renderers, datasets and bar data, and later loads only replace the values
 * of the line chart's first dataset. A selection on the line chart is copied to the bar chart and
 * passed to mHighlightValueSelectedListener, and clearing the selection reports the last index.
 */
package com.github.mikephil.charting.stockChart

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.GlobalConfig
import com.github.mikephil.charting.R
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.VolFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage
import com.github.mikephil.charting.stockChart.renderer.ColorContentYAxisRenderer
import com.github.mikephil.charting.utils.CommonUtil

class CompactOneDayChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    OneDayChart(context, attrs) {

    /**
     * Setting tPoint2 to null makes the delayed updateLastPoint call at the end of setDataToChart
     * skip while it stays null. Each chart keeps half of defaultCircleWith at its left and right
     * edges.
     */
    init {
        tPoint2.visibility = View.GONE
        tPoint2 = null
        barChart.visibility = View.GONE
        lineChart.setMinOffset(0f)
        barChart.setMinOffset(0f)
        // Fixed viewport offsets replace the insets the chart would otherwise work out from its
        // axes and labels.
        lineChart.setViewPortOffsets(
            defaultCircleWith / 2, 0f,
            defaultCircleWith / 2, 0f
        )
        barChart.setViewPortOffsets(
            defaultCircleWith / 2, CommonUtil.dip2px(mContext, 15f).toFloat(),
            defaultCircleWith / 2, 2f
        )
    }


    /**
     * 初始化图表
     */
    override fun initChart(landscape: Boolean) {
        // super runs first so the axes it sets up exist before they are disabled here.
        super.initChart(landscape)
        axisLeftLine.isEnabled = false
        xAxisLine.isEnabled = false
        // This listener replaces any selection listener that super.initChart set on the line
        // chart.
        lineChart.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    lineChart.highlightValue(h)
                    // Highlights dataset 0 of the bar chart at the same x, with no stack index
                    // (-1).
                    barChart.highlightValue(Highlight(h.x, 0, -1))
                    // The entry's x is its list index, so converting it to Int selects the
                    // matching TimeDataManage point.
                    updateText(e.x.toInt())
                    mHighlightValueSelectedListener?.onDayHighlightValueListener(mData,e.x.toInt(),true)
                }

                override fun onNothingSelected() {
                    barChart.highlightValues(null)
                    // With no selection, the text and the listener go back to the last loaded
                    // point.
                    mHighlightValueSelectedListener?.onDayHighlightValueListener(mData, mData.datas.size -1, false)
                    flAvPrice.visibility = GONE
                    updateText(mData.datas.size -1)
                    mHighlightValueSelectedListener?.onDayHighlightValueListener(mData, mData.datas.size -1, false)
                }

            })
    }


    /**
     * 设置数据
     */
    override fun setDataToChart(mData: TimeDataManage) {
        // mData is stored before the empty check, so the listeners and updateText calls use the
        // new object even when it has no points.
        this.mData = mData
        // With no points, only the no-data text is set and both charts are redrawn, and the method
        // returns before the axes, range and view position change.
        if (mData.datas.size == 0) {
            lineChart.setNoDataText(resources.getString(R.string.no_data))
            barChart.setNoDataText(resources.getString(R.string.no_data))
            lineChart.invalidate()
            barChart.invalidate()
            return
        }

        val values = ArrayList<Entry>()
        val values1 = ArrayList<Entry>()
        val yVals = ArrayList<BarEntry>()
        // The three lists hold exactly one entry per index. A null slot gets NaN values, which
        // keeps every later x equal to its index.
        for (i in mData.datas.indices) {
            if (mData.datas[i] == null) {
                values.add(
                    Entry(
                        i.toFloat(),
                        Float.NaN
                    )
                )
                values1.add(
                    Entry(
                        i.toFloat(),
                        Float.NaN
                    )
                )
                // A null slot's bar gets the neutral colour flag 0.
                yVals.add(BarEntry(i.toFloat(), Float.NaN, 0f))
            } else {
                values.add(
                    Entry(
                        i.toFloat(),
                        mData.datas[i].nowPrice.toFloat()
                    )
                )

                values1.add(
                    Entry(
                        i.toFloat(),
                        mData.datas[i].averagePrice.toFloat()
                    )
                )

                // Colour flag for each volume bar: 1 means up, -1 down, 0 unchanged. The first bar
                // and any bar after a null slot compare with preClose, and later bars compare with
                // the previous nowPrice. For
                // example, with preClose 10.00, prices 10.05 then 10.05 give 1 and then 0.
                val colorIsRed: Float = if (i == 0 || mData.datas[i - 1] == null) {
                    //判断第一条数据的颜色
                    if (mData.datas[i].nowPrice == mData.preClose) 0f
                    else if (mData.datas[i].nowPrice > mData.preClose) 1f else -1f
                } else {
                    //后续颜色处理
                    if (mData.datas[i].nowPrice == mData.datas[i - 1].nowPrice) 0f
                    else if (mData.datas[i].nowPrice > mData.datas[i - 1].nowPrice) 1f else -1f
                }
                yVals.add(
                    BarEntry(
                        i.toFloat(), mData.datas[i].volume.toFloat(), colorIsRed
                    )
                )
            }
        }

        // Once both charts hold data, only the price values of the first line dataset are swapped
        // in place. The renderers, colours and bar data from the first load stay as they are.
        if (lineChart.data != null &&
            lineChart.data.dataSetCount > 0 && barChart.data != null &&
            barChart.data.dataSetCount > 0
        ) {
            d1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            d1.values = values
            d1.notifyDataSetChanged()
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {

            //创建一个数据集,并给它一个类型
            setPrecision(if (mData.assetId.contains("IDX")) 2 else 3)
            xLabels = mData.getOneDayXLabels(landscape)
            setMarkerView(mData)
            //Y轴
            val leftTransformer = lineChart.rendererLeftYAxis.transformer
            // The custom renderer is given the colour array and preClose for the left axis labels.
            // It reuses the existing transformer so the labels stay on the same value-to-pixel
            // mapping.
            val rendererLeftYAxis = ColorContentYAxisRenderer(lineChart.viewPortHandler, axisLeftLine, leftTransformer)
            rendererLeftYAxis.setLabelColor(colorArray)
            rendererLeftYAxis.setClosePrice(mData.preClose)
            rendererLeftYAxis.setLandscape(landscape)
            lineChart.rendererLeftYAxis = rendererLeftYAxis

            val rightTransformer = lineChart.rendererRightYAxis.transformer
            // The right axis gets the same setup as the left one, with the same reference price.
            val rendererRightYAxis = ColorContentYAxisRenderer(lineChart.viewPortHandler, axisRightLine, rightTransformer)
            rendererRightYAxis.setLabelColor(colorArray)
            rendererRightYAxis.setClosePrice(mData.preClose)
            rendererRightYAxis.setLandscape(landscape)
            lineChart.rendererRightYAxis = rendererRightYAxis

            // 成交量
            axisLeftBar.valueFormatter = VolFormatter(mContext, mData.assetId)

            d1 = LineDataSet(values, "分时线")
            d2 = LineDataSet(values1, "均价")
            d1.setDrawCircleDashMarker(landscape)
            d2.setDrawCircleDashMarker(false)
            d1.setDrawValues(false)
            d2.setDrawValues(false)

            d1.lineWidth = 0.8f
            d2.lineWidth = 1f
            d1.color = ContextCompat.getColor(mContext, R.color.minute_blue)//设置曲线颜色
            d2.color = ContextCompat.getColor(mContext, R.color.minute_yellow)
            d1.setDrawFilled(false)
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_fill_color)
            d1.fillDrawable = drawable
            d1.highLightColor = ContextCompat.getColor(mContext, R.color.highLight_Color)
            d1.isHighlightEnabled = true
            d2.isHighlightEnabled = false
            d1.setDrawCircles(false)
            d2.setDrawCircles(false)
            // Only d1 is added to the LineData, and it is scaled against the left axis.
            d1.axisDependency = YAxis.AxisDependency.LEFT
            d1.precision = precision
            d1.timeDayType = 1
            d2.timeDayType = 1
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(d1) // add the datasets

            val lineData = LineData(dataSets)
            lineChart.data = lineData
            // The bar colours for compare results 1, -1 and 0 match the flag values stored with
            // each BarEntry above.
            barDataSet = BarDataSet(yVals, "成交量")

            barDataSet.highLightColor = ContextCompat.getColor(mContext, R.color.highLight_Color)
            barDataSet.isHighlightEnabled = true
            barDataSet.setDrawValues(false)
            barDataSet.setNeutralColor(GlobalConfig.getColorByCompare(0.0))
            barDataSet.increasingColor = GlobalConfig.getColorByCompare(1.0)
            barDataSet.decreasingColor = GlobalConfig.getColorByCompare(-1.0)
            barDataSet.increasingPaintStyle = Paint.Style.FILL
            barDataSet.decreasingPaintStyle = Paint.Style.FILL
            val data = BarData(barDataSet)
            // Each bar spans one x unit, so a width of 0.7 leaves a 0.3 gap between neighbouring
            // bars.
            data.barWidth = 0.7f
            barChart.data = data
        }

        // The labels are set again on every call, and with force set to true the label count
        // equals the label list size, so the labels are spaced evenly.
        xAxisLine.setXLabels(mData.getOneDayXLabels(landscape))
        xAxisLine.setLabelCount(mData.getOneDayXLabels(landscape).size, true)
        xAxisBar.setXLabels(mData.getOneDayXLabels(landscape))
        xAxisBar.setLabelCount(mData.getOneDayXLabels(landscape).size, true)
        // Fixing the minimum and maximum visible range to dataTypeMaxCount keeps the full session
        // width on screen. For example, with a count of 240 and 100 loaded points, the data fills
        // the left part of the chart.
        val visibleX = mData.dataTypeMaxCount
        lineChart.setVisibleXRange(visibleX.toFloat(), visibleX.toFloat())
        barChart.setVisibleXRange(visibleX.toFloat(), visibleX.toFloat())
        // The y range comes from the min and max stored in the data, not from the visible entries.
        updateAxisLeft(mData.min, mData.max)

        // The view moves to the last index, and updateText shows that latest point until the user
        // selects another one.
        lineChart.moveViewToX((mData.datas.size - 1).toFloat())
        barChart.moveViewToX((mData.datas.size - 1).toFloat())
        updateText(mData.datas.size -1)
        if (tPoint2 != null) {
            // updateLastPoint runs 20 ms later with the last point's nowPrice.
            tPoint2!!.postDelayed({ updateLastPoint(this.mData.getLastData().nowPrice.toFloat()) }, 20)
        }
    }

    /**
     * Recolours the price line when d1 exists. It can be called from any thread because
     * postInvalidate queues the redraw on the UI thread.
     */
    fun setLineColor(upDownColor: Int) {
        if (d1 != null) {
            d1.color = upDownColor
            d1.notifyDataSetChanged()
            postInvalidate()
        }
    }

    /**
     * The empty override means the setMarkerView call in setDataToChart adds no marker to this
     * chart.
     */
    override fun setMarkerView(mData: TimeDataManage?) {
    }
}
