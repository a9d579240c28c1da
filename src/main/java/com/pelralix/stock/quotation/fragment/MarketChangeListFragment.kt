/*
 * Paged list of market movements (异动) for one market, built on BaseListFragment. initArguments
 * resolves the market, getAdapter supplies MarketChangeAdapter with side padding, and getEmptyView
 * shows a message when there are no movements. Refresh and load-more send the same movements
 * request, built from the market's type, the base class's mCursor and the page size.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.MarketChangeAdapter
import com.pelralix.stock.quotation.bean.MovementsBean
import com.pelralix.stock.quotation.net.QuotationRetrofit

import io.reactivex.Single

/**
 * 个股所属市场异动排行 列表页
 */
class MarketChangeListFragment : BaseListFragment<MovementsBean>() {
    lateinit var mMarketType: MarketType

    override fun getEmptyView(container: ViewGroup?): View {
        return SimpleEmptyView(requireContext())
            .apply {
                setMessage(ResourceHelper.getString(R.string.market_has_no_changes))
                // The empty message is pushed down 130 dp from the top.
                setMarginTop(getDp(130))
            }
    }

    override fun configFragment() {
        super.configFragment()
    }

    override fun getAdapter(): BaseAdapter<MovementsBean> {
        return MarketChangeAdapter(ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left))
    }

    override fun initArguments() {
        // A missing argument, or one that is not a MarketType, falls back to HK.
        mMarketType = arguments?.getSerializable("MARKET_TYPE") as? MarketType ?: MarketType.HK
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<MovementsBean>> {
        // This is identical to refreshCall. Which page comes back depends only on mCursor's value
        // at call time, truncated to Int.
        return QuotationRetrofit.getInstance().movements(mMarketType.type, mCursor.toInt(), defaultPageSize)
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<MovementsBean>> {
        return QuotationRetrofit.getInstance().movements(mMarketType.type, mCursor.toInt(), defaultPageSize)
    }

    companion object {
        fun newInstance(market: MarketType): MarketChangeListFragment {
            return MarketChangeListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MARKET_TYPE", market)
                }
            }
        }
    }
}
