/*
 * Shows the user's finished orders in a list and, when a full page comes back, adds a footer that
 * opens the full order screen. onCreateView inflates the layout and the footer and binds
 * rvFinishOrder, so it must run before onViewCreated, which uses both. onViewCreated builds the
 * presenter, adapter, empty view and footer click, then calls refreshData to ask the presenter for
 * FETCH_ORDER_COUNT orders. The presenter hands its result to showFinalOrder, which picks the
 * footer state and fills the adapter.
 */
package com.pelralix.stock.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.trade.activity.AllOrderActivity;
import com.pelralix.stock.trade.adapter.FinalOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.FinalOrderPresenter;
import com.pelralix.stock.trade.view.IFinalOrderView;

import java.util.List;

public class FinalOrderFragment extends BaseFragment implements IFinalOrderView {

    @BindView(R.id.rvFinishOrder)
    RecyclerView rvFinishOrder;
    Unbinder unbinder;
    private FinalOrderPresenter mOrderPresenter;
    private FinalOrderAdapter mFinalOrderAdapter;
    private View footerView;
    /**
     * Page size used twice: as the number of orders requested in refreshData and as the size at
     * which showFinalOrder shows the footer.
     */
    private int FETCH_ORDER_COUNT = 10;

    @Override
    public void showFinalOrder(List<OrderBean> orderBeanList) {
        // A null list changes nothing, so the adapter keeps its previous rows and footer state.
        if (orderBeanList != null) {
            // With 10 requested, a result of 10 orders shows the footer and a result of 7 removes
            // it.
            if (orderBeanList.size() >= FETCH_ORDER_COUNT) {
                mFinalOrderAdapter.setFooterView(footerView);
            } else {
                mFinalOrderAdapter.removeFooterView(footerView);
            }
            mFinalOrderAdapter.setData(orderBeanList);
        }
    }

    @Override
    public void onFinalOrderError() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_final_order, container, false);
        // The footer is inflated here, not attached, so showFinalOrder can add or remove it later;
        // it must exist before onViewCreated sets its click listener.
        footerView = inflater.inflate(R.layout.rv_footer_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvFinishOrder; unbinder is only set in onCreateView, so this relies on that
        // having run.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before refreshData at the end of this method, which calls it
        // directly.
        mOrderPresenter = new FinalOrderPresenter(this);
        rvFinishOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFinalOrderAdapter = new FinalOrderAdapter();
        // Automatic load-more is off, so the footer opening AllOrderActivity is the only way to
        // see older orders from here.
        mFinalOrderAdapter.setEnableLoadMore(false);
        rvFinishOrder.setAdapter(mFinalOrderAdapter);
        rvFinishOrder.setNestedScrollingEnabled(false);
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(false);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_final_order));
        mFinalOrderAdapter.setEmptyView(emptyView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllOrderActivity.start(getActivity());
            }
        });
        // Runs last so the adapter and footer that showFinalOrder uses are already set up.
        refreshData();
    }

    public static FinalOrderFragment newInstance() {
        return new FinalOrderFragment();
    }

    @Override
    public void refreshData() {
        mOrderPresenter.fetchFinalOrder(FETCH_ORDER_COUNT);
    }

    @Override
    public void showFinalMergeOrder(List<MergeOrderBean> mergeOrderBeanList) {

    }
    @Override
    public void entrustStockList(List<String> stockList) {

    }
    @Override
    public void isInEntrustList(Boolean inList) {

    }

}
