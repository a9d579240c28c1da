/*
 * Shows info titles in an endlessly repeating list. The item count is Integer.MAX_VALUE, and
 * positions are wrapped by modulo onto the real data, so the same titles cycle as the list
 * scrolls.
 */
package com.pelralix.stock.quotation.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.main.bean.InfoBean

open class InternalSearchInfoAdapter : BaseAdapter<InfoBean>(R.layout.item_internal_search_info){

    override fun getItemViewType(position: Int): Int {

        var count = headerLayoutCount + data.size
        if (count <= 0) {
            count = 1
        }
        // Example: 1 header and 4 items give a count of 5, so position 12 maps to 2. The count is
        // forced to at least 1 so the modulo never divides by zero.
        var realPosition = position % count
        return super.getItemViewType(realPosition)
    }

    override fun convert(helper: BaseViewHolder?, item: InfoBean) {
        // Strips every whitespace character from the title, spaces included, before it is shown.
        helper?.setText(R.id.tvContent, item.title?.replace("\\s".toRegex(), ""))
    }

    open override fun getItem(position: Int): InfoBean? {
        // Example: with 3 items, position 7 returns data[1].
        var realPosition = position % data.size
        return data[realPosition]
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun setData(data: MutableList<InfoBean>?) {
        super.setData(data)
    }

}
