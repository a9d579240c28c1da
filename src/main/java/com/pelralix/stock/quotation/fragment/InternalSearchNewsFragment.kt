/*
 * Extends a paged news list with a header that hosts three child fragments, and keeps the percent
 * change of the list rows that are on screen up to date. After new data arrives or scrolling
 * stops, the visible rows, adjusted for the adapter's header count, drive two steps: a socket
 * subscription diff under code 2102, and a single request for rows whose change is still 0.0.
 * Pushed events with id 403 then overwrite change on matching rows, and login events 101 and 102
 * reload the list. currentSubStockList carries the subscribed codes from one call to the next.
 */
package com.pelralix.stock.quotation.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.HotSearchBean
import com.pelralix.stock.main.bean.InfoBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalSearchNewsFragment : ImportantNewsFragment() {

    /**
     * Created once per instance and attached in onFirstVisiable, so the same child instances are
     * reused for the life of this fragment.
     */
    val historyFragment = InternalSearchHistoryFragment.newInstance()
    val markTypesFragment = InternalMarkTypesFragment.newInstance()
    val teachFragment = InternalTeachFragment.newInstance()

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment =
                InternalSearchNewsFragment().apply {
                    arguments = Bundle()
                }
    }

    /**
     * Returning true registers this fragment with EventBus, which is what lets both
     * onEventMainThread handlers receive PushEvent and LoginEvent.
     */
    override fun isRegisterEventBus(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.info("onActivityCreated")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.info("onAttach")
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        LogUtil.info("onAttachFragment")
    }

    /**
     * Runs after the base class has applied the new data, so subscriptions and change requests
     * match the rows now on screen; the cast assumes rvBase uses a LinearLayoutManager.
     */
    override fun onDataRefresh(data: List<InfoBean>?) {
        super.onDataRefresh(data)
        performSubscribeStocks(rvBase.layoutManager as LinearLayoutManager)
        performLoadStocksDetail(rvBase.layoutManager as LinearLayoutManager)
    }

    /**
     * Children go into containers from the header layout inflated by getHeaderView, so these ids
     * must exist in that layout.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        LogUtil.info("onFirstVisiable")

        replaceFragment(R.id.contentHistory, historyFragment)
        replaceFragment(R.id.contentMarketSubtab, markTypesFragment)
        replaceFragment(R.id.contentTeach, teachFragment)
    }

    @SuppressLint("MissingSuperCall")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // Matching is case-insensitive between stockCode and assetId; every matching row is
        // updated, then the whole adapter is redrawn.
        if (event.eventId == 403) {
            var baseStockBean = JsonUtils.json2Object(event.content, BaseStockBean::class.java)
            val list = mAdapter.data.filter {
                it.stockCode.equals(baseStockBean.assetId, true)
            }
            list.forEach {
                it.change = baseStockBean.changePercent
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.info("onViewCreated")
        rvBase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Acting only once scrolling settles avoids re-subscribing on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    performSubscribeStocks(layoutManager)
                    performLoadStocksDetail(layoutManager)
                }
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        LogUtil.info("onVisible")


    }

    @Suppress("MissingSuperCall")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        LogUtil.info("LoginEventevent ${event.eventId}")
        // Ids 101 and 102 reload through dispatchReflush(1); any other id is ignored.
        when (event.eventId) {
            101,
            102 -> dispatchReflush(1)
        }
    }

    /**
     * Codes subscribed by the previous performSubscribeStocks call, used to work out which ones to
     * drop.
     */
    var currentSubStockList: MutableList<String> = mutableListOf<String>()
    fun performSubscribeStocks(it: LinearLayoutManager) {
        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = it.findLastVisibleItemPosition()
        val list: MutableList<String> = mutableListOf()
        // Visible positions include header rows, so headerLayoutCount is subtracted. With one
        // header, first 0 and last 5 give subList(0, 5), data rows 0 to 4. Both bounds are clamped
        // to the data size, and when nothing is laid out the positions are -1, which gives
        // subList(0, 0).
        mAdapter.data
                .subList(Math.min(mAdapter.data.size, Math.max(0, firstVisibleItemPosition - mAdapter.headerLayoutCount)),
                        Math.min(mAdapter.data.size, Math.max(0, lastVisibleItemPosition - mAdapter.headerLayoutCount + 1)))
                .forEach {
                    // Null, empty and repeated codes are skipped, so each code is subscribed once.
                    if (it.stockCode != null && it.stockCode.length > 0 && !list.contains(it.stockCode)) {
                        list.add(it.stockCode)
                    }
                }

        // minus returns a new list, so the old set is still intact here. With previous [A, B, C]
        // and visible [B, C, D], only A is unsubscribed, and then all of [B, C, D] is subscribed.
        currentSubStockList.minus(list).let {
            SubscribeManager.INSTANCE.unsubscribe(it, 2102)
        }
        SubscribeManager.INSTANCE.subscribe(list, 2102)

        // Replaced in place so that the next call diffs against exactly what was just subscribed.
        currentSubStockList.clear()
        currentSubStockList.addAll(list)
    }

    override fun refreshData() {
        super.refreshData()
        dispatchReflush()
    }

    fun performLoadStocksDetail(layoutManager: LinearLayoutManager) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val list: MutableList<String> = mutableListOf()
        mAdapter.data
                .subList(Math.min(mAdapter.data.size, Math.max(0, firstVisibleItemPosition - mAdapter.headerLayoutCount)),
                        Math.min(mAdapter.data.size, Math.max(0, lastVisibleItemPosition - mAdapter.headerLayoutCount + 1)))
                .forEach {
                    // A change of exactly 0.0 counts as not loaded yet, so such a row is requested
                    // again on every call.
                    if (it.change == 0.0) {
                        val stockCode = it.stockCode
                        if (stockCode.length > 0) {
                            list.add(stockCode)
                        }
                    }
                }

        if (list.isNotEmpty()) {
            // All codes go in one comma-joined request. Results are observed on the main thread
            // and bound to the fragment lifecycle through getLifecycleTransformer, so the adapter
            // is only touched while the fragment is alive.
            QuotationRetrofit.getInstance()
                    .getStocksByCodes(list.joinToString(","), "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    .subscribe(object : BaseSingleObserver<List<HotSearchBean>>() {
                        override fun onSuccess(t: List<HotSearchBean>) {
                            t.forEach { bean ->
                                mAdapter.data.filter {
                                    it.stockCode.equals(bean.assetId, true)
                                }.forEach {
                                    it.change = bean.changePercent
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }

                        override fun handleError(e: Throwable) {

                        }

                    })
        }
    }

    /**
     * Inflated without a parent; this layout supplies the containers that onFirstVisiable fills.
     */
    override fun getHeaderView(container: ViewGroup?): View {
        return View.inflate(context, R.layout.fragment_internal_search_browse, null)
    }

    /**
     * Each page requests 15 items.
     */
    override fun getDefaultPageSize() = 15
}
