/*
 * Shows a paged list of stocks for one market and sub type, both taken from the arguments set by
 * newInstance. The list header is a QuotationTitleView whose current sort parameters go into every
 * board stock list request, and changing the sort order triggers a refresh. Refresh and load-more
 * send the same request and differ only through mCursor, which the base list fragment keeps.
 * getTitleView must run before either call, because both read mTitleView.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketRankType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class StockListFragment extends BaseListFragment<BaseStockBean> {
    protected QuotationTitleView mTitleView;

    protected MarketType mMarketType;
    protected int mSubType;

    /**
     * The arguments are stored in a Bundle so a recreated fragment gets the same market and sub
     * type. initArguments reads back the same two keys.
     */
    public static StockListFragment newInstance(MarketType marketType, int subType) {
        StockListFragment fragment = new StockListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        mSubType = getArguments().getInt("STOCK_SUB_TYPE");
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        // The sub type is mapped to an item type that is passed to the adapter. When the core
        // constants flag is set, the adapter also switches to its alternate item style.
        QuotationListAdapter adapter = new QuotationListAdapter(getActivity(), mMarketType, MarketRankType.getQuotationItemTypeBySubType(mSubType));
        if(CoreConstants.INSTANCE.getUseBABIModel()){
            adapter.setChangeItemStyle(true);
        }
        return adapter;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        mTitleView = new QuotationTitleView(getActivity());
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                refreshData();
            }
        });
        // For item type 5, the sort column reads as volume and the title view gets the sort
        // properties price and volume.
        if (MarketRankType.getQuotationItemTypeBySubType(mSubType) == 5) {
            mTitleView.setOrderByText(ResourceHelper.getString(R.string.volume));
            mTitleView.setOrderProps(new String[]{"price", "volume"});
        }
        return mTitleView;
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageSize) {
        return QuotationRetrofit.getInstance().fetchBoardStockList(mMarketType, mTitleView.getCurrentParams(), mCursor, pageSize, mSubType);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageSize) {
        return QuotationRetrofit.getInstance().fetchBoardStockList(mMarketType, mTitleView.getCurrentParams(), mCursor, pageSize, mSubType);
    }
}
