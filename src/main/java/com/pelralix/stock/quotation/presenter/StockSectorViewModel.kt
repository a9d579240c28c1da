/*
 * Keeps quotation state for the HK, US and SH markets in state flows. Each flow starts from cached
 * data and is refreshed by network requests. The init block reads the same cache keys that the
 * fetch methods pass to CacheTransformer, and each fetch writes its result into the matching flow
 * when it succeeds. loadMarketsData starts the index, statistics and movements fetches for each
 * market it is given. rankListByMarketType builds a sorted rank list from a market's index flow.
 */
package com.pelralix.stock.quotation.presenter

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.bean.MarketRankBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.bean.MarketStatisticsBean
import com.pelralix.stock.quotation.bean.MovementsBean
import com.pelralix.stock.quotation.bean.StatisticalCountBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class StockSectorViewModel : ViewModel() {

    //股市总览/排名
    var marketBeans: Map<MarketType, MutableStateFlow<MarketIndexBean?>> = mapOf(MarketType.HK to MutableStateFlow(null),
        MarketType.US to MutableStateFlow(null),
        MarketType.SH to MutableStateFlow(null))

    //行业分布/市场概况
    var marketStatisticsBeans: Map<MarketType, MutableStateFlow<MarketStatisticsBean?>> = mapOf(MarketType.HK to MutableStateFlow(null),
        MarketType.US to MutableStateFlow(null),
        MarketType.SH to MutableStateFlow(null))
    //异动
    var marketChangeBean: Map<MarketType, MutableStateFlow<List<MovementsBean>?>> = mapOf(MarketType.HK to MutableStateFlow(null),
        MarketType.US to MutableStateFlow(null),
        MarketType.SH to MutableStateFlow(null))

    //新股统计
    val newStockBean: MutableStateFlow<StatisticalCountBean?> = MutableStateFlow(null)


    /**
     * In this class it is read only by observerTest1, which maps it to whether it exceeds 10, so
     * the starting value 1 maps to false.
     */
    var testStatus = MutableStateFlow<Int>(1)

    /**
     * Only fetchMarketIndex uses it, as the fourth argument to its CacheTransformer.
     */
    var autoTip = true


    init {
        Log.d("TestStart", "StockSectorViewModel: init "+this.hashCode())
        // Each market's cache key is QUOTATION_INDEX plus its type, the same string
        // fetchMarketIndex passes to CacheTransformer; if the cache returns null, the flow stays
        // null.
        marketBeans.forEach { (t, u) ->
            CacheHelp.getCache("QUOTATION_INDEX${t.type}", object : TypeToken<MarketIndexBean>() {})?.let {
                u.value = it
            }
        }
        marketStatisticsBeans.forEach { (t, u) ->
            CacheHelp.getCache("MARKET_STATISTICS${t.type}", object : TypeToken<MarketStatisticsBean>() {})?.let {
                u.value = it
            }
        }
        // The movements cache holds the whole PageResult, but the flow keeps only its data list,
        // the same value fetchMarketMovements stores.
        marketChangeBean.forEach { (t, u) ->
            CacheHelp.getCache("QUOTATION_MOVEMENTS${t.type}", object : TypeToken<PageResult<MovementsBean>>() {})?.let {
                u.value = it.data
            }
        }

    }

    /**
     * 异动列表
     */
    private fun fetchMarketMovements(marketType: MarketType) {

        // The value 60 * 60 * 10 (36000) goes to CacheTransformer here and in fetchMarketIndex,
        // but not in fetchMarketStatistics.
        QuotationRetrofit.getInstance().movements(marketType.type, 0, 3)//市场异动
            .compose(CacheTransformer("QUOTATION_MOVEMENTS${marketType.type}",
                object : TypeToken<PageResult<MovementsBean>>() {}, 60 * 60 * 10))
            .subscribe(object : BaseSingleObserver<PageResult<MovementsBean>>() {
                override fun onSuccess(t: PageResult<MovementsBean>) {
                    marketChangeBean[marketType]?.value = t.data
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * 市场概况
     */
    private fun fetchMarketStatistics(marketType: MarketType, cb: ((Throwable?) -> Unit)?) {
        // The main-thread switch comes before the cache step here, which is the reverse of
        // fetchMarketIndex.
        QuotationRetrofit.getInstance().getMarketStatistics(marketType.type)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(CacheTransformer("MARKET_STATISTICS${marketType.type}", object : TypeToken<MarketStatisticsBean>() {}))
            .subscribe(object : BaseSingleObserver<MarketStatisticsBean>() {
                override fun onSuccess(t: MarketStatisticsBean) {
                    marketStatisticsBeans[marketType]?.value = t
                    cb?.invoke(null)
                }

                override fun handleError(e: Throwable) {
                    cb?.invoke(null)
                }
            })
    }

    /**
     * 板块指数
     */
    fun fetchMarketIndex(marketType: MarketType, cb: ((Throwable?) -> Unit)? = null) {

        // On success cb gets null after the flow is updated. On error it gets the exception after
        // it is logged, so a caller can tell the two cases apart. When cb is null, no callback is
        // made.
        QuotationRetrofit.getInstance().fetchMarketIndex(marketType)
            .compose(CacheTransformer("QUOTATION_INDEX${marketType.type}", object : TypeToken<MarketIndexBean>() {}, 60 * 60 * 10, autoTip))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<MarketIndexBean>() {
                override fun onSuccess(marketIndexBean: MarketIndexBean) {
                    // Setting this value makes every list returned by rankListByMarketType for
                    // this market recompute.
                    marketBeans[marketType]?.value=marketIndexBean
                    cb?.invoke(null)
                }

                override fun handleError(e: Throwable) {
                    LogUtil.error(e, e.message)
                    cb?.invoke(e)
                }
            })
    }

    /**
     * The markets come after cb by position, so a caller with no callback passes null first. Each
     * market starts three separate requests, but only the index request gets cb, so cb runs at
     * most once per market. For HK and US that means up to twice, in whatever order the responses
     * finish.
     */
    fun loadMarketsData(cb: ((Throwable?) -> Unit)? =null, vararg markets: MarketType) {
        markets.forEach {
            fetchMarketIndex(it, cb)
            fetchMarketStatistics(it,null)
            fetchMarketMovements(it)
        }
    }
    fun observerTest1():Flow<Boolean>{
        return testStatus.map { it>10 }
    }



    /**
     * Only HK, US and SH have flows in marketBeans, so any other type throws at the !! below. The
     * suspending stateIn runs in viewModelScope and returns after the first list is computed.
     * After that, the list follows each index update until the view model is cleared.
     */
    suspend fun rankListByMarketType(marketType: MarketType):StateFlow<List<MarketRankBean?>> {
        val marketIndexBeanFlow =marketBeans[marketType]!!
        return marketIndexBeanFlow.map {
            val combinedList = mutableListOf<MarketRankBean?>()
            // A null index bean, as before any cache or fetch result arrives, gives an empty list.
            it?.let { bean->
                when (marketType) {
                    MarketType.HK -> {
                        bean.hkWrntAmount?.let { combinedList.add(it) }
                        bean.etfStks?.let { combinedList.add(it) }
                        bean.stks?.let { combinedList.add(it) }
                        bean.mainBoardStks?.let { combinedList.add(it) }
                        bean.gemStks?.let { combinedList.add(it) }
                    }
                    MarketType.US -> {
                        bean.usHotStks?.let { combinedList.add(it) }
                        bean.stks?.let { combinedList.add(it) }
                        bean.usChStks?.let { combinedList.add(it) }
                        bean.usTechStks?.let { combinedList.add(it) }
                        bean.usOtc?.let { combinedList.add(it) }
                    }
                    else -> {
                        bean.shMarketRankBean?.let { combinedList.add(it) }
                        bean.szMarketRankBean?.let { combinedList.add(it) }
                        bean.szAmountStock?.let { combinedList.add(it) }
                    }
                }
            }

            if (combinedList.isNotEmpty()) {
                // 删除所有的空数据
                combinedList.removeAll {
                    it == null
                }
            }
            // The sort is stable, so beans with equal order keep the insertion order above; for
            // example, orders 3, 1, 2 become 1, 2, 3.
            combinedList.sortWith(RankOrderComparator)
            combinedList
        }.stateIn(viewModelScope)
    }
}
