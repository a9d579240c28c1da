/*
 * Loads a paged list of index quotes for one market through the BaseListFragment paging contract.
 * The market comes in as a serialized argument and is read back in initArguments. The header
 * QuotationTitleView supplies the current sort parameters for every request. Changing the sort in
 * that header calls refreshData, so the list reloads from its first page with the new order.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class IndexListFragment extends BaseListFragment<BaseStockBean> {
    private MarketType mMarketType;

    private QuotationTitleView mTitleView;

    public static IndexListFragment newInstance(MarketType marketType) {

        IndexListFragment fragment = new IndexListFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View getTitleView(ViewGroup parentView) {
        // Both request methods read mTitleView.getCurrentParams(), so they rely on this header
        // having been built here first.
        mTitleView = new QuotationTitleView(getActivity());
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                // A sort change reloads the list from the start rather than appending, so pages
                // sorted in different orders never mix.
                refreshData();
            }
        });
        return mTitleView;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        // The adapter receives the market that initArguments read from the arguments.
        return new QuotationListAdapter(getActivity(), mMarketType, 4);
    }

    @Override
    public void initArguments() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageSize) {
        return QuotationRetrofit
                .getInstance()
                .fetchIndexList(mMarketType, mTitleView.getCurrentParams(), mCursor, pageSize);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageSize) {
        return QuotationRetrofit
                .getInstance()
                .fetchIndexList(mMarketType, mTitleView.getCurrentParams(), 0L, pageSize);
    }
}
