/*
 * Shows each stock as one TextView reading its name, then a sign, then the formatted change
 * percent. Zero and positive values get a "+"; negative values get no extra sign. Taps on the view
 * go to the adapter's child-click listener.
 */
package com.pelralix.stock.quotation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.quotation.bean.BaseStockBean

class InternalHistorySearchAdapter : BaseAdapter<BaseStockBean>(R.layout.item_history_search_internal) {
    override fun convert(helper: BaseViewHolder?, item: BaseStockBean?) {
        item?.run {
            helper?.addOnClickListener(R.id.tv)?.itemView?.findViewById<TextView>(R.id.tv)?.text = "${name} ${if (changePercent>=0) "+" else ""}${NumberFormatUtils.formatPercent(changePercent)}"
        }
    }
}
