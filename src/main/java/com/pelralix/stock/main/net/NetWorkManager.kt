/*
 * Tracks request failures per host in production, and once any host reaches three failures with
 * each under a minute after the previous one, it asks UpdateHelper to reset its list and re-ping
 * hosts. The concurrent map is shared by addFailed, currentFailedUrls and cleanFailedUrls, but
 * only addFailed writes under a lock. init installs a factory so that React Native's OkHttp
 * clients come from BaseRetrofit's builder with a React cookie jar.
 */
package com.pelralix.stock.main.net

import android.text.TextUtils
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.modules.network.ReactCookieJarContainer
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.helper.UpdateHelper
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

object NetWorkManager {
    class SimpleItem(var lastTime: Long, var lastCount: Int)

    private val resetHost = ConcurrentHashMap<String, SimpleItem>()

    /**
     * 重试次数超过这个数值就需要重置
     */
    private const val resetCount = 3

    /**
     * 重试只在1分钟内生效
     */
    private const val resetExpired = 60 * 1000L

    @JvmStatic
    fun addFailed(host: String?) {
        if (!Config.isProductEnv() || TextUtils.isEmpty(host) || !UpdateHelper.allHost.contains(host)) {
            return
        }
        var count = 0
        synchronized(resetHost) {
            val last = resetHost[host!!]
            // The count carries over only if the stored failure is under 60 s old, so failures at
            // 0 s, 30 s and 50 s give counts 1, 2 and 3, while a fourth failure at 120 s restarts
            // at 1.
            if (last != null && System.currentTimeMillis() - last.lastTime < resetExpired) {
                count = last.lastCount
            }
            resetHost[host] = SimpleItem(System.currentTimeMillis(), count + 1)
        }
        // Any host at or above the threshold triggers one reset, then the inline return exits
        // addFailed, so the reset fires at most once per call.
        resetHost.forEach { entry ->
            val simpleItem = entry.value
            if (simpleItem != null && simpleItem.lastCount >= resetCount) {
                UpdateHelper.resetNeedList()
                UpdateHelper.pingAndReflush(true)
                return
            }
        }
    }

    @JvmStatic
    val currentFailedUrls: List<String>
        get() {
            val result = ArrayList<String>()
            resetHost.forEach { entry ->
                val key = entry.key
                val simpleItem = entry.value
                // The age of the last failure is not checked here.
                if (simpleItem.lastCount >= resetCount) {
                    result.add(key)
                }
            }
            return result
        }

    @JvmStatic
    fun cleanFailedUrls() {
        resetHost.clear()
    }

    @JvmStatic
    fun init() {
        // The host is read from stored preferences each time a client is built, falling back to
        // Config.WB_PROTECT_HOST.
        OkHttpClientProvider.setOkHttpClientFactory {
            BaseRetrofit.getOkHttpClientBuilder(
                null,
                SpHelper.getCommonString(
                    "LAST_WB_HOST",
                    Config.WB_PROTECT_HOST
                )
            )
                .cookieJar(ReactCookieJarContainer())
                .build()
        }
    }
}
