/*
 * Loads the data for a square list screen and publishes it through StateFlows. Each `get…` method
 * fires a Retrofit request. On success it writes the result into a MutableStateFlow that starts as
 * null and is exposed through a getter property, which screens collect. Failures are only printed,
 * so a flow keeps its last value after an error. The desoul and banner requests pass through a
 * CacheTransformer under a cache key.
 */
package com.pelralix.stock.square

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.baseclass.BaseViewModule
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.CacheKeyCommonUtils
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.square.bean.Content
import com.pelralix.stock.square.bean.SquareDesoulListDataBean
import com.pelralix.stock.square.bean.SquareSelfSelectDataBean
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.net.UserRetrofit
import kotlinx.coroutines.flow.MutableStateFlow

class SquareListFragmentViewModule: BaseViewModule(), DefaultLifecycleObserver {
    private val logTag = "SquareListFragmentViewM"

    companion object{
        /**
         * Only this view-model class, or a supertype of it, gets a new instance from the factory.
         * Any other class is handed to the interface's default `create`.
         */
        class ViewModelFactory(var assetId:String?): ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(SquareListFragmentViewModule::class.java)) {
                    return SquareListFragmentViewModule() as T
                }
                return super.create(modelClass)
            }
        }
    }
    /**
     *  弹幕列表flow
     */
    private val desoulListFlow = MutableStateFlow<List<SquareDesoulListDataBean>?>(null)
    /**
     * The getter returns the mutable flow itself, so collectors can also assign to it.
     */
    val squareDesoulListFlow get() = desoulListFlow


    fun getDesoulList(){
        QuotationRetrofit.getInstance()
            .getDesoulList()
            .compose(CacheTransformer("SQUARE_DESOUL",object : TypeToken<List<SquareDesoulListDataBean>>(){}))
            .subscribe(object : BaseSingleObserver<List<SquareDesoulListDataBean>>() {
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSuccess(t: List<SquareDesoulListDataBean>) {
                    // StateFlow skips a value equal to its current one, so collectors are not
                    // re-notified by an identical list.
                    squareDesoulListFlow.value = t
                }
            })
    }

    /**
     * banner列表 flow
     */
    private val bannerListFlow = MutableStateFlow<List<SelfBannerBeanContent>?>(null)
    val squareListFragmentBannerList get() = bannerListFlow

    /**
     * 获取广场Banner接口activities
     */
    fun getSquareBannerListActivities(needClearFlow: Boolean = false) {
        // Clearing first makes collectors see null before fresh data arrives, for example to reset
        // a banner view on refresh.
        if (needClearFlow) {
            bannerListFlow.value = null
        }
        UserRetrofit.getInstance()
            .getSquareBannerActivities(if (CoreConstants.isWB())"DESOULS" else "SQUARE")
            .compose(
                CacheTransformer(
                    CacheKeyCommonUtils.getSquareBannerKey(),
                    object : TypeToken<SelfBannerBean>() {})
            )
            .subscribe(object : BaseSingleObserver<SelfBannerBean>() {
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSuccess(t: SelfBannerBean) {
                    Log.e(logTag, "onSuccess: $t")
                    // A null `content` leaves the flow untouched. Null entries are dropped before
                    // publishing, so `[a, null, b]` becomes `[a, b]`.
                    t.content?.let {
                        Log.e(logTag, "onSuccess2: $it")
                        squareListFragmentBannerList.value = it.filterNotNull()
                    }
                }
            })
    }

    /**
     * 首页帖子列表
     */
    private val contentListFlow = MutableStateFlow<List<Content>?>(null)
    val squareListContentListFlow get() = contentListFlow



    /**
     * Uses no cache, and passes an empty string as the request argument. It publishes
     * `PageResult.data` as-is.
     */
    fun getRecommendList() {
        QuotationRetrofit.getInstance()
            .getRecommendList("")
            .subscribe(object : BaseSingleObserver<PageResult<Content>>(){
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSuccess(t: PageResult<Content>) {
                    squareListContentListFlow.value = t.data
                }
            })
    }
    /**
     * 帖子列表2
     */
    private val selfSelectListFlow = MutableStateFlow<List<SquareSelfSelectDataBean>?>(null)
    val squareSelfSelectListFlow get() = selfSelectListFlow

    //帖子列表2
    fun getSquareSelfChoiceList(next: String? ="", noticeNext: String? ="") {
        QuotationRetrofit.getInstance()
            .getSquareSelfChoiceList(next, noticeNext)
            .subscribe(object : BaseSingleObserver<PageResult<SquareSelfSelectDataBean>>() {
                override fun handleError(e: Throwable) {

                    e.printStackTrace()
                }

                override fun onSuccess(t: PageResult<SquareSelfSelectDataBean>) {
                }
            })
    }


}
