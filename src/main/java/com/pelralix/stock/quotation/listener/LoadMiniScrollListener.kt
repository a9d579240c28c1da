/*
 * Loads mini chart data for the rows on screen each time a list stops scrolling. On idle it reads
 * the visible range from a LinearLayoutManager, maps the adapter items in that range to ids
 * through the subclass's getId, and passes them with the adapter to SimpleBrokenLine.loadStocks.
 */
package com.pelralix.stock.quotation.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

abstract class LoadMiniScrollListener<T> : RecyclerView.OnScrollListener(){

    /**
     * 获取可见项id
     */
    fun getIds(first: Int, last: Int, adapter: BaseAdapter<T>): List<String> {
        // Walks the whole list and keeps the ids of items whose index lies in first..last,
        // inclusive. For example, first 2 and last 4 give three ids.
        return adapter.data.let {
            val list = mutableListOf<String>()
            it.forEachIndexed { index, item ->
                if (index in first..last) {
                    list.add(getId(item))
                }
            }
            list
        }
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, loadAll: Boolean) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LogUtil.debug("onScrollStateChanged onChanged")
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Without a LinearLayoutManager, or when nothing is visible, the positions are -1 and
            // nothing is loaded.
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
            if (firstVisibleItem == -1 || lastVisibleItem == -1) {
                return
            }
            val adapter = recyclerView.adapter as? BaseAdapter<T> ?: return
            // Unless loadAll is true, ids that are already keys in SimpleBrokenLine.stockDatas are
            // skipped.
            SimpleBrokenLine.loadStocks(getIds(firstVisibleItem, lastVisibleItem, adapter).filter {
                //只加载空阴影数据
                !SimpleBrokenLine.stockDatas.containsKey(it) || loadAll
            }, adapter)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Scroll events from the framework always use loadAll = false.
        onScrollStateChanged(recyclerView, newState, false)
    }

    abstract fun getId(bean: T): String
}
