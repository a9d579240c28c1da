/*
 * Converts chart data between forms: two overloads copy price bars into ChartSelectBean, and two
 * parsers turn a JSON object's "data" array of positional rows into KEntity lists. Both parsers
 * read each row by column index, so the column order in the JSON is the contract. The parsers keep
 * no state between calls, and findItem is a generic first-match lookup.
 */
package com.pelralix.stock.common.utils

import com.lorretec.stockchart.entities.KEntity
import com.github.mikephil.charting.stockChart.model.KLineDataModel
import com.pelralix.stock.main.bean.ChartSelectBean
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine
import org.json.JSONObject
import java.math.BigDecimal

object EntryUtils {
    fun candleLine2ChartSelectBean(bean: CandleLine.CandleLineBean): ChartSelectBean {
        val selectBean = ChartSelectBean()
        selectBean.lowPrice = bean.lowPrice
        selectBean.heightPrice = bean.heightPrice
        selectBean.openPrice = bean.openPrice
        selectBean.closePrice = bean.closePrice
        selectBean.timeMillis = bean.timeMills
        selectBean.yesterdayClose = bean.yesterdayPrice
        return selectBean
    }

    fun parseKData(srcDate: JSONObject): List<KEntity> {
        val data = ArrayList<KEntity>()
        // If "data" is missing or is not an array, the empty list is returned at once.
        val array = srcDate.optJSONArray("data") ?: return data
        for (i in 0 until array.length()) {
            val item = array.optJSONArray(i)
            // Rows are positional: columns 2, 3, 1, 4 as floats, then 6 and 0 as longs defaulting
            // to 0. Column 5 goes through its decimal string, so 0.1 stays 0.1 in the BigDecimal.
            // A missing or non-numeric column 5 defaults to 0.
            val entry = KEntity(item.optDouble(2).toFloat(), item.optDouble(3).toFloat(),
                    item.optDouble(1).toFloat(), item.optDouble(4).toFloat(),
                    item.optLong(6, 0), item.optLong(0, 0), 0F, BigDecimal(item.optDouble(5, 0.0).toString()))
            data.add(entry)
        }
        return data
    }

    fun parseTimeData(data: JSONObject): List<KEntity> {
        val res = ArrayList<KEntity>()
        val array = data.optJSONArray("data") ?: return res
        for (i in 0 until array.length()) {
            val item = array.optJSONArray(i)
            // The first two arguments are fixed at 0F. Then come columns 4 and 1 as floats, 3 and
            // 0 as longs, and 2 as a float. A missing long column gives 0, while a missing float
            // column gives NaN, because optDouble without a default returns NaN. Column 5 goes
            // through its decimal string as in parseKData.
            val entry = KEntity(0F, 0F,
                    item.optDouble(4).toFloat(), item.optDouble(1).toFloat(),
                    item.optLong(3), item.optLong(0), item.optDouble(2).toFloat(), BigDecimal(item.optDouble(5, 0.0).toString()))
            res.add(entry)
        }
        return res
    }

    /**
     * Unlike the CandleLineBean overload, this one also sets volume and total. Low, high, open and
     * close are narrowed to Float.
     */
    fun candleLine2ChartSelectBean(bean: KLineDataModel): ChartSelectBean {
        val selectBean = ChartSelectBean()
        selectBean.lowPrice = bean.low.toFloat()
        selectBean.heightPrice = bean.high.toFloat()
        selectBean.openPrice = bean.open.toFloat()
        selectBean.closePrice = bean.close.toFloat()
        selectBean.timeMillis = bean.dateMills.toLong()
        selectBean.yesterdayClose = bean.preClose
        selectBean.volume = bean.volume.toLong()
        selectBean.total = bean.total
        return selectBean
    }

    /**
     * Returns the first element the predicate accepts and stops scanning there. It returns null
     * for an empty list or when nothing matches. If E is nullable and a null element matches, the
     * result is also null, so it can't be told apart from no match.
     */
    fun <E> findItem(list: List<E>, predicate: (E) -> Boolean): E? {
        var target: E? = null
        for (e in list) {
            if (predicate(e)) {
                target = e
                break
            }
        }
        return target
    }
}
