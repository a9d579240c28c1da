/*
 * Shows a fixed ranking list from the rows already carried in the constructor's MarketRankBean,
 * with no network loading or paging. After the base view is created, onViewCreated passes those
 * rows through handleData and hands the result to onDataRefresh. getTitleView keeps the header it
 * builds in headView, so an empty result can hide it along with the adapter's footer. A tap on the
 * footer's more view is forwarded to onMoreClick, which the host sets.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.MarketRankBean
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.QuotationListAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean

import io.reactivex.Single

class SortRankFragment @JvmOverloads constructor(val data: MarketRankBean? = null) : BaseListFragment<BaseStockBean>() {

    /**
     * Read at tap time, so it can be assigned any time before the user taps more; while null, the
     * tap does nothing.
     */
    var onMoreClick: View.OnClickListener? = null
    /**
     * Assigned only in getTitleView and null before that, which is why onViewCreated uses ?. on
     * it.
     */
    var headView: InternalQuotationTitleView? = null

    override fun initArguments() {

    }

    override fun configFragment() {
        // Both refreshCall and loadMoreCall return null, so paging and pull-to-refresh are
        // switched off.
        disableLoadMore()
        disableReflush()
        isDataInitiated = true
        rvBase.isNestedScrollingEnabled = false
    }

    override fun getAdapter(): BaseAdapter<BaseStockBean> {
        // The item type comes from the entry's type, or 0 when data is null; the market is always
        // HK.
        val adapter = QuotationListAdapter(
            activity,
            MarketType.HK,
            MarketRankType.getQuotationItemTypeBySubType(data?.type
                ?: 0), "MARKET_TAB")
        // The item style change is on only when useBABIModel is false.
        adapter.setChangeItemStyle(!CoreConstants.useBABIModel)
        adapter.setShowBottomItemDivider(false)
        return adapter
    }

    override fun getEmptyView(container: ViewGroup?): View {
        return SimpleEmptyView(activity).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getFootView(container: ViewGroup?): View {
        val view = LayoutInflater.from(context)!!.inflate(R.layout.item_more, container, false)
        val moreTv = view.findViewById<View>(R.id.tvMore)
        moreTv.onClick {
            onMoreClick?.onClick(it)
        }
        return view
    }

    override fun getTitleView(container: ViewGroup?): View {
        val hView = InternalQuotationTitleView(context, null)
        hView.hideAllIcon()
        headView = hView
        val type = MarketRankType.getShowTypeByType(data?.type ?: 0)
        // Show type 5 sorts by volume
        if (type == 5) {
            hView.setOrderByText(ResourceHelper.getString(R.string.volume))
        }
        return hView
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<BaseStockBean>>? {
        return null
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<BaseStockBean>>? {
        return null
    }

    // Only the first five entries are shown
    override fun handleData(
        data: MutableList<BaseStockBean>?,
        isRefresh: Boolean
    ): MutableList<BaseStockBean>? {
        // With 8 rows, subList(0, 5) gives a view of the first five. Lists of five rows or fewer
        // go to the base handling.
        return if (data != null && data.size > 5) {
            data.subList(0, 5)
        } else {
            super.handleData(data, isRefresh)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // true marks this as a refresh.
        val dataList = handleData(this.data?.data, true)
        onDataRefresh(dataList)
        // When validList rejects the result, an empty view is set only if the adapter has none,
        // and the header and footer are hidden.
        if (!ValidateUtil.validList(dataList)) {
            val emptyView = this.getEmptyView(llContainer)
            if (mAdapter.emptyView == null) {
                mAdapter.emptyView = emptyView
            }
            headView?.visibility = View.GONE
            mAdapter.footerLayout.visibility = View.GONE
        }

    }
}
