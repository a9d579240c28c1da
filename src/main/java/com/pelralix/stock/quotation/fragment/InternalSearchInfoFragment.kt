/*
 * Shows up to five live-news items in a vertical list that snaps to one item at a time and scrolls
 * itself forward every three seconds. Each time the fragment becomes visible it requests the news,
 * saves a successful response as JSON in SpCache, and falls back to that saved copy when the
 * request fails. The result goes to the adapter, whose setData override starts the auto-scroll
 * task and whose clearData override stops it. The scroll task is an Rx interval that lifecycle
 * callbacks halt through the shared isAutoScrollTaskStop flag.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.cache.SpCache
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.InfoBean
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.adapter.InternalSearchInfoAdapter
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_internal_search_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalSearchInfoFragment : BaseFragment() {
    /**
     * SpCache key holding the JSON of the last successful response, read back only when a later
     * request fails.
     */
    private val CACHE_KEY = "InternalSearchInfo"

    //自动轮播
    var mNextPosition: Int = 0

    //自动轮播任务
    private var mAutoScrollTask: Disposable? = null

    /**
     * Checked by takeWhile on every tick; once a tick sees true, the interval completes and
     * clearing the flag again does not restart it, only a new startAutoScrollTask call does.
     */
    var isAutoScrollTaskStop = false

    /**
     * Ties the scroll task to the adapter's data: new data starts the task and clearing the data
     * disposes it.
     */
    var mSearchInfoAdapter = object : InternalSearchInfoAdapter() {
        override fun clearData() {
            super.clearData()
            stopAutoScrollTask()
        }

        override fun setData(newData: MutableList<InfoBean>?) {
            super.setData(newData)
            startAutoScrollTask()
        }

        override fun addData(data: InfoBean) {
            super.addData(data)
        }

    }.apply {
        // Every item, whatever its position, posts the same InfoEvent(1002).
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(InfoEvent(1002))
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): InternalSearchInfoFragment {
            val args = Bundle()
            val fragment = InternalSearchInfoFragment().apply {
                arguments = args
            }

            return fragment
        }
    }

    override fun onDestroy() {
        // Stops scrolling at the next tick rather than immediately, because the subscription is
        // not disposed here.
        isAutoScrollTaskStop = true
        super.onDestroy()
    }

    override fun onPause() {
        isAutoScrollTaskStop = true
        super.onPause()
    }

    override fun onResume() {
        isAutoScrollTaskStop = false
        super.onResume()
    }


    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_internal_search_info, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(context, VERTICAL, false) {
                // Replaces the default smooth scroll with a slower scroller so each automatic
                // advance is visible as a glide.
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView?,
                    state: RecyclerView.State?,
                    position: Int
                ) {
                    // 3 / density ms per pixel is 3 ms per dp: at density 3 a 100 dp item (300 px)
                    // takes about 300 ms.
                    val linearSmoothScroller = object :
                        LinearSmoothScroller(recyclerView?.context) {
                        // 返回：滑过1px时经历的时间(ms)。
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) =
                            3F / (displayMetrics?.density ?: 1F)
                    }
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }
        rvMsg.layoutManager = linearLayoutManager
        rvMsg.adapter = mSearchInfoAdapter

        // Snaps the list so one item settles in view after each scroll or fling.
        PagerSnapHelper().attachToRecyclerView(rvMsg)

        refreshData()
    }

    override fun onVisible() {
        super.onVisible()

        // Asks for the news with an empty first argument and 5.
        UserRetrofit.getInstance()
            .fetchLiveNews("", 5)
            .doAfterSuccess {
                // Runs only on a real network success, so the cached fallback data is never
                // rewritten into the cache.
                SpCache(BaseApp.getApp())
                    .put(CACHE_KEY, JsonUtils.object2Json(it))
            }
            // 请求失败时读取缓存
            .onErrorResumeNext(object : Single<PageResult<InfoBean>>() {
                // Subscribed in place of the failed request; if the cache is empty or unparseable,
                // the NullPointerException reaches handleError instead.
                override fun subscribeActual(observer: SingleObserver<in PageResult<InfoBean>?>) {
                    val cacheJson = SpCache(BaseApp.getApp())
                        .getAsString(CACHE_KEY)
                    val pageResult = JsonUtils.json2Object<PageResult<InfoBean>>(
                        cacheJson,
                        object : TypeToken<PageResult<InfoBean>>() {}.type
                    )
                    if (pageResult != null)
                        observer.onSuccess(pageResult)
                    else
                        observer.onError(NullPointerException("PageResult can not be null"))
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PageResult<InfoBean>>() {
                override fun handleError(e: Throwable) {
                    // Both the error and the success path post InfoEvent(1006), so listeners get
                    // it whatever the outcome.
                    EventBus.getDefault().post(InfoEvent(1006))
                    e.printStackTrace()
                }

                override fun onSuccess(t: PageResult<InfoBean>) {
                    EventBus.getDefault().post(InfoEvent(1006))
                    val temp = mutableListOf<InfoBean>()
                    // Copies into a fresh mutable list; for 8 items, subList(0,5) passes items 0
                    // to 4 and starting the scroll task via setData.
                    temp.addAll(t.data)

                    if (temp.size > 5) {
                        mSearchInfoAdapter.setData(temp.subList(0,5))
                    } else {
                        mSearchInfoAdapter.setData(temp)
                    }
                }
            })


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // After a login the fragment runs refreshData, which here only delegates to the base
        // class.
        refreshData()
    }


    override fun refreshData() {
        super.refreshData()
    }

    //启动轮播图的自动滚动任务
    fun startAutoScrollTask() {
        // Disposes any running interval so that only one task advances the list at a time.
        if (mAutoScrollTask != null && mAutoScrollTask != null) {
            mAutoScrollTask!!.dispose()
        }
        // Reset so a flag left true by onPause does not make takeWhile end the new interval on its
        // first tick.
        isAutoScrollTaskStop = false
        // First tick after 3 seconds, then every 3 seconds; observeOn moves the ticks to the main
        // thread before the RecyclerView is touched.
        mAutoScrollTask = Observable.interval(3L, 3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile { !isAutoScrollTaskStop }
            .subscribe {
                // Safe call because the synthetic view can be null once the view is gone.
                rvMsg?.smoothScrollToPosition(mNextPosition)
                mNextPosition++

            }
    }

    //停止轮播图的自动滚动
    fun stopAutoScrollTask() {
        // Clearing the reference lets a later start see that no task is running.
        mAutoScrollTask?.let {
            it.dispose()
            mAutoScrollTask = null
        }
    }
}
