/*
 * Binds one option row. It shows the exercise price as a percent with no decimals and the call and
 * put amounts as percents. Call and put time limits both come from the single callTimeLimit.
 */
package com.pelralix.stock.quotation.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.quotation.bean.CustomOptionListEntry

class StockOptionDetailListAdapter :
    BaseAdapter<CustomOptionListEntry>(R.layout.item_option) {


    override fun convert(helper: BaseViewHolder?, item: CustomOptionListEntry?) {
        data.indexOf(item)
        if (item != null) {
            // exercisePrice is forced non-null, so an entry without one throws when bound.
            helper?.setText(
                R.id.tvXQJ,
                NumberHelper.formatPercent(item.exercisePrice!!, 0)
            )
            // A missing amount shows the "- -" placeholder instead of a formatted percent.
            val tvCallMoneyStr: String = if (item.callMoney == null)
                "- -"
            else
                 NumberHelper.formatPercent(item.callMoney!!)

            // The put column reads upMoney.
            val tvPutMoneyStr: String = if (item.upMoney == null)
                "- -"
            else
                 NumberHelper.formatPercent(item.upMoney!!)
            helper?.setText(
                R.id.tvCallMoney,
                tvCallMoneyStr
            )
            helper?.setText(
                R.id.tvPutMoney,
                tvPutMoneyStr
            )

            // One time-limit string, built from callTimeLimit with the g_yue format, serves both
            // columns.
            val timeLimitStr: String
            if (item.callTimeLimit == null)
                timeLimitStr = "- -"
            else
                timeLimitStr = ResourceHelper.getString(R.string.g_yue, item.callTimeLimit)
            // Each side shows the limit only when its own amount exists. For example, callMoney
            // set and upMoney null gives the limit under call and "- -" under put.
            helper?.setText(
                R.id.tvCallTimeLimit,
                if (item.callMoney == null) "- -" else timeLimitStr
            )
            helper?.setText(
                R.id.tvPutTimeLimit,
                if (item.upMoney == null) "- -" else timeLimitStr
            )
        }
    }
}
