/*
 * Lists merged orders fed by FinalMergeOrderPresenter through the IFinalOrderView callbacks, with
 * a footer that opens AllMergeOrderActivity. onViewCreated builds the presenter and adapter, then
 * calls refreshData. The orders, the entrust stock list and the black-list flag come through
 * separate callbacks. The fragment caches the last two and stamps them onto every MergeOrderBean
 * whenever either these values or the orders arrive.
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
import com.pelralix.stock.trade.activity.AllMergeOrderActivity;
import com.pelralix.stock.trade.adapter.FinalMergeOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.FinalMergeOrderPresenter;
import com.pelralix.stock.trade.view.IFinalOrderView;

import java.util.ArrayList;
import java.util.List;

public class FinalMergeOrderFragment extends BaseFragment implements IFinalOrderView {

    @BindView(R.id.rvFinishOrder)
    RecyclerView rvFinishOrder;

    /**
     * The page size requested, and the threshold for the footer: a reply with at least this many
     * orders gets it.
     */
    private int FETCH_ORDER_COUNT = 10;

    private FinalMergeOrderAdapter mFinalOrderAdapter;
    private FinalMergeOrderPresenter mOrderPresenter;
    private View footerView;
    /**
     * The last values pushed by the presenter, kept so that orders arriving later get them too.
     */
    private boolean isInBlackList =false;
    private List<String> entrustStockList = new ArrayList<>();
    private List<MergeOrderBean> mergeOrderBeanList= new ArrayList<>();

    /**
     * With no orders loaded yet it only caches the list; showFinalMergeOrder applies it later.
     */
    @Override
    public void entrustStockList(List<String> list) {
        entrustStockList = list;
        if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
            for (MergeOrderBean mergeOrderBean : mergeOrderBeanList){
                mergeOrderBean.setEntrustStockList(entrustStockList);
            }
            // The beans are changed in place, so the adapter is given the list again to redraw.
            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Override
    public void isInEntrustList(Boolean isInEntrustList) {
        isInBlackList = isInEntrustList;
        if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
            for (MergeOrderBean mergeOrderBean : mergeOrderBeanList){
                mergeOrderBean.setInBlackList(isInBlackList);
            }
            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_final_order, container, false);
        // Inflated once, then added or removed by showFinalMergeOrder on each reply.
        footerView = inflater.inflate(R.layout.rv_footer_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Errors and plain OrderBean results leave the list as it is; only the merged callback updates
     * it.
     */
    @Override
    public void onFinalOrderError() {

    }

    @Override
    public void showFinalOrder(List<OrderBean> orders) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before refreshData at the end, because the callbacks write into
        // mFinalOrderAdapter.
        mOrderPresenter = new FinalMergeOrderPresenter(this);
        rvFinishOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFinalOrderAdapter = new FinalMergeOrderAdapter();
        mFinalOrderAdapter.setEnableLoadMore(false);
        rvFinishOrder.setAdapter(mFinalOrderAdapter);
        rvFinishOrder.setNestedScrollingEnabled(false);
        SimpleEmptyView mEmptyView = new SimpleEmptyView(getActivity());
        mEmptyView.setLight(false);
        mEmptyView.setMessage(ResourceHelper.getString(R.string.has_no_final_order));
        mFinalOrderAdapter.setEmptyView(mEmptyView);
        footerView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AllMergeOrderActivity.start(getActivity());
            }
        });
        refreshData();
    }


    /**
     * Sends both requests. The results come back through showFinalMergeOrder and the two cache
     * callbacks.
     */
    @Override
    public void refreshData() {
        mOrderPresenter.fetchFinalOrder(FETCH_ORDER_COUNT);
        mOrderPresenter.fetchBlackList();
    }

    @Override
    public void showFinalMergeOrder(List<MergeOrderBean> orders) {
        // A null reply leaves the previous list shown. An empty list replaces it, removes the
        // footer and lets the empty view appear.
        if (orders!=null){
            mergeOrderBeanList=orders;
            if (orders!=null&&orders.size() >0){
                for (MergeOrderBean mergeOrderBean : orders){
                    mergeOrderBean.setInBlackList(isInBlackList);
                }
            }

            if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0){
                for (MergeOrderBean mergeOrderBean : mergeOrderBeanList){
                    mergeOrderBean.setEntrustStockList(entrustStockList);
                }
            }

            // With FETCH_ORDER_COUNT 10, a reply of 10 orders adds the footer and a reply of 9
            // removes it.
            if (orders.size() >= FETCH_ORDER_COUNT) {
                mFinalOrderAdapter.setFooterView(footerView);
            } else {
                mFinalOrderAdapter.removeFooterView(footerView);
            }
            mFinalOrderAdapter.setData(mergeOrderBeanList);
        }
    }


    public static FinalMergeOrderFragment newInstance() {
        FinalMergeOrderFragment fragment = new FinalMergeOrderFragment();
        return fragment;
    }

}
