package com.pelralix.core.help

import android.text.TextUtils
import android.util.Log
import android.util.LruCache

import com.google.gson.reflect.TypeToken
import com.jakewharton.disklrucache.DiskLruCache
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.JsonUtils
import com.pelralix.core.utils.Utils

import java.io.File
import java.lang.ref.SoftReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object CacheHelp {
    /**
     * Holds live objects by key; entries can be collected under memory pressure and count only
     * while the stored string of their key has not expired.
     */
    val memoryCacheBean = mutableMapOf<String, SoftReference<Any>>() // memory cache
    val memoryCache: LruCache<String, String> = // memory cache

        object : LruCache<String, String>((Runtime.getRuntime().maxMemory() * 0.08).toInt()) {
            override fun sizeOf(key: String?, value: String?): Int {
                return (value ?: "").toByteArray().size
            }
        }
    /**
     * Opened on first use. The app version code is the cache version, so an upgrade discards old
     * entries. One value per entry, capped at 1 GiB.
     */
    private val diskCache by lazy { // disk cache
        DiskLruCache.open(
            File(CoreConstants.APP.cacheDir, "netCache"),
            CoreConstants.VERSION_CODE, 1, 1024 * 1024 * 1024L
        )
    }

    /**
     * get cache by [TypeToken]<br/>
     * 優先取得記憶體的快取, 不足再取硬碟<br/>
     * cache 格式為 json String, 此函式會把它轉成指定的 T, 如果失敗回空
     * @param mCacheKey cache key
     * @param mTypeToken T TypeToken<T>
     */
    fun <T : Any> getCache(mCacheKey: String?, mTypeToken: TypeToken<T>): T? {
        mCacheKey ?: return null
        val result = memoryCacheBean[mCacheKey]?.get()
        // A live object is used only while its stored entry has not expired.
        if (result != null && !TextUtils.isEmpty(getCache(mCacheKey))) {
            Log.d(TAG, "getCache form memory $mCacheKey")
            // Memory hits do not consult the TypeToken.
            return result as T
        }
        val cache: String? = getCache(mCacheKey)
        var res: T? = null
        if (!TextUtils.isEmpty(cache)) {
            try {
                res = JsonUtils.json2Object(cache, mTypeToken.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (res != null) {
            memoryCacheBean[mCacheKey] = SoftReference(res)
        }
        return res
    }

    /**
     * 優先取得記憶體的快取, 不足再取硬碟<br/>
     * cache 格式為 json String, 此函式會把它轉成指定的 T, 如果失敗回空
     * @param mCacheKey cache key
     * @param mTypeToken T TypeToken<T>
     */
    suspend fun <T : Any> getCacheSuspend(mCacheKey: String?, mTypeToken: TypeToken<T>): T? = coroutineScope{
        mCacheKey ?: return@coroutineScope null
        val result = memoryCacheBean[mCacheKey]?.get()
        if (result != null && !TextUtils.isEmpty(getCache(mCacheKey))) {
            Log.d(TAG, "getCache form memory $mCacheKey")
            return@coroutineScope result as T
        }
        // The disk read and JSON parse run on the IO dispatcher. The memory lookup and its expiry
        // check stay on the caller's dispatcher.
        val res = withContext(Dispatchers.IO){
            val cache: String? = getCache(mCacheKey)
            var res: T? = null
            if (!TextUtils.isEmpty(cache)) {
                try {
                    res = JsonUtils.json2Object(cache, mTypeToken.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return@withContext res
        }
        if (res != null) {
            memoryCacheBean[mCacheKey] = SoftReference(res)
        }
        return@coroutineScope res
    }

    /** 把快取字串轉成資料 */
    interface DataCallBack {
        suspend fun getData(content: String?): Any
    }

    /**
     * 優先取得記憶體中已轉好的資料, 否則在 IO 執行緒讀快取字串並交給 callBack 轉換; 沒有快取時回空
     */
    suspend fun getCache(mCacheKey: String?, callBack: DataCallBack): Any? {
        mCacheKey ?: return null
        memoryCacheBean[mCacheKey]?.get()?.takeIf { !TextUtils.isEmpty(getCache(mCacheKey)) }?.let { return it }
        return withContext(Dispatchers.IO) {
            val cache = getCache(mCacheKey)
            if (TextUtils.isEmpty(cache)) return@withContext null
            callBack.getData(cache).also { memoryCacheBean[mCacheKey] = SoftReference(it) }
        }
    }

    /**
     * put cache<br/>
     * resultAny 如果是 object, 它會先轉成 json string 再存入, 如果是 string , 則直接存入<br/>
     * @param key cache key
     * @param resultAny the cache data
     * @param expired  設定 <= 0 表示無限期
     */
    fun putCache(key: String?, resultAny: Any?, expired: Long = -1) {
        key ?: return
        var result = resultAny ?: return
        if (result !is String) {
            // Non-string values are also kept as the live object, so typed reads can skip parsing.
            memoryCacheBean[key] = SoftReference(result)
        } else {
            // A live object parsed from an earlier string of this key would hide the new one.
            memoryCacheBean.remove(key)
        }
        // Lists are copied before they are serialized.
        result = if ((result is List<*>)) result.toList() else result
        result = if ((result is String)) result else JsonUtils.object2Json(result)
        if (expired > 0) { // 包裝宣告 - 過期時間
            // Expiry is stored as an absolute time in seconds, e.g. now + 86400 for EXP_ONE_DAY.
            val expiryTime: Long = System.currentTimeMillis() / 1000 + expired
            val cacheBean = CacheBean(expiryTime, result)
            result = JsonUtils.object2Json(cacheBean)
        }
        memoryCache.put(key, result)
        // The disk key is the md5 of the cache key. edit returns null while another edit of that
        // entry is open, and then the disk write is skipped.
        getDiskCache().edit(Utils.md5(key))?.run {
            Log.d(TAG, "putCache $key ${if (expired > 0) "expired:$expired" else ""}")
            newOutputStream(0).write(result.toByteArray())
            commit()
        }
    }

    fun resetCache() {
        memoryCache.evictAll()
        memoryCacheBean.clear()
    }

    /**
     * get the cache string<br/>
     * 優先取得記憶體的快取, 不足再取硬碟
     * @param key cacheKey
     */
    fun getCache(key: String?): String? {
        Log.d(TAG, "getCache $key")
        key ?: return null
        var cache: String? = memoryCache.get(key)
        if (!TextUtils.isEmpty(cache)) {
            // An expired wrapped entry unwraps to empty. It is then dropped from memory, and the
            // lookup falls through to disk.
            cache = unwrapReturnCache(cache!!)
            if (TextUtils.isEmpty(cache)) { // cache expired
                Log.d(TAG, "getCache $key expired removing")
                memoryCache.remove(key)
            } else {
                Log.d(TAG, "getCache $key not expired")
            }
            Log.d(TAG, "getCache form memory $key")
        }
        if (TextUtils.isEmpty(cache)) {
            val snapshot = getDiskCache().get(Utils.md5(key))
            if (snapshot != null) {
                cache = snapshot.getString(0)
                if (!TextUtils.isEmpty(cache)) {
                    // the raw (possibly wrapped) value is kept in memory
                    memoryCache.put(key, cache!!)
                    cache = unwrapReturnCache(cache)
                    if (TextUtils.isEmpty(cache)) { // cache expired
                        Log.d(TAG, "getCache $key expired removing")
                        memoryCache.remove(key)
                        // An entry read from disk that has already expired is removed from both
                        // caches.
                        getDiskCache().remove(Utils.md5(key))
                    } else {
                        Log.d(TAG, "getCache $key not expired")
                    }
                }
            }
            if (!TextUtils.isEmpty(cache)) {
                Log.d(TAG, "getCache from disk")
            } else {
                Log.d(TAG, "no bingo")
            }
        }
        return cache
    }

    /**
     * 回傳有效期限內的快取
     */
    private fun unwrapReturnCache(resRaw: String): String {
        var str = resRaw
        // Only strings starting with "{" are tried as a CacheBean. If the parse gives expiredTime
        // 0 or an empty result, the string is returned as is.
        if (str.startsWith("{")) {
            JsonUtils.json2Object<CacheBean>(
                str, CacheBean::class.java
            )?.apply {
                if (expiredTime > 0 && !TextUtils.isEmpty(result)) {
                    var expiredTimeRm = (expiredTime - (System.currentTimeMillis() / 1000))
                    // An entry is still returned in its expiry second; only a negative remainder
                    // counts as expired.
                    str = if (expiredTimeRm < 0) {
                        ""
                    } else {
                        result
                    }
                }
            }
        }
        return str
    }

    private val expiredPattern = "^\\{\"expired\":\\d+".toRegex()

    const val TAG = "CacheHelp"
    const val EXP_HALF_DAY = 3600 * 12
    const val EXP_ONE_DAY = 3600 * 24
    const val EXP_ONE_MIN = 60

    @JvmName("diskCacheInstance")
    private fun getDiskCache(): DiskLruCache {
        return diskCache
    }
}
