/*
 * Draws a small one-day price line for a stock, for use in list rows. The companion object fetches
 * mini time-sharing data for symbols not in FollowHelper.userFavoriteUSOpt, turns each asset's
 * sorted points into price strings in stockDatas keyed by asset id, then refreshes the adapter.
 * updateDataChange reads this view's entry through the tag stored under its id, sets the point
 * count for the symbol's market and passes the prices to setDataList, which finds the vertical
 * range before calculatePoint places each point.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.ChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.bean.MiniTimeSharingApiBean
import com.pelralix.stock.main.bean.TimeSharingBean
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.quotation.repo.StockChartRepoImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.TreeSet

class SimpleBrokenLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : BrokenLine(context, attrs) {
    companion object {
        /**
         * Shared by every instance; a later load replaces an asset's entry, and nothing here
         * removes entries.
         */
        var stockDatas: MutableMap<String, List<String>> = mutableMapOf()
        @JvmStatic
        var mStockChartRepo: StockChartRepoImpl? = null

        @SuppressLint("CheckResult")
        fun loadStocks(ids: List<String>, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
            // An empty id list makes no request and leaves the adapter untouched.
            if (ids.isEmpty()){
                return
            }
            // Only ids outside userFavoriteUSOpt are sent to the repository.
            val nSymbols : MutableList<String> = ArrayList()
            for(s:String in ids){
                if (!FollowHelper.userFavoriteUSOpt.contains(s))
                    nSymbols.add(s)
            }

            val eSymbols : MutableList<String> = ArrayList()
            for(s:String in ids){
                if (FollowHelper.userFavoriteUSOpt.contains(s))
                    eSymbols.add(s)
            }

            mStockChartRepo?.miniFetchOneDayTimeSharing(nSymbols, 0)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : QuotationSubscriber<List<MiniTimeSharingApiBean>>() {
                    override fun onSuccess(datas: List<MiniTimeSharingApiBean>) {
                        // The adapter is refreshed only when the response list passes validation.
                        if (ValidateUtil.validList(datas)) {
                            datas.forEach {
                                if (it.data != null) {
                                    // The TreeSet orders the points by their own comparison and
                                    // drops any two that compare equal before the prices are read.
                                    val temp = parseMiniTimeSharingPrice(TreeSet(it.data))
                                    // An empty result keeps any prices already stored for that
                                    // asset.
                                    if (temp.isNotEmpty())
                                        stockDatas[it.assetId] = temp
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun handleError(e: Throwable) {
                        LogUtil.error(e, e.message)
                    }
                })
        }

        /**
         * Prices come out as strings in the set's iteration order.
         */
        fun parseMiniTimeSharingPrice(set: TreeSet<MiniTimeSharingApiBean.MiniTimeSharingBean>): List<String> {
            val prices: MutableList<String> = ArrayList()
            val iterator: Iterator<MiniTimeSharingApiBean.MiniTimeSharingBean> = set.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                prices.add("" + next.price)
            }
            return prices
        }

        fun parseTimeSharingPrice(set: TreeSet<TimeSharingBean>): List<String> {
            val prices: MutableList<String> = ArrayList()
            val iterator: Iterator<TimeSharingBean> = set.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                prices.add("" + next.nowPrice)
            }
            return prices
        }
    }

    init {
        setShowPointNums(ChartType.ONE_DAY_MINI.pointNum)
        lineWidth = getDp(1f)
        mStockChartRepo = StockChartRepoImpl()
        context.obtainStyledAttributes(attrs, R.styleable.SimpleBrokenLine).apply {
            isFill = getBoolean(R.styleable.SimpleBrokenLine_fill, false)
            recycle()
        }
    }

    /**
     * lastIndex picks the value and index picks the horizontal slot: with pointWidth 4, index 2
     * gives x = 10. y puts minValue at the bottom and maxValue at the top, inset by half the line
     * width: with viewHeight 100 and lineWidth 2, a value halfway up gives 1 + 0.5 * 98 = 50. An
     * index past the data, a value below minValue, or text that is not a number all give (0, 0).
     */
    override fun calculatePoint(lastIndex:Int, index: Int): PointF {
        val point = PointF(0f, 0f)
        try {
            if (dataList.size-1 >= lastIndex) {
                val value = dataList[lastIndex].toFloat()
                if (value < minValue) {
                    return point
                }
                point.set(
                    pointWidth * index + pointWidth / 2f,
                    lineWidth / 2f + (1f - (value - minValue) / (maxValue - minValue)) * (viewHeight - lineWidth)
                )
            }
        } catch (e: NumberFormatException) {
            LogUtil.error(e, e.message)
        }
        return point
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Kept so that calculatePoint and setLineFillColor scale to the current size.
        viewWidth = w
        viewHeight = h
    }

    override fun setDataList(list: List<String>) {
        super.setDataList(list)
        // A zero minimum is treated as unset and replaced by the next value. For example, [0, 5,
        // 3] gives yMin 3 and yMax 5.
        if (ValidateUtil.validList(list)) {
            yMax = list[0].toFloat()
            yMin = list[0].toFloat()

            val iterator: Iterator<String> = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                yMax = if (next.toFloat() > yMax) next.toFloat() else yMax
                yMin = if (yMin == 0f || next.toFloat() < yMin) next.toFloat() else yMin
            }
            // A flat series is widened so the range is never zero, so [5, 5] becomes 4 to 6.
            if (yMin == yMax) {
                yMin--
                yMax++
            }
            invalidate()
        }
    }

    override fun setLineFillColor(colors: IntArray?) {
        super.setLineFillColor(colors)
        // The fill spans the full view height; postInvalidate may be called off the UI thread.
        coordinateHeight = viewHeight
        postInvalidate()
    }

    fun updateDataChange() {
        // The tag stored under the view's own id holds the symbol; with no stored prices the chart
        // is cleared with an empty list.
        if (stockDatas.containsKey(getTag(id))) {
            val get: List<String>? = stockDatas[getTag(id)]
            if (get!=null){
                val symbol = getTag(id).toString()
                // Favorite symbols keep the point count they already had, either from init or from
                // an earlier call.
                if (!FollowHelper.userFavoriteUSOpt.contains(symbol)){
                    val marketType= MarketType.getMarketType(symbol)
                    val simulate=SpHelper.getDarkStockCache().contains(symbol)
                    setShowPointNums(MarketHelper.getOneDayChartTypeMini(marketType,2,simulate).pointNum)
                }
                setDataList(get)
            }
        } else {
            setDataList(mutableListOf<String>())
        }
    }
}
