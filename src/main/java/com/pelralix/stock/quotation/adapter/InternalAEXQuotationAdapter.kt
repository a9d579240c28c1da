/*
 * Binds AEX market quote rows into list items that show the coin/market pair, the last price
 * formatted with per-pair precision, the signed change percent and a rise or fall background.
 * setData keeps the unsorted list in srcData. setOrderType sorts a copy of that list and hands it
 * to the base adapter, so choosing 0 restores the original order. setOrderType changes nothing
 * until setData has stored a list.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.FontFormat
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.quotation.bean.MarketQuetesBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import java.text.Collator
import java.util.Arrays
import java.util.Locale

/**
 * AEX行情
 */
class InternalAEXQuotationAdapter :
        BaseAdapter<MarketQuetesBean>(R.layout.item_internal_self_trade) {

    override fun convert(helper: BaseViewHolder?, item: MarketQuetesBean?) {

        var listData = SpHelper.getCommonString("AEX_TRADE_PAIR_CONF")
        if (!TextUtils.isEmpty(listData)) {
            JsonUtils.json2Map<String, Any>(listData)
        }
        val color = ColorHelper.getColor(R.color.fit_text_color_7c)
        // The coin is followed by "/market" at size 12 in the muted color; a null item renders as
        // the text "null".
        var text = FontFormat.fontSizeColor(color, 12,
                item?.coin.toString(), "",
                "/" + item?.market.toString())
        helper?.setText(R.id.tvStockName, text)
        var lastPrice = item?.ticker?.last?.toDouble() ?: 0.0
        // Elvis binds tighter than the comparison, so this is (range or 0.0) > 0; a missing or
        // zero range counts as a fall and selects the fall background below.
        var riseOrLow = item?.ticker?.range?.toDouble() ?: 0.0 > 0
        val config = AexGloableDatas.AEX_TRADE_CONFIG
        // -1 marks a pair with no precision in the config, which is looked up by market first and
        // then by coin.
        val precision = config?.get(item?.market)?.get(item?.coin)?.precision ?: -1  //拿到小数位数
        // Only a positive precision formats to that many decimals; 0 or a missing entry falls back
        // to double2thousand on the raw double's string.
        val last = if (precision > 0) {
            NumberUtils.formatnum2thousand(lastPrice,
                    precision, true)
        } else {
            NumberUtils.double2thousand(lastPrice.toString())
        }
        helper?.setText(R.id.tvPrice, last)
        helper?.setText(R.id.tvChangePercent, NumberUtils.formatPercentWithSign(item?.ticker?.range
                ?.toDouble() ?: 0.0).toString())

        helper?.setBackgroundRes(R.id.tvChangePercent, ColorHelper.getBgResByCompare(item?.ticker?.range?.toDouble() ?: 0.0))

        if (riseOrLow) {
            helper?.getView<View>(R.id.bg)?.setBackgroundResource(ColorHelper.getRiseAnimBg())
        } else {
            helper?.getView<View>(R.id.bg)?.setBackgroundResource(ColorHelper.getFallAnimBg())
        }
    }

    /**
     * The unsorted list last passed to setData; it is the source for every sort and the order that
     * type 0 restores.
     */
    var srcData: List<MarketQuetesBean>? = null

    override fun setData(data: MutableList<MarketQuetesBean>?) {
        srcData = data
        super.setData(data)
    }

    /**
     * 0 keeps the original order, 1/2 sort by coin name, 3/4 by last price, and any other value by
     * change range. Within each pair an odd value sorts ascending and an even one descending, so 5
     * is ascending range and 6 descending range.
     */
    fun setOrderType(currentOrderType: Int) {

        val listData = srcData ?: return

        if (currentOrderType == 0) {
            super.setData(listData)
        } else {
            val compare: java.util.Comparator<in MarketQuetesBean> = if (currentOrderType in 1..2) {
                // The English collator compares coin names by locale rules rather than raw
                // character codes.
                val collator = Collator.getInstance(Locale.ENGLISH)
                java.util.Comparator { p0, p1 ->
                    if (currentOrderType % 2 == 1) {
                        collator.compare(p0?.coin, p1?.coin)
                    } else {
                        collator.compare(p1?.coin, p0?.coin)
                    }
                }
            } else if (currentOrderType in 3..4) {
                java.util.Comparator { p0, p1 ->
                    if (currentOrderType % 2 == 1) {
                        java.lang.Double.compare(p0.ticker.last.toDouble(),
                                p1.ticker.last.toDouble())
                    } else {
                        java.lang.Double.compare(p1.ticker.last.toDouble(),
                                p0.ticker.last.toDouble())
                    }
                }
            } else {
                // Range is compared as a number; a missing range counts as 0.
                java.util.Comparator { p0, p1 ->
                    if (currentOrderType % 2 == 1) {
                        java.lang.Double.compare(p0?.ticker?.range?.toDouble() ?: 0.0,
                                p1?.ticker?.range?.toDouble() ?: 0.0)
                    } else {
                        java.lang.Double.compare(p1?.ticker?.range?.toDouble() ?: 0.0,
                                p0?.ticker?.range?.toDouble() ?: 0.0)
                    }
                }
            }

            // Sorting a new array copy leaves srcData in its original order; Arrays.sort on
            // objects is stable, so ties keep their source order.
            val listD = listData.toTypedArray()
            Arrays.sort(listD, compare)
            var listSource = mutableListOf<MarketQuetesBean>()
            listSource.addAll(listD)
            super.setData(listSource)
        }
    }

}
