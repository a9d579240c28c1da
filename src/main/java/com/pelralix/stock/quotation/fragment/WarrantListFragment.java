/*
 * Pages through Hong Kong warrants filtered by an underlying asset id and a list of sub-types,
 * sorted by an order picked in a sortable header. BaseListFragment drives the loading: refreshCall
 * fetches the first page from cursor 0, and loadMoreCall continues from mCursor, both using the
 * filters held in the fields. refreshData with arguments replaces those filters and reloads.
 * Changing the header's sort does the same, using only the header's current order.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class WarrantListFragment extends BaseListFragment<BaseStockBean> {

    private List<Integer> mSubTypes;
    private String mTargetAssetId;
    private List<OrderParams> mOrderBy;

    private QuotationListAdapter mQuotationListAdapter;
    private QuotationTitleView mTitleView;

    /**
     * Starts with empty lists, so a load before refreshData sends no sub-types, no order and a
     * null target id.
     */
    public WarrantListFragment() {
        mSubTypes = new ArrayList<>();
        mOrderBy = new ArrayList<>();
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        mTitleView = new QuotationTitleView(getActivity());
        // A new sort replaces any previous orders with a single entry and keeps the current target
        // and sub-types.
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                List<OrderParams> orderParams = new ArrayList<>();
                orderParams.add(mTitleView.getCurrentParams());
                refreshData(mTargetAssetId, mSubTypes, orderParams);
            }
        });
        return mTitleView;
    }

    /**
     * Keeps the given lists themselves rather than copies, so later changes made by the caller
     * affect the next load-more call.
     */
    public void refreshData(String targetAssetId, List<Integer> subTypes, List<OrderParams> orderParams) {
        mTargetAssetId = targetAssetId;
        mSubTypes = subTypes;
        mOrderBy = orderParams;
        refreshData();
    }

    /**
     * Needs getAdapter and getTitleView to have run first, since those methods set both fields.
     */
    public void showInChangePercent() {
        mQuotationListAdapter.showInChangePercent();
        mTitleView.setOrderByText(R.string.change_percent);
    }

    public void showInTurnover() {
        mQuotationListAdapter.showInTurnover();
        mTitleView.setOrderByText(R.string.turnover);
    }


    public static WarrantListFragment newInstance() {
        return new WarrantListFragment();
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        mQuotationListAdapter = new QuotationListAdapter(getActivity(), MarketType.HK);
        return mQuotationListAdapter;
    }

    @Override
    public void initArguments() {

    }


    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int reqCount) {
        // The sub-type list is converted to an Integer array for the request, and the cursor
        // starts at 0 for a fresh page.
        return QuotationRetrofit.getInstance().searchWarrant(mTargetAssetId, CollectionUtils.toIntegerArray(mSubTypes), mOrderBy, 0L, reqCount);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int reqCount) {
        return QuotationRetrofit.getInstance().searchWarrant(mTargetAssetId, CollectionUtils.toIntegerArray(mSubTypes), mOrderBy, mCursor, reqCount);
    }

}
