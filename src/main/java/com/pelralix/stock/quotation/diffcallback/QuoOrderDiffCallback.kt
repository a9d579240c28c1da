/*
 * Diffs lists of order-bean and Fragment pairs by looking only at the bean in each pair, compared
 * with ==. Because the item check and the content check are identical, a row that matches is never
 * reported as changed, and the Fragment part of the pair has no effect on the result.
 */
package com.pelralix.stock.quotation.diffcallback

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.pelralix.stock.quotation.StockOptionOrderBean

@StabilityInferred(parameters = 0)
class QuoOrderDiffCallback(
    var oldList: List<Pair<StockOptionOrderBean, Fragment>>,
    var newList: List<Pair<StockOptionOrderBean, Fragment>>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // == delegates to StockOptionOrderBean.equals, so identity follows however that class
        // defines equality.
        return oldList[oldItemPosition].first == newList[newItemPosition].first
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This is the same test as areItemsTheSame, so matched rows never get a content-change
        // update.
        return oldList[oldItemPosition].first == newList[newItemPosition].first
    }
}
