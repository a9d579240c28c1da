/*
 * An OkHttp interceptor that serves and stores responses in a cache keyed by each request's
 * CacheKey header. Requests without that header go straight to the network, and only syncMapCache
 * sees the result. Keyed requests have three outcomes. If forceRefresh is set or the request says
 * no-cache, the call goes to the network and the cache is refreshed. If a cached body exists, it
 * is returned, and a must-revalidate request also refreshes it in the background. Otherwise the
 * call goes to the network and the result is stored. Background failures are sent through a shared
 * flow that turns them into at most one toast per three seconds.
 */
package com.pelralix.stock.main.net

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.simple.MyTypeAdapterFactory
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.quotation.bean.BaseStockBean
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 实现请求缓存功能
 */
class WBCacheInterceptor : Interceptor {

    companion object {
        const val CACHE_FIRST = "cache_first"
        const val CACHE_CONTROL = "Cache-Control"
        const val NO_CACHE = "no-cache;" //一直要请求服务器获取结果，不用缓存
        const val CACHE_EXPIRED = "max-age=" //取缓存，但是过时了要去服务器请求

        const val CACHE_BACK_REFLUSH = "must-revalidate" //先取缓存，再去服务器刷新缓存

        const val TAG = "WBCacheInterceptor"
        const val CACHE_KEY = "CacheKey"
        /**
         * When true, every keyed request skips the cache read and goes to the network, then
         * refreshes the cache.
         */
        var forceRefresh = false

        /**
         * This is assigned only once the collector launched in init starts running, so errors sent
         * before that are dropped by the isInitialized check in sendError.
         */
        lateinit var producerScope: ProducerScope<in Exception>

        /**
         * Runs once, when the companion is first used. sample(3000) passes on only the latest
         * error in each three-second window, so a burst of failures gives at most one toast per
         * window.
         */
        init {
            GlobalScope.launch {
                callbackFlow {
                    producerScope = this
                    // The empty awaitClose keeps the flow open, so producerScope stays usable.
                    awaitClose { }
                }.sample(3 * 1000L).collect { e ->
                    ToastHelper.showNetExpToast(e)
                }
            }
        }

        /**
         * Only the keys are checked, against the fitted request path. For example,
         * "/v1/quotation/favorites/list" becomes "quotation/favorites/list", which matches.
         */
        private val syncCacheMap = mutableMapOf("quotation/favorites/list" to "quotation/info/quotation")

        private fun sendError(e: Exception) {
            // trySend never suspends, and its result is ignored.
            if (::producerScope.isInitialized) producerScope.trySend(e)
        }
    }

    /**
     * 读取指定的缓存返回结果
     */
    private fun getCacheResponse(request: Request): Response? {
        LogUtil.info(TAG, String.format("getCacheResponse request %s on %s%n%s",
                request.url, request.method, request.headers))
        val cacheKey = getCacheKey(request)
        val cacheRe = CacheHelp.getCache(cacheKey)
        // A response is built only when both the key and the stored text are non-empty; otherwise
        // the caller goes to the network.
        if (!TextUtils.isEmpty(cacheKey) && !TextUtils.isEmpty(cacheRe)) {
            // Builds a synthetic 200 response from the cached string with a copy of the request.
            // It carries none of the original response headers.
            return Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .request(request.newBuilder().build())
                    .code(200)
                    .message("success")
                    .body(ResponseBody.create("application/json;charset=UTF-8".toMediaType(), cacheRe!!))
                    .build()
        }
        return null
    }

    /**
     * 刷新缓存
     */
    private fun refreshCache(response: Response,
                             performError: Boolean = false,
                             verifyJson: Boolean = true) {
        // Returns early only when the code is not 200 and there is also no body. Every other
        // response goes on toward caching.
        if (response.code != 200 && response.body == null) return
        val request = response.request
        val url = request.url
        LogUtil.info(TAG, "refreshCache $response url-->${url.encodedPath}")
        try {
            val responseBodyCopy = response.body!!.apply {
                // Requesting Long.MAX_VALUE buffers the whole body. Reading a clone of the buffer
                // leaves it unread, so the caller can still consume the response.
                source().request(Long.MAX_VALUE)
            }
            val cacheResponse = responseBodyCopy.source().buffer.clone()
                    .readString(Charset.defaultCharset())
             // Verification and storing run on the io scheduler. A throw from verifyJson fails the
             // Single, so onSuccess and the store are skipped.
             Single.create<HttpResponse<String>> {

                if (verifyJson) {
                    ResponseVerifier.verifyJson(cacheResponse, url.host, MyTypeAdapterFactory.defaultGson)
                }
                it.onSuccess(HttpResponse<String>().apply {
                    this.code = 200
                    this.message = "success"
                    this.body = cacheResponse
                })

            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .subscribe(object : BaseSingleObserver<HttpResponse<String>>() {
                        override fun onSuccess(t: HttpResponse<String>) {
                            val cacheKey = getCacheKey(request)
                            if (!TextUtils.isEmpty(cacheKey)) {
                                // The lifetime comes from the request's Cache-Control max-age. For
                                // example, "max-age=60" gives 60, and OkHttp reports -1 when no
                                // max-age is set.
                                CacheHelp.putCache(cacheKey, t.body, request.cacheControl.maxAgeSeconds.toLong())
                            }
                        }

                        override fun handleError(e: Throwable) {
                            // Only the background refresh passes performError as true, so only
                            // that path toasts a failure.
                            if (performError) {
                                ToastHelper.showNetExpToast(e)
                            }
                        }
                    })

        } catch (e: Exception) {
            // Buffering failures are only printed. The original response still reaches the caller.
            e.printStackTrace()
        }
    }

    internal fun syncMapCache(response: Response) {
        val request = response.request
        val url = request.url
        if (syncCacheMap.containsKey(url.encodedPath.getFitCache())) {
            //同步缓存
            if (response.body != null) {
                try {
                    val responseBodyCopy = response.body!!.apply {
                        source().request(Long.MAX_VALUE)
                    }
                    val cacheResponse =
                            responseBodyCopy.source().buffer.clone().readString(Charset.defaultCharset())
                    if (url.encodedPath.getFitCache() == "quotation/favorites/list") {
                        // Parses the list body as a paged list of stock beans.
                        val quotationResponse = MyTypeAdapterFactory.defaultGson.fromJson<HttpResponse<PageResult<BaseStockBean>>>(
                                cacheResponse, object : TypeToken<HttpResponse<PageResult<BaseStockBean>>>() {}.type
                        )
                        quotationResponse?.body?.data?.apply {
                            val favorites = arrayListOf<BaseStockBean>()
                            //自选列表进行股票分割
                            forEach {
                                // Entries with an empty assetId are skipped.
                                if (!TextUtils.isEmpty(it.assetId)) {
                                    favorites.add(it)
                                }
                            }

                            favorites.forEach {
                                val httpResponse = HttpResponse<List<BaseStockBean>>()
                                httpResponse.code = 200
                                httpResponse.message = "success"
                                // The JSON round trip gives each single-item response its own bean
                                // instance.
                                val baseStockBean = MyTypeAdapterFactory.defaultGson.fromJson<BaseStockBean>(JsonUtils.object2Json(it)
                                        , object : TypeToken<BaseStockBean>() {}.type)
                                httpResponse.body = mutableListOf(baseStockBean)
                                val data = JsonUtils.object2Json(httpResponse)
                                // Builds a fake single-stock quotation response whose request URL
                                // carries the asset's id and sessionId=1.
                                val unit = Response.Builder()
                                        .protocol(Protocol.HTTP_1_1)
                                        .code(200)
                                        .message("success")
                                        .request(Request.Builder()
                                                .get()
                                                .url("${Config.USER_HOST}/v1/quotation/info/quotation?assetsId=${it.assetId}&sessionId=1").build())
                                        .body(ResponseBody.create("application/json;charset=UTF-8".toMediaType(), data))
                                        .build()
                                // JSON verification is off here and failures raise no toast.
                                refreshCache(unit, false, false)

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // No CacheKey header means the request is never read from or written to the cache.
        if (TextUtils.isEmpty(getCacheKey(request))) {
            return chain.proceed(request).apply {
                syncMapCache(this)
            }
        }
        val t1 = System.nanoTime()
        LogUtil.info(TAG, String.format(
                "Sending request cache %s on %s%n%s", request.url,
                chain.connection(), request.headers
        ))
        var response: Response?
        if (forceRefresh || request.cacheControl.noCache) {//强制刷新
            LogUtil.info(TAG, "should not use cache")

            return chain.proceed(request).apply {
                syncMapCache(this)
                // syncMapCache runs before refreshCache. Both read clones of the same buffered
                // body, so neither consumes it for the other or for the caller.
                refreshCache(this)
            }

        } else {

            LogUtil.info(TAG, "should use cache")

            response = getCacheResponse(request)

            if (response != null) {

                LogUtil.info(TAG, "bingo CacheResponse")

                // The cached result is returned at once, while a coroutine on the IO dispatcher
                // repeats the request to update the cache.
                if (request.cacheControl.mustRevalidate) {//先取缓存，再刷新缓存
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            if (!NetworkHelper.isNetworkEnable()) {
                                // When offline, a 577 ApiException goes to the toast flow and no
                                // refresh is tried.
                                sendError(ApiException(577, "当前网络不可用,请检查网络设置"))
                                return@launch
                            }
                            LogUtil.info(TAG, "异步请求服务器刷新缓存 " + Thread.currentThread())
                            chain.proceed(request).apply {
                                syncMapCache(this)
                                // performError is true, so a verification failure in this refresh
                                // shows a toast.
                                refreshCache(this, true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            sendError(e)
                        }
                    }
                }
            } else {//请求服务器
                LogUtil.info(TAG, "not bingo CacheResponse")
                // Cache miss: the request goes to the network and its result is stored afterwards.
                response = chain.proceed(request)

                val t2 = System.nanoTime()
                LogUtil.info(TAG, String.format(
                        "Received response for %s in %.1fms%n%s",
                        response.request.url, (t2 - t1) / 1e6, response.headers
                ))

                //同步缓存
                syncMapCache(response)
                refreshCache(response)
            }
        }

        // Both branches that reach here have assigned a non-null response.
        return response!!
    }

    /**
     * 从Header中获取缓存Key
     */
    private fun getCacheKey(request: Request): String {
        // A missing header yields "", which every caller treats as "do not cache".
        return request.header(CACHE_KEY) ?: ""
    }

}
