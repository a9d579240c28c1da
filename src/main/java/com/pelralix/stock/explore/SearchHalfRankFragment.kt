/*
 * Shows a half-height stock ranking list on top of the self-stock list fragment and keeps its
 * footer, title and bottom padding in step with the data. New data enters through handleData.
 * There, each item takes its nonInTrade and openingStatus from the adapter item with the same
 * assetId, and an idle-scroll callback is scheduled before the list is passed to the parent. The
 * adapter's onChanged observer calls fitEmpty, so the footer switches between the edit row and the
 * empty block on every full data change. Bottom padding comes from a StateFlow that has to be
 * given through dynicSpanceBottom before the fragment first resumes.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.adapter.InternalSelfStockAdapter
import com.pelralix.stock.quotation.bean.SelfStockBean
import com.pelralix.stock.quotation.fragment.SelfStockFragment
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener
import com.pelralix.stock.quotation.view.InternalSelfStockItemAnimator
import com.pelralix.stock.quotation.view.chartview.viewbeans.SimpleBrokenLine

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 内容摘要: 探索~半排行榜碎片中心
 */
class SearchHalfRankFragment : SelfStockFragment() {
    /**
     * Hidden when the BABI model is on; under that model, fitEmpty shows it only while the list
     * has items.
     */
    var titleView: InternalQuotationTitleView? = null
    var mCurrentPop: PopupWindow? = null
    /**
     * Read when the fragment first resumes; if it is still null then, no padding updates are
     * collected.
     */
    var dynicSpanceBottom: StateFlow<Int>? = null
    /**
     * While this balloon is showing, stopProcessPushQuo reports true.
     */
    var balloon: Balloon? = null

    companion object {
        /**
         * The group id goes under the literal key "GROUP_ID" and the flag goes under
         * BundleKey.KEY_GROUP_FLAG.
         */
        fun newInstance(groupId: String?, groupFlag: Int): SearchHalfRankFragment {
            val fragment = SearchHalfRankFragment()
            val args = Bundle()
            args.putString("GROUP_ID", groupId)
            args.putInt(BundleKey.KEY_GROUP_FLAG, groupFlag)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun dynicSpanceBottom(paddingBottom: StateFlow<Int>): SearchHalfRankFragment {
        dynicSpanceBottom = paddingBottom
        return this
    }

    /**
     * Returns false when there is no balloon as well as when it is hidden.
     */
    override fun stopProcessPushQuo(): Boolean {
        return balloon?.isShowing == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dataRefresh later calls this same listener's idle-state callback directly.
        rvBase.addOnScrollListener(m0nScrollListener)
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (CoreConstants.useBABIModel) {
            mAdapter?.footerLayout?.visibility = View.GONE
            titleView?.visibility = View.GONE
            // After 60 ms the full notify reaches the onChanged observer, which runs fitEmpty and
            // sets the footer's visibility again.
            lifecycleScope.launch {
                delay(60)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            fitEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block runs only while the fragment is resumed, and collectLatest drops an unfinished
        // update when a newer value arrives; each value replaces only the bottom padding.
        lifecycleScope.launchWhenResumed {
            dynicSpanceBottom?.collectLatest {
                rvBase.setPadding(rvBase.paddingLeft, rvBase.paddingTop, rvBase.paddingRight, it)
            }
        }
    }

    /**
     * For example, with 0 items the footer shows llEmpty and fills the parent; with 3 items it
     * shows flEdit and wraps its content.
     */
    private fun fitEmpty() {
        //调整底部
        mAdapter.footerLayout.visibility = View.VISIBLE
        mAdapter.footerLayout?.findViewById<View>(R.id.flEdit)
            ?.visibility = if (mAdapter.data.size > 0) View.VISIBLE else View.GONE
        mAdapter.footerLayout?.findViewById<View>(R.id.llEmpty)
            ?.visibility = if (mAdapter.data.size > 0) View.GONE else View.VISIBLE
        // The params are assigned back and a layout is requested so the height change applies;
        // this is skipped when the footer has no layout params.
        mAdapter.footerLayout?.layoutParams?.run {
            height = if (mAdapter.data.size > 0) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            mAdapter.footerLayout.layoutParams = this
            mAdapter.footerLayout.requestLayout()
        }
        if (CoreConstants.useBABIModel) {
            titleView?.visibility = if (mAdapter.data.size > 0) View.VISIBLE else View.GONE
        }
    }

    fun dataRefresh(data: List<SelfStockBean>?) {//数据刷新
        // After 200 ms the scroll listener is told the list is idle, with the true flag, even if
        // the user never scrolled; nothing happens if rvBase is gone by then.
        BaseApp.postDelay({ rvBase?.run { m0nScrollListener.onScrollStateChanged(this, RecyclerView.SCROLL_STATE_IDLE, true) } }, 200)
        val usStock = mutableListOf<String>()
        data?.forEach {
            if (MarketType.getMarketType(it.assetId) == MarketType.US) {
                usStock.add(it.assetId)
            }
        }
    }

    override fun handleData(data: List<SelfStockBean>, isRefresh: Boolean): List<SelfStockBean>? {
        data.forEach {
            // This is a linear search per incoming item. An item with no match gets a null
            // nonInTrade and an openingStatus of 2.
            val oldItem = mAdapter.data.find { item -> it.assetId == item.assetId }
            it.nonInTrade = oldItem?.nonInTrade
            it.openingStatus = oldItem?.openingStatus ?: 2
        }
        // Runs before the parent handles the list, so it sees the items with their carried-over
        // state.
        dataRefresh(data)
        return super.handleData(data, isRefresh)
    }

    override fun getAdapter(): BaseAdapter<SelfStockBean> {
        // Under the BABI model the adapter gets the group id, or "" when it is null; otherwise it
        // gets null.
        return InternalSelfStockAdapter(if (CoreConstants.useBABIModel) {
            mGroupId ?: ""
        } else null).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    LogUtil.debug("test fitEmpty onChanged")
                    fitEmpty()
                }
            })
        }
    }

    override fun getItemAnimator(): RecyclerView.ItemAnimator = InternalSelfStockItemAnimator()

    override fun getEmptyView(container: ViewGroup?): View? = null

    override fun getHeaderView(container: ViewGroup?): View? = null

    /**
     * The footer is inflated without being attached. The fragment handles clicks on the four
     * views; any id missing from the layout is skipped.
     */
    override fun getFootView(container: ViewGroup?): View {
        val layout = LayoutInflater.from(activity).inflate(CloudUIHelp.selfStockFootLayoutId, container, false)
        layout.findViewById<View>(R.id.tv)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.tvEdit)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.tvAdd)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.llAdd)?.setOnClickListener(this)
        return layout
    }

    /**
     * Every id goes to the parent's click handling.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            else -> super.onClick(v)
        } ?: Unit
    }

    override fun getTitleView(container: ViewGroup?): View? = null


    /**
     * Each pull clears the shared SimpleBrokenLine.stockDatas before reloading. With isAutoFinish,
     * a 1000 ms timer tied to the lifecycle stops the spinner whether it succeeds or fails.
     */
    override fun initPullRefresh(refreshLayout: MiMengRefreshLayout, isAutoFinish: Boolean) {
        refreshLayout.setOnRefreshListener(MiMengRefreshLayout.OnMiMengRefreshListener {
            SimpleBrokenLine.stockDatas.clear()
            preRefresh()
            refreshData()
            if (isAutoFinish) {
                Single.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(getLifecycleTransformer())
                        .subscribe(object : BaseSingleObserver<Long>() {
                            override fun onSuccess(aLong: Long) {
                                refreshLayout.stopRefresh()
                            }

                            override fun handleError(e: Throwable) {
                                refreshLayout.stopRefresh()
                            }
                        })
            }
        })
    }

    override fun performLoginChange() {
        super.performLoginChange()
    }

    /**
     * Items are identified by assetId.
     */
    var m0nScrollListener: LoadMiniScrollListener<SelfStockBean> = object : LoadMiniScrollListener<SelfStockBean>() {
        override fun getId(bean: SelfStockBean) = bean.assetId
    }
}
