/*
 * Shows one Hong Kong ranking block as a fixed list of stocks that arrives ready-made in an
 * ExploreRankDataBean. configFragment turns off refresh and load-more, and both network calls
 * return null. As a result, onViewCreated passing data.data to onDataRefresh is the only way rows
 * appear. The bean's type picks the adapter's item type and can relabel the header. The title slot
 * holds an ExploreTitleView built from the block name and description.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.explore.bean.ExploreRankDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.quotation.adapter.QuotationListAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import io.reactivex.Single

class ExploreSortRankFragment(val data: ExploreRankDataBean) : BaseListFragment<BaseStockBean>() {
    var headView: InternalQuotationTitleView? = null
    var onMoreClick: View.OnClickListener? = null
    override fun initArguments() {

    }

    override fun configFragment() {
        disableLoadMore()
        disableReflush()
        // Set up front because the rows come from the constructor bean rather than from
        // refreshCall.
        isDataInitiated = true
        rvBase.isNestedScrollingEnabled = false
    }

    override fun getAdapter(): BaseAdapter<BaseStockBean> {
        // The market is fixed to HK; only the item type varies, looked up from data.type through
        // MarketRankType.
        return QuotationListAdapter(
            BaseApp.currentActivity,
            MarketType.HK,
            MarketRankType.getQuotationItemTypeBySubType(data.type),
            null
        ).apply {
            setChangeItemStyle(true)
        }
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<BaseStockBean>>? {
        return null
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<BaseStockBean>>? {
        return null
    }

    override fun getHeaderView(container: ViewGroup?): View {
        headView = InternalQuotationTitleView(context, null).apply {
            hideAllIcon()
            // Show type 5 swaps the sort column label for the volume string; other types keep the
            // view's own label.
            if (MarketRankType.getShowTypeByType(data.type) == 5) {
                setOrderByText(
                    ResourceHelper.getString(
                        R.string.volume
                    )
                )
            }
        }
        // headView is assigned just above, so the !! cannot fail here.
        return headView!!
    }

    override fun getTitleView(container: ViewGroup?): View {
        context?.let {
            return ExploreTitleView(it).apply {
                setData(
                    data.exploreBlockName,
                    data.exploreBlockDesc,
                    data.allowAddOptional,
                    data.alreadyOptional,
                    data.existMore,
                    true
                )
            }
        }
        // With no context attached, the title slot falls back to the base class's header view.
        return super.getHeaderView(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class's view setup, so the bean's rows are handed over only once
        // that setup is done.
        onDataRefresh(data.data)
    }

}
