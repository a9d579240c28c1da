/*
 * Shows a paged list of new stock listings for one market, which is read from the fragment
 * arguments. The same market type goes to both the adapter and every QuotationRetrofit request.
 * Refresh asks from cursor 0L, while load-more passes the inherited mCursor.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.adapter.NewStockListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class NewStockListFragment extends BaseListFragment<BaseStockBean> {
    private MarketType mMarketType;

    /**
     * Stores the market type under "MARKET_TYPE", the key that initArguments reads it back from.
     */
    public static NewStockListFragment newInstance(MarketType marketType) {
        NewStockListFragment fragment = new NewStockListFragment();
        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        // Reads mMarketType, so initArguments must have run first, or the adapter gets null.
        return new NewStockListAdapter(getActivity(), mMarketType);
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.new_stock_title, parent, false);
    }

    @Override
    public void initArguments() {
        // getArguments is null for an instance not made through newInstance, and then this line
        // throws.
        Bundle bundle = getArguments();
        mMarketType = (MarketType) bundle.getSerializable("MARKET_TYPE");
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageIndex) {
        return QuotationRetrofit.getInstance().fetchNewList(mMarketType,mCursor,pageIndex);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageIndex) {
        return QuotationRetrofit.getInstance().fetchNewList(mMarketType,0L,pageIndex);
    }
}
