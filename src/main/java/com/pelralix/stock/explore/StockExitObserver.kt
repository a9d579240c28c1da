/*
 * Copies each followed stock's existence flag onto the adapter rows with the same stock code, then
 * refreshes the whole list.
 */
package com.pelralix.stock.explore

import com.pelralix.stock.explore.adapter.ExploreHKIPOAdapter
import com.pelralix.stock.main.bean.FollowBean
import com.pelralix.stock.main.net.BaseSingleObserver

internal class StockExitObserver(
        private val adapter: ExploreHKIPOAdapter?
) : BaseSingleObserver<List<FollowBean?>>() {
    override fun onSuccess(followBeanList: List<FollowBean?>) {
        // A later duplicate assetId overwrites an earlier one, and a null bean stores null under a
        // null key.
        val stocks = LinkedHashMap<String?, Boolean?>()
        for (followBean in followBeanList) {
            stocks[followBean?.assetId] = followBean?.isExist
        }
        val iterator = adapter!!.data.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val `is` = stocks[next.stockCode]
            // Rows with no match, or with a null flag, keep their current exist value.
            if (`is` != null) {
                next.exist = `is`
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun handleError(e: Throwable) {}
}
