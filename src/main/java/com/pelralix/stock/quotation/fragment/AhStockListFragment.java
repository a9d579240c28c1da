/*
 * Paged list of AHStockBean rows for one market type and sub type, built on BaseListFragment.
 * newInstance stores both values in the arguments, initArguments reads them back, and the adapter
 * and both fetch calls use them. The title view created in getTitleView supplies the current
 * request params to every fetch and calls refreshData when its order changes, so it must exist
 * before any refresh or load-more call.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.AHQuotationTitleView;
import com.pelralix.stock.quotation.adapter.QuotationAHListAdapter;
import com.pelralix.stock.quotation.bean.AHStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class AhStockListFragment extends BaseListFragment<AHStockBean> {

    private MarketType mMarketType;
    private int mSubType;
    private AHQuotationTitleView mTitleView;


    /**
     * The bundle keys here must match the ones read back in initArguments.
     */
    public static AhStockListFragment newInstance(MarketType marketType, int subType) {
        AhStockListFragment fragment = new AhStockListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getTitleView(ViewGroup fiexdTitle) {
        mTitleView = new AHQuotationTitleView(getActivity());
        // An order change calls refreshData so the list is fetched again with the title view's new
        // params.
        mTitleView.setOnOrderChangeListener(new AHQuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                refreshData();
            }
        });
        return mTitleView;
    }

    @Override
    public void initArguments() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        mSubType = getArguments().getInt("STOCK_SUB_TYPE");
    }

    @Override
    public BaseAdapter<AHStockBean> getAdapter() {
        return new QuotationAHListAdapter(getActivity(), mMarketType, 4);
    }

    @Override
    public Single<PageResult<AHStockBean>> loadMoreCall(int finalPage) {
        // Load-more and refresh differ only in the page they pass; both read mCursor from the base
        // class and the params from mTitleView.
        return QuotationRetrofit.getInstance().fetchAhStockList(mMarketType, mTitleView.getCurrentParams(), mCursor, finalPage, mSubType);
    }

    @Override
    public Single<PageResult<AHStockBean>> refreshCall(int requestPage) {
        return QuotationRetrofit.getInstance().fetchAhStockList(mMarketType, mTitleView.getCurrentParams(), mCursor, requestPage, mSubType);
    }

}
