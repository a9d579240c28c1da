/*
 * Fills in price change figures for the news rows on screen when a search list stops scrolling. On
 * idle, onScrollStateChanged collects the ids of the visible items through the subclass's getId
 * and passes them to getInfoStockStatus. That method sends the same ids to
 * LocalFollowManager.fetchMarketQuotation three times, for the HK, SZ and US markets. Each request
 * runs on the io scheduler and delivers its result on the main thread. The three replies arrive
 * independently and in any order, and each one writes only to the rows it matches.
 */
package com.pelralix.stock.quotation.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.adapter.InternalSearchNewsHeadlinesWithPicAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean
import com.pelralix.stock.quotation.helper.LocalFollowManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class SearchInlineNewsLoadMiniScrollListener<T> : RecyclerView.OnScrollListener(){

    /**
     * 获取可见项id
     */
    fun getIds(first: Int, last: Int, adapter: BaseAdapter<T>): List<String> {
        // Keeps the ids of items whose index lies in first..last, inclusive, in list order.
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

    /**
     * 拉资产报价接口
     */
    fun getInfoStockStatus(ids: MutableList<String>, adapter : RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // An empty id list starts no requests.
        if(ids.isEmpty())
            return
        // The three requests share one adapter, so rows with a match in any market receive a
        // quote, and a later reply overwrites a row that was matched earlier.
        LocalFollowManager.getInstance().fetchMarketQuotation(MarketType.HK, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<BaseStockBean>>() {
                // Each returned bean updates only the rows whose newNews.stockCode equals its
                // assetId, ignoring case. It sets their quote to changePercent and then refreshes
                // the whole adapter. Adapters that are not
                // InternalSearchNewsHeadlinesWithPicAdapter are left unchanged.
                override fun onSuccess(list: List<BaseStockBean>) {
                    try{
                        for (bean1 in list) {
                            if(adapter is InternalSearchNewsHeadlinesWithPicAdapter){
                                adapter.data.filter {
                                    it.newNews.stockCode.equals(bean1.assetId,true)
                                }.forEach { t ->
                                    t.newNews.quote = bean1.changePercent
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

                // A failure is only logged; rows keep whatever quote they already had.
                override fun handleError(e: Throwable) {
                    LogUtil.info("xyz error :" + e.toString())
                }
            })

        // Same handling as the HK request above, for the SZ market.
        LocalFollowManager.getInstance().fetchMarketQuotation(MarketType.SZ, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<BaseStockBean>>() {
                override fun onSuccess(list: List<BaseStockBean>) {
                    try{
                        for (bean1 in list) {
                            if(adapter is InternalSearchNewsHeadlinesWithPicAdapter){
                                adapter.data.filter {
                                    it.newNews.stockCode.equals(bean1.assetId,true)
                                }.forEach { t ->
                                    t.newNews.quote = bean1.changePercent
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

                override fun handleError(e: Throwable) {
                    LogUtil.info("xyz error :" + e.toString())
                }
            })

        // Same handling again, for the US market.
        LocalFollowManager.getInstance().fetchMarketQuotation(MarketType.US, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<BaseStockBean>>() {
                override fun onSuccess(list: List<BaseStockBean>) {
                    try{
                        for (bean1 in list) {
                            if(adapter is InternalSearchNewsHeadlinesWithPicAdapter){
                                adapter.data.filter {
                                    it.newNews.stockCode.equals(bean1.assetId,true)
                                }.forEach { t ->
                                    t.newNews.quote = bean1.changePercent
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

                override fun handleError(e: Throwable) {
                    LogUtil.info("xyz error :" + e.toString())
                }
            })
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, loadAll: Boolean) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
            // Without a LinearLayoutManager, or when nothing is visible, the positions are -1 and
            // no request is made.
            if (firstVisibleItem == -1 || lastVisibleItem == -1) {
                return
            }
            val adapter = recyclerView.adapter as? BaseAdapter<T> ?: return
            // Unlike LoadMiniScrollListener, this copies every visible id, without skipping any,
            // into the mutable list that getInfoStockStatus takes.
            val filteredIds = mutableListOf<String>()
            getIds(firstVisibleItem, lastVisibleItem, adapter).forEach {
                    filteredIds.add(it)
            }
            getInfoStockStatus(filteredIds, adapter)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Scroll events from the framework always use loadAll = false.
        onScrollStateChanged(recyclerView, newState, false)
    }
    abstract fun getId(bean: T): String
}
