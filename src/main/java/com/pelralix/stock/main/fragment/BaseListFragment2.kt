/*
 * Hosts a pull-to-refresh RecyclerView list whose adapter, title view and data loading all come
 * from outside through public fields and callbacks. A caller sets mAdapter, titleView, refreshCb
 * and loadMoreCb, and calls the disable and skin setters, before the view is created.
 * onViewCreated then wires the adapter, header, footer, load-more view and click forwarding.
 * Requests go out through refreshCb and loadMoreCb, and results come back through onDataRefresh,
 * loadMoreEnd/Complete/Fail and stopRefresh. onDestroyView resets the per-view state, so the
 * adapter must be supplied again before the view is recreated.
 */
package com.pelralix.stock.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.main.widget.NoSkinLoadMoreView
import com.pelralix.stock.main.widget.SkinLoadMoreView
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout

class BaseListFragment2<T> : BaseFragment() {

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    /**
     * Created fresh in each onViewCreated and attached to rvBase; clearFields does not reset it.
     */
    var mLayoutManager: LinearLayoutManager? = null

    var mTotal: Int = 0
    var titleView: View? = null

    var mAdapter: BaseAdapter<T>? = null
    /**
     * mCursor, mLastId, next and mLast are paging fields that this class only resets, so their
     * meaning belongs to the callers.
     */
    var mCursor: Long = 0
    var mLastId: String = ""
    var next: String = ""

    var mLast = ""
    /**
     * Invoked through doLoadMore when the adapter asks for the next page; the result is reported
     * back through loadMoreComplete, loadMoreEnd or loadMoreFail.
     */
    var loadMoreCb: (() -> Unit)? = null
    private var mOnItemClickListener: OnItemClickListener<T>? = null


    /**
     * Never set to true in this class, so unless a caller sets it after loading, every onVisible
     * calls refreshData again.
     */
    var isDataInitiated = false
    var isForceUpdate = false
    /**
     * Receives this fragment so the owner can fetch data and push it back through onDataRefresh.
     */
    var refreshCb: ((BaseListFragment2<T>) -> Unit)? = null
    private var isSkin = true

    /**
     * Runs from onDestroyView. isSkin and the disable flags go back to their defaults, so setSkin,
     * disableLoadMore and disableReflush must be called again before the next view. refreshCb,
     * loadMoreCb, titleView, next and mLayoutManager are not reset.
     */
    private fun clearFields() {
        mCursor = 0
        mTotal = 0
        mLastId = ""
        mLast = ""
        mAdapter = null
        isDataInitiated = false
        isForceUpdate = false
        isSkin = true
        isDisableLoadMore = false
        isDisableReflush = false
        mOnItemClickListener = null
    }

    protected fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    protected fun getLoadMoreView(): LoadMoreView {
        if (isSkin) {
            return SkinLoadMoreView()
        } else {
            return NoSkinLoadMoreView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_base_list,
                container,
                false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configFragment()
        // configFragment runs before anything is wired, and isDisableReflush is read straight
        // after, so disableReflush only takes effect if it is called before onViewCreated.
        initPullRefresh(requireView().findViewById(R.id.refreshLayout))
        if (isDisableReflush) {
            requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout).isEnabled = false
        }

        (titleView?.parent as? ViewGroup)?.removeView(titleView)
        // A View can have only one parent, so titleView is detached from any previous container,
        // such as an earlier view of this fragment, before it is inserted as the first child of
        // llContainer.
        if (titleView != null) requireView().findViewById<LinearLayout>(R.id.llContainer).addView(titleView, 0)

        mLayoutManager = getLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.rvBase).layoutManager = mLayoutManager


        // If mAdapter is still null here, nothing is attached and every later adapter call is
        // skipped by the safe calls.
        mAdapter?.let {
            it.setHeaderFooterEmpty(true, true)
            requireView().findViewById<RecyclerView>(R.id.rvBase).adapter = it
        }
        // getHeaderView and getFootView return null here, so these blocks only run when they
        // return a view.
        var headerView = getHeaderView(requireView().findViewById(R.id.rvBase))
        if (headerView != null) {
            mAdapter?.addHeaderView(headerView)
            mAdapter?.notifyDataSetChanged()
        }

        var footView = getFootView(requireView().findViewById(R.id.rvBase))
        if (footView != null) {
            mAdapter?.addFooterView(footView)
            if (footView is ViewGroup) {
                //字体替换
                Constants.globalFontManager.replaceFonts(footView)
            }
        }

        // Uses SkinLoadMoreView while isSkin is true, its default, and NoSkinLoadMoreView after
        // setSkin(false).
        mAdapter?.setLoadMoreView(getLoadMoreView())
        if (isDisableLoadMore) {
            mAdapter?.setEnableLoadMore(false)
        } else {
            // Asks for the next page when the list scrolls within 2 items of its end, for example
            // at item 18 of 20. That request calls doLoadMore and so loadMoreCb.
            mAdapter?.setPreLoadNumber(2)
            mAdapter?.setOnLoadMoreListener({ doLoadMore() }, requireView().findViewById<RecyclerView>(R.id.rvBase))
        }
        // Forwards adapter clicks to mOnItemClickListener with the position and the item; if
        // getItem returns null for that position, nothing is reported.
        mAdapter?.setOnItemClickListener { _, _, i ->
            mOnItemClickListener?.let {l->
                mAdapter?.let {
                    it.getItem(i)?.let {t->
                        l.onItemClick(i, t)
                    }
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes on the first show, or whenever isForceUpdate is set. isForceUpdate is not
        // cleared here, so it stays on until someone clears it or onDestroyView runs.
        if (!isDataInitiated || isForceUpdate) {
            refreshData()
        }
    }

    override fun refreshData() {
        refreshCb?.let {
            it.invoke(this)
        }
    }

    private var isDisableLoadMore = false
    private var isDisableReflush = false

    fun disableLoadMore() {
        isDisableLoadMore = true
    }

    fun disableReflush() {
        isDisableReflush = true
    }

    /**
     * Replaces the whole list. handleData returns its input unchanged, so null or empty data goes
     * straight to setData.
     */
    fun onDataRefresh(data: List<T>?) {
        mAdapter?.setData(handleData(data, true))
    }

    private fun onDataLoadMore(data: List<T>?) {
        mAdapter?.addData(handleData(data, false))
    }

    fun doLoadMore() {
        loadMoreCb?.invoke()
    }

    fun loadMoreEnd() {
        mAdapter?.loadMoreEnd()
    }

    fun loadMoreComplete() {
        mAdapter?.loadMoreComplete()
    }

    fun loadMoreFail() {
        mAdapter?.loadMoreFail()
    }

    /**
     * requireView throws when there is no view, for example after onDestroyView.
     */
    fun stopRefresh() {
        requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout).stopRefresh()
    }

    fun configFragment() {
        return
    }

    fun getDefaultPageSize(): Int {
        return 20
    }

    fun getHeaderView(container: ViewGroup?): View? {
        return null
    }

    fun getEmptyView(container: ViewGroup?): View? {
        return null
    }

    fun getFootView(container: ViewGroup?): View? {
        return null
    }

    protected fun handleData(data: List<T>?, isRefresh: Boolean): List<T>? {
        return data
    }

    fun setSkin(skin: Boolean) {
        this.isSkin = skin
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>?) {
        mOnItemClickListener = onItemClickListener
    }
}
