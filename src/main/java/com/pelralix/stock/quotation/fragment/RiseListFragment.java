/*
 * Pages a market's rising-stocks list using the shared list handling of BaseListFragment. The
 * market type comes from the arguments, the adapter and header row are built here, and both
 * refresh and load-more fetch through QuotationRetrofit's rise-list call.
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

public class RiseListFragment extends BaseListFragment<BaseStockBean> {
    private MarketType mMarketType;

    public static RiseListFragment newInstance(MarketType marketType) {
        RiseListFragment fragment = new RiseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        // getAdapter, refreshCall and loadMoreCall all read mMarketType, so it must be set here
        // before any of them runs.
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        QuotationTitleView titleView = new QuotationTitleView(getActivity());
        titleView.hideOrderIcon();
        return titleView;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        return new QuotationListAdapter(getActivity(), mMarketType, 4);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageSize) {
        // A refresh always starts from cursor 0, while load-more continues from mCursor, which
        // BaseListFragment keeps; pageSize is passed on unchanged.
        return QuotationRetrofit.getInstance().fetchRiseList(mMarketType, 0L, pageSize);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageSize) {
        return QuotationRetrofit.getInstance().fetchRiseList(mMarketType, mCursor, pageSize);
    }
}
