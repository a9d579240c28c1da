/*
 * Pages through the list returned by fetchFallList for one market using BaseListFragment: refresh
 * starts at cursor 0 and load more continues from mCursor. Unlike the ETF list, the title view
 * hides its order icon and no sort parameters are sent, so the order is set by the request alone.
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

public class FallListFragment extends BaseListFragment<BaseStockBean> {

    private MarketType mMarketType;

    public static FallListFragment newInstance(MarketType marketType){
        FallListFragment fragment = new FallListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE",marketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        // The title view is not kept in a field because nothing reads sort parameters from it.
        QuotationTitleView titleView = new QuotationTitleView(getActivity());
        titleView.hideOrderIcon();
        return titleView;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        // Uses the same adapter and mode value as the ETF list.
        return new QuotationListAdapter(getActivity(),mMarketType,4);
    }

    @Override
    public void initArguments() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int subId) {
        // mCursor is advanced by the base class between pages.
        return QuotationRetrofit.getInstance().fetchFallList(mMarketType, mCursor, subId);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int subId) {
        return QuotationRetrofit.getInstance().fetchFallList(mMarketType, 0L, subId);
    }
}
