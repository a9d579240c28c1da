/*
 * Shows a fixed list of ExploreCoinDataBean passed in through the constructor, with no network
 * requests, header or title. onViewCreated fills the list once, then after 200 ms calls the scroll
 * listener with an idle state, so rows already on screen are handled as if a scroll had just
 * stopped. Refresh and load-more are disabled and both request calls return null.
 */
package com.pelralix.stock.explore.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.explore.adapter.ExploreSearchHalfRankIndexAdapter
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener

import io.reactivex.Single

class ExploreSearchHalfRankFragment @JvmOverloads constructor(
    private val data: List<ExploreCoinDataBean> = listOf()
): BaseListFragment<ExploreCoinDataBean>() {
    var headView: InternalQuotationTitleView? = null
    /**
     * Lives on the fragment, not the view, so a rebuilt view doesn't feed the data in again.
     */
    var isFirstInit = false
    private val mOnScrollListener =
        object : LoadMiniScrollListener<ExploreCoinDataBean>() {
            // Rows are identified to the listener by their code.
            override fun getId(bean: ExploreCoinDataBean): String = bean.code
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initArguments() {

    }

    override fun configFragment() {
        disableLoadMore()
        disableReflush()
        isDataInitiated = true
        rvBase.isNestedScrollingEnabled = false
        rvBase.addOnScrollListener(mOnScrollListener)
    }

    override fun getAdapter(): BaseAdapter<ExploreCoinDataBean> =
        ExploreSearchHalfRankIndexAdapter().apply {
            isChangeItemStyle = true
            isStockListNameTop = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isFirstInit) {
            isFirstInit = true
            onDataRefresh(data)
            // The delay gives the adapter time to lay out the rows first; the null check and the
            // finishing check guard against the view or activity having gone by then.
            BaseApp.postDelay({
                rvBase?.let {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE.
                    if (activity?.isFinishing != true) mOnScrollListener.onScrollStateChanged(it, 0)
                }
            }, 200)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Nothing is ever loaded here, so any loading indicator is hidden on each show.
        hideLoading()
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? = null

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? = null

    override fun getHeaderView(container: ViewGroup?): View? = null

    override fun getTitleView(container: ViewGroup?): View? = null
}
