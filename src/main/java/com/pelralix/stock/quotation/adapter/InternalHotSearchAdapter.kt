/*
 * Shows each hot-search entry as a clickable TextView with a name, a sign and the change percent,
 * using the same sign rule as the history adapter.
 */
package com.pelralix.stock.quotation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.main.bean.HotSearchBean

class InternalHotSearchAdapter : BaseAdapter<HotSearchBean>(R.layout.item_hot_search_internal) {
    override fun convert(helper: BaseViewHolder?, item: HotSearchBean?) {
        item?.run {
            helper?.addOnClickListener(R.id.tv)?.itemView?.findViewById<TextView>(R.id.tv)?.apply {
                // Storing the bean in the view's tag lets a click handler read it straight from
                // the view.
                tag = item
                // Falls back to assetId when the name is null.
                text = "${name?:assetId} ${if (changePercent>=0) "+" else ""}${NumberFormatUtils.formatPercent(changePercent)}"
            }
        }
    }
}
