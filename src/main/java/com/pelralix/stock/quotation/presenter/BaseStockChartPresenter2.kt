/*
 * Loads a stock's or option's chart data for one chart type at a time (K-line, one-day
 * time-sharing or five-day), shows any cached copy to the view at once, and then fetches fresh
 * data. callServer is the entry point: it cancels the previous request held in mMainDisposable,
 * records the new mMainChartType, reads the cache under getCacheKey and picks a fetch method by
 * sub-type (option, OTC or ordinary stock). Each fetch passes through CacheTransformer under the
 * same key, switches to the main thread, and in its callbacks drops results when mMainChartType
 * has changed since the request began. Results then go to displayKQuotation or
 * displayDayQuotation, and loadStatus is updated. Pushed one-day updates enter through
 * updateTimeSharing, which calls callServer again at most once per minute change.
 */
package com.pelralix.stock.quotation.presenter

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.baseclass.BasePresenter
import com.pelralix.stock.common.constant.ChartType
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TimeSharingApiBean
import com.pelralix.stock.main.bean.TimeSharingApiOptionBean
import com.pelralix.stock.main.bean.TimeSharingBean
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.bean.OptionKLineBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.quotation.view.IBaseChartView2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * The presenter keeps the market, asset id, sub-type and opening status it was built with; the
 * option branches use mSymbol instead of mAssetId as the asset identity, so setSymbol must be
 * called before any option request.
 */
open class BaseStockChartPresenter2<T : IBaseChartView2>(
    var mMarketType: MarketType,
    var mAssetId: String,
    var mSubType: Int = 0,
    var mOpeningStatus: Int,
    baseView:T
) : BasePresenter<T>(baseView) {
    /**
     * Holds the one chart request in flight; callServer disposes it before it starts another, so
     * only the latest chart type's request keeps running.
     */
    var mMainDisposable: Disposable? = null
    /**
     * Subclasses override this to change the K-line point count; by default it is the count of
     * ChartType.K_SMALL.
     */
    open fun getKPointNum() = ChartType.K_SMALL.pointNum
    /**
     * Starts as LOADING; the fetch callbacks move it to SUCCESS, EMPTY_DATA or FAILED, always on
     * the main thread because each chain observes on AndroidSchedulers.mainThread().
     */
    var loadStatus = MutableLiveData<LoadStatusEnum>(LoadStatusEnum.LOADING)
    /**
     * Every fetch callback compares against this field, so it decides which responses still reach
     * the view; getCacheKey also reads it to build keys.
     */
    var mMainChartType = MainChartType.ONE_DAY
    /**
     * For options this value replaces mAssetId in cache keys, push subscriptions and push
     * validation; a null value becomes an empty string in the fetch and subscribe calls.
     */
    var mSymbol: String? = ""
    fun clearData() {}
    /**
     * Open status for OTC sessions; fetchOtcOneDayQuotation overwrites it, and callServer and
     * getSessionID map it through getOtcSelectedSessionId unless it equals OPENING.
     */
    var mOTCOpenStatus = 2
    var currentPanel: PanelBean? = null
    /**
     * Sets the option symbol that the option fetches, cache keys and push subscriptions read.
     */
    fun setSymbol(symbol: String) {
        this.mSymbol = symbol
    }

    /**
     * Must run on the main thread, because it sets loadStatus.value directly; shouldReload false
     * is the silent refresh used after a push, which leaves the loading state alone.
     */
    fun callServer(type: MainChartType, shouldReload: Boolean = true) {
        mMainDisposable?.dispose()
        clearData()
        // The type is stored before any getCacheKey call, because getCacheKey builds its key from
        // mMainChartType; with the old type stored, the cache would be read under the previous
        // chart's key.
        mMainChartType = type
        var hadCache = false
        // K-line types read the cache first and then fetch 500 bars; options use the symbol-based
        // cache and endpoint, other assets use the market and asset id.
        if (type.isKType()) {
            // 999: 期权
            if (mSubType == StockSubType.STOCK_TYPE_OPTION) {
                //读缓存
                val cacheData: List<OptionKLineBean>? =
                    CacheHelp.getCache("K_LINE_OPTION" + mSymbol + type.flag,
                        object : TypeToken<List<OptionKLineBean>>() {})
                // getCache gives null when nothing is stored, and then the chart waits for the
                // network and the loading state is shown.
                if(cacheData!=null){
                    // The cached option bars are converted the same way fetchOptionKQuotation2
                    // converts fresh ones: open, close, high and previous close pass through
                    // formatUsOptPrice as strings and are parsed back to Float, while low, time,
                    // volume and moving averages are copied as they are.
                    val listOpt: MutableList<KQuotationBean> =
                        java.util.ArrayList<KQuotationBean>()
                    for (i in cacheData.indices) {
                        val kQuotationBean = KQuotationBean()
                        kQuotationBean.openPrice =
                            NumberHelper.formatUsOptPrice(cacheData[i].open.toString()).toFloat()
                        kQuotationBean.closePrice =
                            NumberHelper.formatUsOptPrice(cacheData[i].close.toString()).toFloat()
                        kQuotationBean.highPrice =
                            NumberHelper.formatUsOptPrice(cacheData[i].high.toString()).toFloat()
                        kQuotationBean.yesterdayPrice =
                            NumberHelper.formatUsOptPrice(cacheData[i].preClose.toString())
                                .toFloat()
                        kQuotationBean.lowPrice = cacheData[i].low
                        kQuotationBean.timeMillis = cacheData[i].timeMillis
                        kQuotationBean.turnover = cacheData[i].amount.toDouble()
                        kQuotationBean.volume = cacheData[i].volume
                        kQuotationBean.ma5 = cacheData[i].ma5
                        kQuotationBean.ma10 = cacheData[i].ma10
                        kQuotationBean.ma20 = cacheData[i].ma20
                        listOpt.add(kQuotationBean)
                    }
                    // A cache entry that converts to an empty list neither updates the chart nor
                    // counts as a cache hit.
                    if (ValidateUtil.validList(listOpt)) {
                        displayKQuotation(listOpt)
                        hadCache = true
                    }
                }
                // The option fetch writes under "K_LINE_OPTION" + symbol + flag, the same pattern
                // the read above uses, so the next call finds what this one stored.
                mMainDisposable = fetchOptionKQuotation2(mSymbol ?: "", 500, type.flag)
            }else{
                val cacheData: PageResult<KQuotationBean>? = CacheHelp.getCache(
                    getCacheKey(0),
                    object : TypeToken<PageResult<KQuotationBean>>() {})
                // A cached page counts only if its data list is valid; an empty page leaves
                // hadCache false, so a full reload still shows LOADING.
                if (cacheData != null && ValidateUtil.validList(cacheData.data)) {
                    displayKQuotation(cacheData.data.toMutableList())
                    hadCache = true
                }
                // The adjust type is read from the view; if mView is not an IBaseChartView2 the
                // safe cast passes null.
                mMainDisposable = fetchKQuotation2(type.flag, 500, (mView as? IBaseChartView2)?.adjustType)
            }

        } else if (type == MainChartType.ONE_DAY) {
            //从缓存中获取
            if (mSubType == StockSubType.STOCK_TYPE_OPTION) {
                // The session id is 1 while the market is OPENING, otherwise MarketOpenStatus maps
                // the open status, and it becomes part of the one-day cache key, so each session
                // is cached apart.
                val sessionId =
                    if (mOpeningStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getSessionId(
                        mOpeningStatus
                    )
                val cacheData = CacheHelp.getCache<TimeSharingApiOptionBean>(
                    getCacheKey(
                        sessionId
                    ), object : TypeToken<TimeSharingApiOptionBean>() {})
                if (cacheData != null && ValidateUtil.validList(cacheData.data)) {
                    val list = mutableListOf<TimeSharingBean>()
                    // Option points are converted into the common TimeSharingBean so that
                    // displayDayQuotation can draw them like stock data.
                    for (i in cacheData.data.indices) {
                        val timeSharingBean = TimeSharingBean()
                        timeSharingBean.averagePrice = cacheData.data[i].avgPrice
                        timeSharingBean.nowPrice = cacheData.data[i].price
                        timeSharingBean.timeMillis = cacheData.data[i].timeMillis
                        timeSharingBean.volume = cacheData.data[i].volume
                        // The open value is derived as price minus change; for example price 5.20
                        // and change 0.30 give an open of 4.90.
                        timeSharingBean.open = (cacheData.data[i].price - cacheData.data[i].change).toFloat()
                        timeSharingBean.total = 0.0
                        list.add(timeSharingBean)
                    }
                    val tsaBean = TimeSharingApiBean()
                    tsaBean.data = list
                    // A missing previous close becomes 0f rather than null.
                    tsaBean.preClose = cacheData.preClose?.toFloat() ?: 0f
                    displayDayQuotation(tsaBean)
                    hadCache = true
                }
                mMainDisposable = fetchOptionOneDayQuotation(shouldReload, mSymbol?:"", type.flag)
            } else if (mSubType == StockSubType.STOCK_TYPE_OTC) {
                // OTC uses its own status field and getOtcSelectedSessionId, so its session id,
                // and with it its cache key, can differ from the one mOpeningStatus gives.
                val sessionId =
                    if (mOTCOpenStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getOtcSelectedSessionId(
                        mOTCOpenStatus
                    )
                //有缓存的情况下返回缓存的数据，无缓存则不返回缓存的数据
                val cacheData: TimeSharingApiBean.SrcData? = CacheHelp.getCache<TimeSharingApiBean.SrcData>(getCacheKey(sessionId), TypeToken.get(TimeSharingApiBean.SrcData::class.java))//从缓存中获取
                if (cacheData != null) {
                    // cover() turns the cached SrcData into a TimeSharingApiBean, and only a bean
                    // with a valid data list is shown.
                    val cacheTimeSharingApiBean = cacheData.cover()
                    if (ValidateUtil.validList(cacheTimeSharingApiBean.data)) {
                        displayDayQuotation(cacheTimeSharingApiBean)
                        hadCache = true
                    }
                }

                // The OTC fetch also stores mOTCOpenStatus again, so later getSessionID calls
                // match this request.
                mMainDisposable = fetchOtcOneDayQuotation(shouldReload, mOTCOpenStatus)
            } else {
                // The same session rule as the option branch: 1 when OPENING, otherwise the mapped
                // session id, which selects the cache entry read below.
                var sessionId =
                    if (mOpeningStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getSessionId(
                        mOpeningStatus
                    )
                LogUtil.info("QuotationChart", "fetchOneDayQuotation cache0")
                //有缓存的情况下返回缓存的数据，无缓存则不返回缓存的数据
                val cacheData: TimeSharingApiBean.SrcData? = CacheHelp.getCache<TimeSharingApiBean.SrcData>(getCacheKey(sessionId), object : TypeToken<TimeSharingApiBean.SrcData>() {})//从缓存中获取
                if (cacheData != null) {
                    LogUtil.info("QuotationChart", "fetchOneDayQuotation cache1")
                    val cacheTimeSharingApiBean = cacheData.cover()
                    if (ValidateUtil.validList(cacheTimeSharingApiBean.data)) {
                        displayDayQuotation(cacheTimeSharingApiBean)
                        hadCache = true
                    }
                }
                // With shouldReload false this fetch neither changes loadStatus on success nor
                // subscribes to the push again.
                mMainDisposable = fetchOneDayQuotation2(shouldReload)
            }
        } else if (type == MainChartType.FIVE_DAY) {
            // The five-day view has no cache read, so it always waits for the network, and
            // loadStatus shows LOADING whenever shouldReload is true.
            mMainDisposable = fetchFiveDayQuotation()
        }
        // With a cached chart on screen no loading indicator is shown; it appears only for a
        // requested reload when nothing valid was cached.
        if (shouldReload && !hadCache) loadStatus.value = LoadStatusEnum.LOADING
    }


    /**
     * CacheTransformer stores the page under getCacheKey(0), the key that callServer reads for
     * non-option K-lines, and the subscriber is bound to the lifecycle through
     * getLifecycleTransformer.
     */
    private fun fetchKQuotation2(type: String, count: Int, adjust: String?): Disposable {
        return QuotationRetrofit.getInstance().fetchKQuotation(
            mMarketType,
            mAssetId,
            type,
            adjust,
            0,
            count
        )
            .compose(
                CacheTransformer(
                    getCacheKey(0),
                    object : TypeToken<PageResult<KQuotationBean>>() {
                    },
                    43200
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<PageResult<KQuotationBean>>() {
                override fun onSuccess(pageResult: PageResult<KQuotationBean>) {
                    // The flag is mapped back to a chart type; if the user has switched charts
                    // since the request started, the stale page is dropped.
                    if (mMainChartType != MainChartType.getByFlag(type)) {
                        return
                    }
                    // A null data list is treated as empty, which sets EMPTY_DATA rather than
                    // failing.
                    val list = pageResult.data ?: mutableListOf()
                    if (ValidateUtil.validList(list)) {
                        loadStatus.value = LoadStatusEnum.SUCCESS
                        displayKQuotation(list)
                    } else {
                        loadStatus.value = LoadStatusEnum.EMPTY_DATA
                    }
                    subscribeKline(mMainChartType)

                }

                // Errors from a request for a chart that is no longer shown are ignored, so they
                // cannot mark the current chart FAILED.
                override fun handleError(e: Throwable?) {
                    if (mMainChartType != MainChartType.getByFlag(type)) {
                        return
                    }
                    loadStatus.value = LoadStatusEnum.FAILED
                    LogUtil.error(e, e?.message)
                }

            })
    }

    /**
     * Unlike the other cached fetches, no third argument is passed to CacheTransformer here; the
     * key matches the one callServer reads for option K-lines.
     */
    private fun fetchOptionKQuotation2(symbol: String, count: Int, type: String): Disposable {
        return QuotationRetrofit.getInstance().fetchOptionKQuotation(
            symbol,
            type,
            count
        )
            .compose(
                CacheTransformer(
                    "K_LINE_OPTION" + symbol + type,
                    object : TypeToken<List<OptionKLineBean>>() {})
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<Any>() {
                // The stream is typed as Any, so the result is cast to a list of option bars and
                // handed to the typed overload below.
                override fun onSuccess(t: Any) {
                    onSuccess(t as List<OptionKLineBean>)
                }
                fun onSuccess(list: List<OptionKLineBean>) {
                    if (mMainChartType !=  MainChartType.getByFlag(type)) {
                        return
                    }
                    // SUCCESS is set before conversion, so an empty list briefly passes through
                    // SUCCESS before it becomes EMPTY_DATA.
                    loadStatus.value = LoadStatusEnum.SUCCESS
                    var listOpt: MutableList<KQuotationBean> =
                        java.util.ArrayList<KQuotationBean>()
                    for (i in list.indices) {
                        var kQuotationBean: KQuotationBean = KQuotationBean()
                        kQuotationBean.openPrice =
                            NumberHelper.formatUsOptPrice(list[i].open.toString()).toFloat()
                        kQuotationBean.closePrice =
                            NumberHelper.formatUsOptPrice(list[i].close.toString()).toFloat()
                        kQuotationBean.highPrice =
                            NumberHelper.formatUsOptPrice(list[i].high.toString()).toFloat()
                        kQuotationBean.yesterdayPrice =
                            NumberHelper.formatUsOptPrice(list[i].preClose.toString()).toFloat()
                        kQuotationBean.lowPrice = list[i].low
                        kQuotationBean.timeMillis = list[i].timeMillis
                        kQuotationBean.turnover = list[i].amount.toDouble()
                        kQuotationBean.volume = list[i].volume
                        kQuotationBean.ma5 = list[i].ma5
                        kQuotationBean.ma10 = list[i].ma10
                        kQuotationBean.ma20 = list[i].ma20
                        listOpt.add(kQuotationBean)
                    }
                    if (ValidateUtil.validList(listOpt)) {
                        displayKQuotation(listOpt)
                    } else {
                        loadStatus.value = LoadStatusEnum.EMPTY_DATA
                    }
                    subscribeKline(mMainChartType)
                }

                override fun handleError(e: Throwable?) {
                    if (mMainChartType !=  MainChartType.getByFlag(type)) {
                        return
                    }
                    loadStatus.value = LoadStatusEnum.FAILED
                    LogUtil.error(e, e?.message)
                }
            })
    }

    fun subscribeKline(mainChartType: MainChartType) {

    }

    fun updateKlineData(jsonElement: JsonElement?, type: MainChartType) {

    }

    fun unSubscribeKline(mainChartType: MainChartType, assetId:String?) {

    }
    /**
     * Accepts a pushed bean only if it has a valid data list and its assetId matches this
     * presenter's asset: mSymbol for options, mAssetId for others; TextUtils.equals treats two
     * nulls as equal.
     */
    private fun isValidTimeSharing(timeSharingApiBean: TimeSharingApiBean?): Boolean {
        if(mSubType == StockSubType.STOCK_TYPE_OPTION) {
            if (timeSharingApiBean == null || !ValidateUtil.validList(timeSharingApiBean.data) || !TextUtils.equals(timeSharingApiBean.assetId,mSymbol?:"")) {
                return false
            }
        }else {
            if (timeSharingApiBean == null || !ValidateUtil.validList(timeSharingApiBean.data) || !TextUtils.equals(timeSharingApiBean.assetId,mAssetId)) {
                return false
            }
        }
        return true
    }
    /**
     * 一天分时
     */
    protected open fun fetchOneDayQuotation2(withLoading: Boolean = true): Disposable {
        // The session id is derived from mOpeningStatus as in callServer, so the request and its
        // cache key match the key that callServer read.
        val sessionId =
            if (mOpeningStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getSessionId(
                mOpeningStatus
            )
        return QuotationRetrofit.getInstance()
            .fetchOneDayQuotation(mMarketType, mAssetId, mOpeningStatus, sessionId)
            .compose(
                CacheTransformer(
                    getCacheKey(sessionId),
                    object : TypeToken<TimeSharingApiBean>() {},
                    43200
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<TimeSharingApiBean>() {
                override fun onSuccess(timeSharingApiBean: TimeSharingApiBean) {
                    // Only the one-day chart accepts this result; after a switch to K-line or
                    // five-day the late response is discarded.
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) {
                        loadStatus.value = LoadStatusEnum.SUCCESS
                    }
                    // EMPTY_DATA is set even on a silent refresh, because the check runs outside
                    // the withLoading guard.
                    if (ValidateUtil.validList(timeSharingApiBean.data)) {
                        displayDayQuotation(timeSharingApiBean)
                    } else {
                        loadStatus.value = LoadStatusEnum.EMPTY_DATA
                    }
                    if (withLoading) {
                        // The push subscription is renewed only on a loading fetch; refreshes
                        // started by a push skip it, since the subscription already exists.
                        subscribeOneDayPush()
                    }
                }

                override fun handleError(e: Throwable) {
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) { //开启loading
                        loadStatus.value = LoadStatusEnum.FAILED
                    }
                    LogUtil.error(e, e.message)
                }
            })
    }


    /**
     * A null data list is ignored; otherwise the list is sorted in place by the bean's own natural
     * ordering, which mutates the bean passed in, and then sent to the view if the view is an
     * IBaseChartView2.
     */
    fun displayDayQuotation(timeSharingApiBean: TimeSharingApiBean) {
        if (timeSharingApiBean.data == null) {
            return
        }

        timeSharingApiBean.data.sort()
        (mView as? IBaseChartView2)?.updateDayData(timeSharingApiBean)
    }

    /**
     * Unlike displayDayQuotation, this sorts a copy with sorted() and leaves the caller's list
     * unchanged.
     */
    fun displayKQuotation(data: List<KQuotationBean>) {
        (mView as IBaseChartView2).updateKData(data.sorted())
    }

    /**
     * Five-day data skips the cache, and an empty result still ends in SUCCESS with no display,
     * because this method never sets EMPTY_DATA.
     */
    fun fetchFiveDayQuotation(): Disposable {
        return QuotationRetrofit.getInstance()
            .fetchFiveDayQuotation(mMarketType, mAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<TimeSharingApiBean>() {
                override fun onSuccess(timeSharingApiBean: TimeSharingApiBean) {
                    if (mMainChartType != MainChartType.FIVE_DAY) {
                        return
                    }
                    loadStatus.value = LoadStatusEnum.SUCCESS
                    if (ValidateUtil.validList(timeSharingApiBean.data)) {
                        displayDayQuotation(timeSharingApiBean)
                    }
                    // The five-day view reuses the one-day push subscription.
                    subscribeOneDayPush()
                }

                override fun handleError(e: Throwable) {
                    if (mMainChartType != MainChartType.FIVE_DAY) {
                        return
                    }
                    loadStatus.value = LoadStatusEnum.FAILED
                    LogUtil.error(e, e.message)
                }
            })
    }

    /**
     * The defaults allow a call without arguments, but callServer always passes the current symbol
     * and the chart flag; the 500 is the point count asked of the option endpoint.
     */
    fun fetchOptionOneDayQuotation(withLoading: Boolean = true,symbol: String = "",type: String = "0"): Disposable {
        val sessionId =
            if (mOpeningStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getSessionId(
                mOpeningStatus
            )
        return QuotationRetrofit.getInstance()
            .fetchOptionOneDayQuotation(500, sessionId, symbol, type)
            .compose(
                CacheTransformer(
                    getCacheKey(sessionId),
                    object : TypeToken<TimeSharingApiOptionBean>() {},
                    43200
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<TimeSharingApiOptionBean>() {
                override fun onSuccess(timeSharingApiBean: TimeSharingApiOptionBean) {
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) {
                        loadStatus.value = LoadStatusEnum.SUCCESS
                    }
                    // An empty or null option list still updates the view with an empty data list,
                    // so any previous curve is replaced, and loadStatus stays as it was.
                    val list = timeSharingApiBean.data
                    val tsaBean = TimeSharingApiBean()
                    // The previous close from the server may be null and then becomes 0f.
                    tsaBean.preClose = timeSharingApiBean.preClose?.toFloat() ?: 0f
                    if (list != null && !list.isEmpty()) {
                        val timeList = ArrayList<TimeSharingBean>()
                        for (i in list.indices) {
                            val bean = TimeSharingBean()
                            bean.averagePrice = list[i].avgPrice
                            bean.nowPrice = list[i].price
                            bean.timeMillis = list[i].timeMillis
                            bean.volume = list[i].volume
                            // Here the open field takes the point's own price, and total takes the
                            // traded amount as a Double.
                            bean.open = list[i].price
                            bean.total = list[i].amount.toDouble()
                            timeList.add(bean)
                        }
                        tsaBean.data = timeList
                        if (ValidateUtil.validList(tsaBean.data)) {
                            loadStatus.value = LoadStatusEnum.SUCCESS
                            displayDayQuotation(tsaBean)
                        } else {
                            loadStatus.value = LoadStatusEnum.EMPTY_DATA
                        }
                        if (withLoading) {
                            subscribeOneDayPush()
                        }
                    } else {
                        tsaBean.data = emptyList<TimeSharingBean>()
                        displayDayQuotation(tsaBean)
                    }
                }

                override fun handleError(e: Throwable) {
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) { //开启loading
                        loadStatus.value = LoadStatusEnum.FAILED
                    }
                    LogUtil.error(e, e.message)

                }
            })
    }

    /**
     * The openStatus argument is stored first, so getSessionID and later callServer runs use the
     * status of this request.
     */
    fun fetchOtcOneDayQuotation(withLoading: Boolean = true, openStatus: Int = 1): Disposable {
        mOTCOpenStatus = openStatus
        // OTC maps its status through getOtcSelectedSessionId unless it equals OPENING, in which
        // case the session id is 1.
        val sessionId =
            if (openStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getOtcSelectedSessionId(
                openStatus
            )
        return QuotationRetrofit.getInstance()
            .fetchOneDayQuotation(mMarketType, mAssetId, openStatus, sessionId)
            .compose(
                CacheTransformer(
                    getCacheKey(sessionId),
                    TypeToken.get(TimeSharingApiBean::class.java),
                    43200
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object : QuotationSubscriber<TimeSharingApiBean>() {
                override fun onSuccess(timeSharingApiBean: TimeSharingApiBean) {
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) {
                        loadStatus.value = LoadStatusEnum.SUCCESS
                    }
                    if (ValidateUtil.validList(timeSharingApiBean.data)) {
                        displayDayQuotation(timeSharingApiBean)
                    } else {
                        loadStatus.value = LoadStatusEnum.EMPTY_DATA
                    }
                    // Unlike the stock one-day fetch, this subscribes to the push on every
                    // success, even on a silent refresh.
                    subscribeOneDayPush()
                }

                override fun handleError(e: Throwable) {
                    if (mMainChartType != MainChartType.ONE_DAY) {
                        return
                    }
                    if (withLoading) { //开启loading
                        loadStatus.value = LoadStatusEnum.FAILED
                    }
                    LogUtil.error(e, e.message)
                }
            })
    }



    /**
     * Builds the cache key from mMainChartType, so it must be called after callServer has stored
     * the new type; for example a non-option one-day chart in session 1 gets "ONE_DAY1" followed
     * by the market type and asset id.
     */
    fun getCacheKey(sessionId: Int): String {
        // K-line keys ignore sessionId; non-option keys use the enum's string form of
        // mMainChartType, while option keys use its flag.
        return if (mMainChartType.isKType()) {
            if (mSubType == StockSubType.STOCK_TYPE_OPTION) {
                "K_LINE_OPTION$mSymbol${mMainChartType.flag}"
            }else{
                "K_LINE$mMarketType$mAssetId$mMainChartType"
            }
        } else if (mMainChartType == MainChartType.ONE_DAY) {
            // Option one-day keys contain the session, the symbol and the flag, so each session
            // and symbol is cached on its own.
            if (mSubType == StockSubType.STOCK_TYPE_OPTION) {
                "ONE_DAY_OPTION" + sessionId + mSymbol + mMainChartType.flag
            } else {
                "ONE_DAY" + sessionId + mMarketType + mAssetId
            }
        } else {
            ""
        }

    }

    /**
     * Gives the session id the one-day fetches use: the stock rule first, then replaced by the OTC
     * rule when the sub-type is OTC.
     */
    fun getSessionID(): Int {
        var sessionId = if (mOpeningStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getSessionId(mOpeningStatus)
        if(mSubType == StockSubType.STOCK_TYPE_OTC) {
            sessionId = if (mOTCOpenStatus == MarketOpenStatus.OPENING) 1 else MarketOpenStatus.getOtcSelectedSessionId(mOTCOpenStatus)
        }
        return sessionId
    }


    /**
     * Picks the push to renew for the current chart: K-line types use subscribeKline, and one-day
     * and five-day use the one-day push.
     */
    fun subscribeByMainCharType() {
        if (mMainChartType.isKType()) {
            subscribeKline(mMainChartType)
        } else {
            subscribeOneDayPush()
        }
    }

    /**
     * The asset id is chosen by the same rule as in unSubscribeOneDayPush, so a subscribe and its
     * unsubscribe always name the same id.
     */
    fun subscribeOneDayPush() {
        val assetId = if(mSubType== StockSubType.STOCK_TYPE_OPTION) mSymbol?:"" else mAssetId
        SubscribeManager.INSTANCE.subscribe(assetId, 2106)
    }

    fun unSubscribeOneDayPush() {
        val assetId = if(mSubType== StockSubType.STOCK_TYPE_OPTION) mSymbol?:"" else mAssetId
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2106)
    }

    /**
     * Minute of the clock at the last push-driven reload; it starts at 0, so a first push that
     * arrives in minute 0 does not trigger a reload.
     */
    private var lastMinute = 0
    // 推送到达时，每当分钟变化就重新拉取一天分时
    fun updateTimeSharing(jsonElement: JsonElement?) {
        // Pushes are ignored unless the one-day chart is shown.
        if (mMainChartType != MainChartType.ONE_DAY) {
            return
        }
        if (jsonElement == null) {
            return
        }
        val timeSharingApiBean = JsonUtils.json2Object<TimeSharingApiBean>(
            jsonElement,
            TimeSharingApiBean::class.java
        )
        // Pushes for another asset, or with no points, are dropped before they can trigger a
        // reload.
        if (!isValidTimeSharing(timeSharingApiBean)) {
            return
        }
        val timeMillis = timeSharingApiBean.data[0].timeMillis
        // The device clock's minute, not the pushed time, decides when to reload: pushes at
        // 10:03:05 and 10:03:40 cause one reload, and a push at 10:04:01 causes the next.
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        if (lastMinute != minute) {
            lastMinute = minute
            // The reload is silent: shouldReload false re-reads the cache and fetches again
            // without setting LOADING.
            callServer(MainChartType.ONE_DAY, false)
        }
    }

    companion object

}
