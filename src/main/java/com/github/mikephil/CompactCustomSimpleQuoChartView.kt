/*
 * A FrameLayout that shows either an intraday time-share chart or a candlestick chart, with
 * setKData choosing one by kType and hiding the other. The layout binding is inflated into this
 * view at construction, and both charts are initialized on attach, or by setKData if the view is
 * not yet attached. setKData fills kTimeData or kLineData and hands it to the matching chart,
 * while setLastPointData later reads kTimeData to update or append the newest intraday point.
 * Highlight callbacks from both charts go to one cross-line listener.
 */
package com.github.mikephil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.mikephil.charting.GlobalConfig
import com.github.mikephil.charting.R
import com.github.mikephil.charting.databinding.CompactCustomSimpleQuoChartViewBinding
import com.github.mikephil.charting.stockChart.BaseChart
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage
import com.github.mikephil.charting.stockChart.model.TimeDataModel
import org.json.JSONObject

/**
 * 分时图与K线图切换显示的紧凑行情图组件
 */
class CompactCustomSimpleQuoChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    var mOnChartClickListener: View.OnClickListener? = null

    var binding: CompactCustomSimpleQuoChartViewBinding =
        CompactCustomSimpleQuoChartViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passed to both charts' initChart, so it must be set before attach or before setKData for it
     * to take effect.
     */
    var land: Boolean = true


    /**
     * Filled by setKData for intraday types; setLastPointData reads its last point and previous
     * close from here.
     */
    val kTimeData = TimeDataManage()
    val kLineData = KLineDataManage(context)

    private var mMainLineType = 1

    /**
     * Can run more than once, once from setKData while detached and again on attach. Both charts
     * share one highlight listener.
     */
    private fun initChartView() {
        binding.oneDayChart.initChart(land)
        binding.combinedchart.initChart(land)

        binding.combinedchart.gestureListenerCandle.setCoupleClick {
        }


        // Selection maps to onCrossLineMove with -1 as the second argument, and deselection maps
        // to onCrossLineDismiss. The listener field is read at callback time, so it can be set
        // after initialization.
        val crossLineListener = object : BaseChart.OnHighlightValueSelectedListener{
            override fun onDayHighlightValueListener(
                mData: TimeDataManage?,
                index: Int,
                isSelect: Boolean
            ) {
                if (isSelect) {
                    mOnCrossLineMoveListener?.onCrossLineMove(index, -1)
                }else{
                    mOnCrossLineMoveListener?.onCrossLineDismiss()
                }
            }

            override fun onKHighlightValueListener(
                data: KLineDataManage?,
                index: Int,
                isSelect: Boolean
            ) {
                if (isSelect) {
                    mOnCrossLineMoveListener?.onCrossLineMove(index, -1)
                }else{
                    mOnCrossLineMoveListener?.onCrossLineDismiss()
                }
            }

        }

        binding.combinedchart.setHighlightValueSelectedListener(
            crossLineListener
        )
        binding.oneDayChart.setHighlightValueSelectedListener(
            crossLineListener
        )

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initChartView()
    }

    /**
     * kType 0, 1, 2, 3 or 12 shows the time-share chart, and any other value shows the candlestick
     * chart. For example, kType 5 hides flOneDayChart and fills kLineData.
     */
    fun setKData(srcDate: JSONObject, assetId: String, preClosePrice: Double = 0.0, kType: Int) {
        // Data may arrive before attach, so the charts are initialized here first.
        if (!isAttachedToWindow) {
            initChartView()
        }
        when (kType) {
            0, 1, 2, 3,12-> {
                binding.flOneDayChart.visibility = VISIBLE
                binding.flKChart.visibility = GONE
                kTimeData.parseData(srcDate, assetId, preClosePrice, kType)
                binding.oneDayChart.setDataToChart(kTimeData)
            }
            else -> {
                binding.flOneDayChart.visibility = GONE
                binding.flKChart.visibility = VISIBLE

                kLineData.parseData(srcDate, assetId, preClosePrice, kType)
                val candleDataSet = kLineData.candleDataSet
                val volumeDataSet = kLineData.volumeDataSet
                binding.combinedchart.setDataToChart(kLineData)
            }
        }

    }

    /**
     * Defaults to updating the current last point rather than appending a new one.
     */
    fun setLastPointData(newPrice: Double, avgPrice: Double, newVolume: Int) {
        setLastPointData(newPrice, avgPrice, newVolume, false)
    }

    fun setLastPointData(newPrice: Double, avgPrice: Double, newVolume: Int, isAdd: Boolean) {
        // Only acts while the time-share chart is visible. In candlestick mode the call does
        // nothing.
        if (binding.flOneDayChart.visibility == VISIBLE) {
            val lastData = kTimeData.lastData
            var mAvgPrice = avgPrice
            // An average of exactly 0.0 falls back to the last point's average. For example, with
            // avgPrice 0.0 and a last average of 10.5, 10.5 is used.
            if (mAvgPrice == 0.0 && null != lastData) {
                mAvgPrice = lastData.averagePrice
            }
            // A negative volume reuses the last point's volume, or 0 if there is no data. For
            // example, -1 with a last volume of 300 gives 300.
            val curVol = if (0 > newVolume) {
                lastData?.volume ?: 0L
            } else {
                newVolume
            }.toLong()
            val timeData = TimeDataModel()
            timeData.nowPrice = newPrice
            timeData.averagePrice = mAvgPrice
            timeData.volume = curVol
            val animView = binding.oneDayChart.findViewById<ImageView>(R.id.anim_view)
            // Tints the animation image by the sign of the change from the previous close.
            animView.setColorFilter(GlobalConfig.getColorByCompare(timeData.nowPrice - kTimeData.getPreClose()))
            if (isAdd) {//添加分时线上的数据
                binding.oneDayChart.dynamicsAddOne(timeData)
            } else {
                binding.oneDayChart.dynamicsUpdateOne(timeData)
            }
        }
    }

    fun setLineColor(upDownColor: Int) {
        binding.oneDayChart.setLineColor(upDownColor)
    }


    var mOnCrossLineMoveListener : ISimpleChart.OnCrossLineMoveListener? = null
    fun setOnCrossLineMoveListener(onCrossLineMoveListener: ISimpleChart.OnCrossLineMoveListener?) {
        this.mOnCrossLineMoveListener = onCrossLineMoveListener
    }

    /**
     * 判断十字线是否在显示中
     * @return  true --> 界面上存了十字线; false --> 界面上没存在十字线
     */
    fun valuesToHighlight(): Boolean {
        // True if either chart has a highlight, whichever chart is visible.
        return binding.combinedchart.valuesToHighlight() || binding.oneDayChart.valuesToHighlight()
    }

}
