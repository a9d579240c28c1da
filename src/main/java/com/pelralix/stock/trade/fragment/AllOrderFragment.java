/*
 * Shows all orders as a paged list built on BaseListFragment, which calls the refresh and
 * load-more methods defined here. A refresh asks the trade service for the first page by passing
 * cursor 0 with the requested count. Each load-more passes the inherited mCursor instead of 0. The
 * fragment supplies its own adapter and empty view.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.trade.adapter.FinalOrderAdapter;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.net.TradeRetrofit;

import io.reactivex.Single;

public class AllOrderFragment extends BaseListFragment<OrderBean> {

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView view = new SimpleEmptyView(getActivity());
        // Unlike the merged-order fragment, this empty view is created with light set to true.
        view.setLight(true);
        view.setMessage(ResourceHelper.getString(R.string.has_no_final_order));
        // The empty message is pushed down 130 dp, converted to pixels for the current screen.
        view.setMarginTop(UIHelper.dp2px(130.0F));
        return view;
    }

    @Override
    public Single<PageResult<OrderBean>> refreshCall(int count) {
        return TradeRetrofit.getInstance().fetchAllOrder(0L, count);
    }

    @Override
    public Single<PageResult<OrderBean>> loadMoreCall(int count) {
        return TradeRetrofit.getInstance().fetchAllOrder(mCursor, count);
    }

    @Override
    public BaseAdapter<OrderBean> getAdapter() {
        return new FinalOrderAdapter();
    }

    @Override
    public void configFragment() {
        setSkin(true);
    }

    @Override
    public void initArguments() {

    }



    public static AllOrderFragment newInstance() {
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        return allOrderFragment;
    }
}
