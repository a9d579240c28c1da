/*
 * Fetches a remote host configuration and reduces it to one JSON object for the caller's country.
 * downloadHost starts downloads from several urls at once and keeps the first non-empty result. It
 * then hands that result to transformMap, which looks up the country using a host taken from the
 * GLOBAL section and merges that country's section with GLOBAL. All work runs in one shared
 * background scope, and the merged object reaches the caller only through the ValueCallback.
 */
package com.pelralix.stock.common.helper

import android.webkit.ValueCallback
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.asFlow
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.asFlow as listAsFlow

object ExtraUtils {

    /**
     * SupervisorJob keeps one failed downloadHost launch from cancelling the scope, so later calls
     * can still start.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Errors that escape a launch, such as every url failing, are only printed, so the callback is
     * then simply not called.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * Drops non-primitive elements and duplicates; because a HashSet collects them, output order
     * need not match input order, e.g. ["b","a","b"] may come back as ["a","b"].
     */
    internal fun uniqueStrings(jsonArray: JsonArray): JsonArray {
        val set =
            jsonArray.asSequence().filter { it.isJsonPrimitive && it.asString != null }.map { it.asString }.toHashSet()
        return JsonArray().apply {
            set.forEach { add(it) }
        }
    }

    fun download(url:String):Flow<JsonObject>{
        LogUtil.info("testDownload start $url")
        // The Rx result is delivered on the main thread and then adapted to a Flow.
        return UserRetrofit.getInstance().loadHostBean(url).observeOn(AndroidSchedulers.mainThread()).asFlow()
    }

    // Merges the country-specific config with the GLOBAL one; falls back to GLOBAL when the country lookup fails.
    internal suspend fun transformMap(
        jsonObject: JsonObject
    ): Flow<JsonObject> = flow {
        val globalBean = jsonObject["GLOBAL"]?.takeIf { !it.isJsonNull }?.asJsonObject
        if (globalBean == null) {
            emit(jsonObject)
        } else {
            // A host array contributes only its first entry, e.g. ["h1","h2"] queries the country
            // with h1.
            val host = globalBean.asJsonObject["host"].let { if (it.isJsonArray) it.asJsonArray[0] else it }.asString
            UserRetrofit.getInstance().getCountry(host)
                .asFlow().catch {
                    this@flow.emit(globalBean.asJsonObject)
                }
                .collect { country ->
                    LogUtil.info("testDownload getCountry $country")
                    // The country string returned by the lookup is used directly as a top-level
                    // key; with no matching object, the GLOBAL section is emitted instead.
                    val temRes = if (jsonObject[country]?.isJsonObject == true) {
                        jsonObject[country].asJsonObject.also {
                            // The raw country section is persisted before any merging.
                            SpHelper.putCommonString("COUNTRY_REMOTE_CONFIG", it.toString())
                        }.let { countryBean ->
                            JsonObject().apply {
                                // The merged object holds only host, mobile, mobile2 and crypto;
                                // each list adds country entries before GLOBAL ones, then removes
                                // duplicates.
                                JsonArray().also {array->
                                    if (countryBean["host"]?.isJsonArray == true){
                                        array.addAll(countryBean["host"].asJsonArray)
                                    }
                                    if (globalBean["host"]?.isJsonArray == true){
                                        array.addAll(globalBean["host"].asJsonArray)
                                    }
                                    add("host", uniqueStrings(array))
                                }
                                JsonArray().also {array->
                                    if (countryBean["mobile"]?.isJsonArray == true){
                                        array.addAll(countryBean["mobile"].asJsonArray)
                                    }
                                    if (globalBean["mobile"]?.isJsonArray == true){
                                        array.addAll(globalBean["mobile"].asJsonArray)
                                    }
                                    add("mobile", uniqueStrings(array))
                                }
                                JsonArray().also {array->
                                    if (countryBean["mobile2"]?.isJsonArray == true){
                                        array.addAll(countryBean["mobile2"].asJsonArray)
                                    }
                                    if (globalBean["mobile2"]?.isJsonArray == true){
                                        array.addAll(globalBean["mobile2"].asJsonArray)
                                    }
                                    add("mobile2", uniqueStrings(array))
                                }
                                // Country crypto wins only when it is an object with a non-empty
                                // mobile array; e.g. a country crypto of {"mobile":[]} falls back
                                // to GLOBAL crypto.
                                add("crypto", (countryBean["crypto"]?.takeIf { it.isJsonObject&&it.asJsonObject["mobile"]?.isJsonArray == true&&!it.asJsonObject["mobile"].asJsonArray.isEmpty() }?:globalBean["crypto"])?.asJsonObject)
                            }
                        }
                    } else {
                        globalBean.asJsonObject
                    }
                    LogUtil.info("testDownload transformMap res $temRes")
                    emit(temRes)
                }
        }
    }

    // Takes the first non-empty host bean downloaded from the given urls.
    fun downloadHost(urls: List<String>, cb: ValueCallback<JsonObject>?) {
        scope.launch(exceptionHandler){
            // flatMapMerge runs the downloads concurrently, so the chosen result comes from
            // whichever url answers first, not the first in the list; a failing url is logged and
            // contributes nothing.
            val firstRes = urls.listAsFlow().flatMapMerge {  url ->
                download(url).catch { LogUtil.info("testDownload download error $url $it") }
            }.transformWhile {
                LogUtil.info("testDownload transformWhile $it")
                // Empty objects are skipped; returning false after emitting the first usable one
                // ends collection and cancels the remaining downloads.
                if(it.isEmpty() || it.isJsonNull){
                    true
                }else{
                    emit(it)
                    false
                }
            }.first()
            // Reached only if some url produced a non-empty object; otherwise first() throws and
            // the exception handler receives the error.
            LogUtil.info("testDownload ok $firstRes")
            // Every object transformMap emits goes to the optional callback, so it runs more than
            // once if the country lookup emits several values.
            flowOf(firstRes).flatMapConcat { transformMap(it) }.collect { cb?.onReceiveValue(it) }
        }
    }
}
