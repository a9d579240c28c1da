/*
 * Shows a list of spot coin holdings, sorted and filtered. Each setData call sorts the list by
 * balance_convert, largest first, and keeps that unfiltered list in srcData. It then runs the two
 * predicates in filters over it, in slot order, before handing the result to the base adapter.
 * filterBy and filterByIgnore each replace one slot and re-run setData on srcData, so the search
 * and the hide-zero filter combine rather than overwrite each other. convert draws one row and
 * masks every amount when the user's see-detail preference is off.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.FontFormat
import com.pelralix.stock.quotation.bean.BBFlutterBean

import java.util.Locale

import kotlin.math.abs

class InternalSelfBBAccountAdapter() :
    BaseAdapter<BBFlutterBean.AssetsListDTO>(R.layout.item_internal_self_bb_account) {

    /**
     * Holds the last unfiltered, sorted list so that later filter changes can be re-applied to it;
     * it stays null until setData is first called.
     */
    var srcData: MutableList<BBFlutterBean.AssetsListDTO>? = null

    // Slot 0: coin search filter, slot 1: hide-zero-balance filter
    private val filters = mutableListOf<(item: BBFlutterBean.AssetsListDTO) -> Boolean>(
        { true }, { true }
    )

    /**
     * A null query matches every row; otherwise a row matches when its coin contains the query in
     * all-upper or all-lower form, so "btc" and "BTC" both match a coin of "BTC".
     */
    fun filterBy(str: String?) {
        filters[0] = {
            str?.let { s ->
                (it.coin ?: "").contains(s.uppercase(Locale.getDefault())) or
                    (it.coin ?: "").contains(s.lowercase(Locale.getDefault()))
            } ?: true
        }
        setData(srcData)
    }

    /**
     * With ignore true, only rows whose balance parses above zero stay, and a null balance counts
     * as 0 and is dropped; with ignore false every row passes.
     */
    fun filterByIgnore(ignore: Boolean) {
        filters[1] = {
            if (ignore) {
                (it.balance?.toDouble() ?: 0.0) > 0
            } else true
        }
        setData(srcData)
    }

    override fun convert(helper: BaseViewHolder?, item: BBFlutterBean.AssetsListDTO?) {

        // Read again on every bind and defaulting to true when unset; false replaces all amounts
        // with asterisks.
        val seeBalance = SpHelper.getUserBoolean("USER_SEE_TRADE_DETAIL", true)
        val totalProfitRateNum = (item?.total_profit_rate?.toDouble() ?: 0.0)
        helper?.apply {
            setText(R.id.tvLine1, item?.coin?.uppercase(Locale.getDefault()))
            setText(
                R.id.tvCardLine2_1,
                if (seeBalance) {
                    FontFormat.fontSizeColor(
                        ColorHelper.getColor(R.color.fit_text_color_7c),
                        12,
                        item?.balance ?: "0.00",
                        "",
                        if (TextUtils.isEmpty(item?.balance_convert)) {
                            "≈" + "0.000000" + "USDT"
                        } else {
                            "≈" + NumberUtils.formatnum2thousand(
                                (item?.balance_convert?.toDouble() ?: 0.0),
                                6,
                                true
                            ) + "USDT"
                        }
                    )
                } else {
                    FontFormat.fontSizeColor(
                        ColorHelper.getColor(R.color.fit_text_color_7c),
                        12,
                        "*****",
                        "",
                        "*****"
                    )
                }
            )
            // The raw rate is divided by 100 before formatting, so a stored 12.5 is passed on as
            // 0.125.
            val totalProfitRateStr = if (seeBalance) {
                if (item?.total_profit_rate != null)
                    NumberUtils.formatPercentWithSign((item.total_profit_rate?.toDouble() ?: 0.0) / 100) else "0.00"
            } else {
                "****"
            }
            setText(
                R.id.tvCardLine2_2,
                "${totalProfitRateStr}(${ResourceHelper.getString(R.string.internal_lj)})"
            )
            // The colour comes from the numeric rate even when the text is masked, and a null rate
            // counts as 0.
            setTextColor(R.id.tvCardLine2_2, ColorHelper.getColorByCompare(totalProfitRateNum))
            setText(
                R.id.tvCardLine3_2,
                if (seeBalance) (if (!TextUtils.isEmpty(item?.total_cost)) NumberUtils.formatnum2thousand(
                    item!!.total_cost!!.toDouble(), 2, true
                ) else "0.00") + "USDT" else "*****"
            )
            setText(
                R.id.tvCardLine3_3,
                if (seeBalance) "${(item?.total_profit)?.let { NumberUtils.formatWithSign(it.toDouble(),2) } ?: "0.00"}USDT" else "*****"
            )

            // The bar shows cost as a share of |cost|+|profit|, truncated. For example, cost 300
            // and profit -100 give 30000/400 = 75. When both are 0, 0/0 is NaN and toInt() yields
            // 0.
            val progress = getView<ProgressBar>(R.id.preIpoLayout)
            progress.progress = ((abs(item?.total_cost?.toDouble() ?: 0.0) * 100) / (abs(
                item?.total_cost?.toDouble() ?: 0.0
            ) + abs(item?.total_profit?.toDouble() ?: 0.0))).toInt()
        }
    }

    /**
     * Sorting by the negated value gives descending order with null treated as 0, and it reorders
     * the caller's own list in place.
     */
    override fun setData(data: MutableList<BBFlutterBean.AssetsListDTO>?) {
        if (data != null && data.size > 1) {
            data.sortBy { -(it.balance_convert?.toDouble() ?: 0.0) }
        }
        srcData = data
        // The fold narrows the list through each predicate in turn, copying at each step; null
        // data stays null all the way through.
        super.setData(
            filters.fold(data) { list, filter ->
                list?.filter(filter)?.toMutableList()
            }
        )
    }
}
