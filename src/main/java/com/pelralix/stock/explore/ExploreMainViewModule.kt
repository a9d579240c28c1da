/*
 * Holds the explore screen's data as StateFlows that the UI can collect: one index value per
 * market and the homepage block list. Each fetch goes through QuotationRetrofit and is observed on
 * the main thread, and a success writes into the matching flow. The homepage request also passes
 * through CacheTransformer, keyed per user and language. Failures are logged, or reported to a
 * callback if one is given, and the flows keep their previous values.
 */
package com.pelralix.stock.explore

import androidx.lifecycle.ViewModel
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.explore.bean.ExploreMainDataBean
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow

class ExploreMainViewModule : ViewModel() {
    /**
     * Only these four markets have flows; a result for any other MarketType finds no entry, and
     * the ?. drops it.
     */
    var marketBeans: Map<MarketType, MutableStateFlow<MarketIndexBean?>> = mapOf(
        Pair(MarketType.HK, MutableStateFlow(null)),
        Pair(MarketType.US, MutableStateFlow(null)),
        Pair(MarketType.SH, MutableStateFlow(null)),
        Pair(MarketType.CTYPTO, MutableStateFlow(null))
    )

    /**
     * Stays null until the first successful homepage load.
     */
    val exploreMainDataBean = MutableStateFlow<List<ExploreMainDataBean>?>(null)

    /**
     * cb gets null on success or the Throwable on failure, after the flow is updated.
     */
    fun fetchMarketIndex(marketType: MarketType, cb: ((Throwable?) -> Unit)? = null) {
        QuotationRetrofit.getInstance()
            .fetchMarketIndex(marketType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<MarketIndexBean>() {
                override fun onSuccess(t: MarketIndexBean) {
                    marketBeans[marketType]?.value = t
                    cb?.invoke(null)
                }

                override fun handleError(e: Throwable) {
                    LogUtil.error(e, e.message)
                    cb?.invoke(e)
                }
            })
    }

    /**
     * The cache key joins the user id and the local language, so each user and language pair has
     * its own cached list.
     */
    fun getExploreHomePageData() {
        QuotationRetrofit.getInstance()
            .exploreHomePageData
            .compose(
                CacheTransformer<List<ExploreMainDataBean>>(
                    "EXPLORE_HOMEPAGE" + UserHelper.getUserId() + UserHelper.getLocalLanguage(),
                    ExploreHomePageTypeToken()
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<ExploreMainDataBean>>() {
                override fun onSuccess(t: List<ExploreMainDataBean>) {
                    exploreMainDataBean.value = t
                }

                // On error only the stack trace is printed and exploreMainDataBean is left
                // unchanged.
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Starts one separate request per market with no callback, so the results land in their flows
     * independently of one another.
     */
    fun loadMarketsData(vararg markets: MarketType) {
        markets.forEach { market ->
            fetchMarketIndex(market)
        }
    }
}
