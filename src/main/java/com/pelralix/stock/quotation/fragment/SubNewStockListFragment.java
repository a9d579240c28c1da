/*
 * Shows a paged list of stocks for one market, fetched from QuotationRetrofit's sub-new list call.
 * A title row is shown above the list. The base list fragment drives refresh and load-more, and
 * this class only supplies the adapter, the header and the two network calls. The market type
 * comes from the arguments and is used by the adapter and by both calls.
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
import com.pelralix.stock.quotation.adapter.SubNewStockListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class SubNewStockListFragment extends BaseListFragment<BaseStockBean> {

    private MarketType mMarketType;

    public static SubNewStockListFragment newInstance(MarketType marketType) {
        SubNewStockListFragment fragment = new SubNewStockListFragment();

        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initArguments() {
        // Must run before getAdapter and the fetch calls, because all of them read mMarketType.
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        return new SubNewStockListAdapter(getActivity(), mMarketType);
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        return LayoutInflater.from(getActivity())
                .inflate(R.layout.sub_new_stock_title, parent, false);
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageSize) {
        // A refresh always starts again from cursor 0, so it reloads the first page.
        return QuotationRetrofit.getInstance().fetchSubNewList(mMarketType, 0L, pageSize);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageSize) {
        // Load-more continues from mCursor, which is inherited from BaseListFragment, so
        // consecutive calls page forward from where the previous page ended.
        return QuotationRetrofit.getInstance().fetchSubNewList(mMarketType, mCursor, pageSize);
    }
}
