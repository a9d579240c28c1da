/*
 * Shows the important-news list, keeping the last good first page so it still has content when the
 * request fails. A refresh requests the first page with an empty cursor and stores the result as
 * JSON in `SpCache` under "importantNews". On error, it replays that stored page instead. Load
 * more pages from `mLast` and does not touch the cache. Tapping an item opens news detail with its
 * module, id, stock code, market and a fixed source.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.common.helper.cache.SpCache
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.InfoBean
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.Single
import io.reactivex.SingleObserver

import java.util.HashMap

class FollowNewsMTSFragment : FollowNewsFragment() {

    companion object {

        fun newInstance(): FollowNewsMTSFragment {

            val args = Bundle()

            val fragment = FollowNewsMTSFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun configFragment() {

        setOnItemClickListener { _, baseBean ->
            val map: HashMap<String, String> = HashMap<String, String>()
            // A null stock code or market is passed on as an empty string.
            map["stockCode"] = baseBean.stockCode ?: ""
            map["market"] = baseBean.market ?: ""
            map["source"]="PR_NASIA"
            val module: String = baseBean.module
            val newsId: String = baseBean.id
            MainRouter.goToNewsDetail(context, module, newsId, map)
        }

    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<InfoBean>>? {
        return UserRetrofit.getInstance().fetchImportantNewsMts("", defaultPageSize)
            .doAfterSuccess {
                // Each successful refresh overwrites the cached JSON once the downstream observer
                // has received the result.
                val json = JsonUtils.object2Json(it)
                SpCache(BaseApp.getApp()).put("importantNews", json)
            }.onErrorResumeNext(object : Single<PageResult<InfoBean>>() {
                // Falls back to the last cached result when the request fails
                override fun subscribeActual(observer: SingleObserver<in PageResult<InfoBean>>) {
                    val json = SpCache(BaseApp.getApp()).getAsString("importantNews")
                    val pageResult: PageResult<InfoBean>? = JsonUtils.json2Object(
                        json, object : TypeToken<PageResult<InfoBean>>() {}.type
                    )
                    // If nothing can be read back as a `PageResult`, the refresh fails with a
                    // `NullPointerException` instead of emitting null.
                    if (pageResult != null) {
                        observer.onSuccess(pageResult)
                    } else {
                        observer.onError(NullPointerException("PageResult can not be null"))
                    }
                }
            })
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<InfoBean>>? {
        // Paging continues from `mLast`, the cursor kept by the base fragment.
        return UserRetrofit.getInstance().fetchImportantNewsMts(mLast, defaultPageSize)
    }
}
