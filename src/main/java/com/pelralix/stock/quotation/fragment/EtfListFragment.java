/*
 * Lists ETFs for one market and sub type using BaseListFragment's paging: refreshCall fetches from
 * cursor 0 and loadMoreCall continues from the base class's mCursor, both with the sort parameters
 * currently chosen in the title view. Changing the order in the title view reloads the list from
 * the start.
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

public class EtfListFragment extends BaseListFragment<BaseStockBean> {

    private MarketType mMarketType;

    private int mSubType;

    /**
     * Created in getTitleView and read by both fetch calls, so those calls need the title view to
     * exist first.
     */
    private QuotationTitleView mTitleView;

    /**
     * initArguments reads both values back; a missing sub type reads as 0.
     */
    public static EtfListFragment newInstance(MarketType marketType, int subType) {
        EtfListFragment fragment = new EtfListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        mTitleView = new QuotationTitleView(getActivity());
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                // A new sort order invalidates the loaded pages, so the list is refreshed rather
                // than extended.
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
    public BaseAdapter<BaseStockBean> getAdapter() {
        return new QuotationListAdapter(getActivity(), mMarketType, 4);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int subId) {
        return QuotationRetrofit.getInstance().fetchEtfList(mMarketType, mTitleView.getCurrentParams(), mCursor, subId,mSubType);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int subId) {
        // A cursor of 0 requests the first page.
        return QuotationRetrofit.getInstance().fetchEtfList(mMarketType, mTitleView.getCurrentParams(), 0L, subId,mSubType);
    }
}
