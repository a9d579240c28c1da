/*
 * Shows merged final orders in a RecyclerView, fed by a presenter that is created once the view
 * exists. refreshData asks the presenter for orders with a count of 10 and for the blacklist, and
 * the results come back through the view callbacks in no fixed order. The last blacklist flag and
 * entrust stock list are kept in fields and copied onto every merged order, both when orders
 * arrive and when either value arrives later. Whichever callback comes last, each order ends up
 * carrying both values before the adapter redraws.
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
import com.pelralix.stock.trade.adapter.FinalMergeOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.FinalMergeOrderPresenter;
import com.pelralix.stock.trade.view.IFinalOrderView;

import java.util.ArrayList;
import java.util.List;

public class AllMergeOrderFragment extends BaseFragment implements IFinalOrderView {

    @BindView(R.id.rvFinishOrder)
    RecyclerView rvFinishOrder;
    Unbinder unbinder;

    private FinalMergeOrderAdapter mFinalOrderAdapter;
    private FinalMergeOrderPresenter mOrderPresenter;
    private int FETCH_ORDER_COUNT = 10;

    /**
     * Last blacklist flag from the presenter; it stays false until that callback arrives.
     */
    private boolean isInBlackList = false;
    private List<String> entrustStockList = new ArrayList<>();
    private List<MergeOrderBean> mergeOrderBeanList = new ArrayList<>();

    /**
     * If orders are already loaded, the new list is stamped onto each one and the adapter is
     * redrawn. If orders have not arrived yet, showFinalMergeOrder applies the stored list when
     * they do.
     */
    @Override
    public void entrustStockList(List<String> entrustStockListArr) {
        entrustStockList = entrustStockListArr;
        if(mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
            for (MergeOrderBean at: mergeOrderBeanList) {
                at.setEntrustStockList(entrustStockList);
            }
            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }
    /**
     * 黑名单
     */
    @Override
    public void isInEntrustList(Boolean inBlackList) {
        isInBlackList = inBlackList;
        if(mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
            for (MergeOrderBean at: mergeOrderBeanList) {
                at.setInBlackList(isInBlackList);
            }
            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_final_order, container, false);
        // The unbinder is kept so onDestroyView can release the bound RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter has to exist before refreshData runs at the end of this method, because
        // refreshData calls it directly.
        mOrderPresenter = new FinalMergeOrderPresenter(this);

        rvFinishOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFinalOrderAdapter = new FinalMergeOrderAdapter();
        // Load-more is off, so the list only shows what the fetch in refreshData returns.
        mFinalOrderAdapter.setEnableLoadMore(false);
        rvFinishOrder.setAdapter(mFinalOrderAdapter);
        rvFinishOrder.setNestedScrollingEnabled(false);

        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(false);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_final_order));
        mFinalOrderAdapter.setEmptyView(emptyView);

        refreshData();
    }

    @Override
    public void refreshData() {
        mOrderPresenter.fetchFinalOrder(FETCH_ORDER_COUNT);
        mOrderPresenter.fetchBlackList();
    }

    @Override
    public void showFinalOrder(List<OrderBean> orderBean) {

    }
    @Override
    public void showFinalMergeOrder(List<MergeOrderBean> OrderBeanList) {
        // A null result keeps the list already shown. An empty list replaces it, which lets the
        // adapter's empty view appear.
        if(OrderBeanList != null){
            mergeOrderBeanList = OrderBeanList;

            if(mergeOrderBeanList.size() > 0){
                for (MergeOrderBean at: mergeOrderBeanList) {
                    at.setInBlackList(isInBlackList);
                }
            }
            if(mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
                for (MergeOrderBean at: mergeOrderBeanList) {
                    at.setEntrustStockList(entrustStockList);
                }
            }

            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Override
    public void onFinalOrderError() {
    }

    public static AllMergeOrderFragment newInstance() {
        AllMergeOrderFragment allOrderFragment = new AllMergeOrderFragment();
        return allOrderFragment;
    }
}
