/*
 * Lists the user's open orders, lets them change an order's price through a dialog or cancel it,
 * and posts the open-order count on EventBus. refreshData, when logged in, asks the presenter for
 * the open orders and the blacklist data, which come back through showAllOpenOrder,
 * entrustStockList and isInEntrustList. Each of these callbacks stores its value in a field and
 * stamps it onto the current order beans, so the beans end up with the latest blacklist flag and
 * stock list whichever callback arrives first. Every list result or error posts a TotalEvent with
 * the current count.
 */
package com.pelralix.stock.trade.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog;
import com.pelralix.stock.trade.adapter.MergeOpenOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.MergeOrderPresenter;
import com.pelralix.stock.trade.view.IOpenOrderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MergeOpenOrderFragment extends BaseFragment implements IOpenOrderView {

    @BindView(R.id.rvOpenOrder)
    RecyclerView rvOpenOrder;
    Unbinder unbinder;
    private MergeOrderPresenter mOrderPresenter;
    private MergeOpenOrderAdapter mOpenOrderAdapter;
    private BaseAlertDialog mDialog;
    /**
     * Stays -1 until the first list result or error sets it to the list size or 0.
     */
    private int mOpenOrderCount = -1;
    /**
     * Cached so that order lists arriving after isInEntrustList still get the flag.
     */
    private boolean isInBlackList = false;
    /**
     * Starts as an empty list so beans stamped before entrustStockList arrives never get null from
     * this field.
     */
    private List<String> entrustStockList = new ArrayList<>();
    /**
     * Null until the first showAllOpenOrder; the other callbacks only re-stamp beans once it holds
     * at least one.
     */
    private List<MergeOrderBean> mergeOrderBeanList;

    /**
     * Three orders in result set three beans' flag and stock list, fill the adapter and post count
     * 3; a null result shows an empty list and posts 0.
     */
    @Override
    public void showAllOpenOrder(List<MergeOrderBean> result) {
        if (result != null) {
            mergeOrderBeanList = result;
            if (mergeOrderBeanList.size() > 0) {
                for (MergeOrderBean mergeOrderBean : mergeOrderBeanList) {
                    mergeOrderBean.setInBlackList(isInBlackList);
                }
            }
            if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0) {
                for (MergeOrderBean mergeOrderBean : mergeOrderBeanList) {
                    mergeOrderBean.setEntrustStockList(entrustStockList);
                }
            }
            mOpenOrderAdapter.setData(mergeOrderBeanList);
            // result was checked non-null above, so the count here is always the list size.
            mOpenOrderCount = mergeOrderBeanList != null ? mergeOrderBeanList.size() : 0;
            EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_OPEN_ORDER, mOpenOrderCount));

        } else {
            mergeOrderBeanList = new ArrayList<>();
            mOpenOrderAdapter.setData(mergeOrderBeanList);
            mOpenOrderCount = 0;
            EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_OPEN_ORDER, mOpenOrderCount));
        }
    }

    @Override
    public void cancelOrderSuccess(String entrustCode) {
        String message = ResourceHelper.getString(R.string.cancel_order_success, entrustCode);
        ToastHelper.INSTANCE.show(message);
    }

    @Override
    public void changeOrderSuccess() {
        ToastHelper.INSTANCE.show(R.string.change_order_success);
    }

    @Override
    public void onOpenOrderError() {
        // An error posts 0 but leaves the adapter's current rows in place.
        mOpenOrderCount = 0;
        EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_OPEN_ORDER, mOpenOrderCount));
    }

    @Override
    public void showOpenOrder(List<OrderBean> orderBeanList) {
    }

    @Override
    public void showOptionOpenOrder(List<OptUSOrderPendingBean> optUSOrderPendingBeanList) {

    }

    @Override
    public void entrustStockList(List<String> stockList) {
        // If no orders have arrived yet, the list is only stored and applied later by
        // showAllOpenOrder.
        entrustStockList = stockList;
        if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0) {
            for (MergeOrderBean mergeOrderBean : mergeOrderBeanList) {
                mergeOrderBean.setEntrustStockList(entrustStockList);
            }
            // Data is set again so the adapter redraws rows with the new stock list.
            mOpenOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Override
    public void isInEntrustList(Boolean inList) {
        // inList must be non-null, because it is unboxed into the boolean field.
        isInBlackList = inList;
        if (mergeOrderBeanList != null && mergeOrderBeanList.size() > 0) {
            for (MergeOrderBean mergeOrderBean : mergeOrderBeanList) {
                mergeOrderBean.setInBlackList(isInBlackList);
            }
            mOpenOrderAdapter.setData(mergeOrderBeanList);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merge_open_order, container, false);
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

        mOrderPresenter = new MergeOrderPresenter(this);
        rvOpenOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOpenOrderAdapter = new MergeOpenOrderAdapter();
        mOpenOrderAdapter.setEnableLoadMore(false);
        rvOpenOrder.setAdapter(mOpenOrderAdapter);
        rvOpenOrder.setNestedScrollingEnabled(false);
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(false);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_open_order));
        mOpenOrderAdapter.setEmptyView(emptyView);
        mOpenOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final MergeOrderBean orderBean = mOpenOrderAdapter.getItem(position);
                // The clicked child view decides the action; rows use position to fetch their bean
                // from the adapter.
                switch (view.getId()) {
                    case R.id.vSubtract:
                        // Orders of type 1 ignore the minus and plus buttons; other types open the
                        // change dialog with isPlus false for minus and true for plus.
                        if (orderBean.getOrderType() == 1) {
                            return;
                        }
                        openChangeOrderDialog(orderBean, false);
                        break;
                    case R.id.vPlus:
                        if (orderBean.getOrderType() == 1) {
                            return;
                        }
                        openChangeOrderDialog(orderBean, true);
                        break;
                    case R.id.vCancelOrder:
                        MergeOrderPresenter.OnCancelOrderListener cancelOrderListener = new MergeOrderPresenter.OnCancelOrderListener() {
                            @Override
                            public void onCancelSuccess() {
                                // On a successful cancel the clicked button is disabled; a failure
                                // leaves it enabled.
                                view.setEnabled(false);
                            }

                            @Override
                            public void onCancelFail(Throwable e) {
                            }
                        };
                        mOrderPresenter.performCC(orderBean, cancelOrderListener);
                        break;
                }
            }
        });
        refreshData();
    }


    @Override
    public void refreshData() {
        // When logged out nothing is fetched, so the list and the last posted count stay as they
        // were.
        if (UserHelper.isLogin()) {
            mOrderPresenter.fetchOpenOrder();
            mOrderPresenter.fetchBlackList();
        }
    }

    public static MergeOpenOrderFragment newInstance() {
        return new MergeOpenOrderFragment();
    }

    /**
     * Returns early while a dialog is already showing, so taps in quick succession open only one;
     * mDialog keeps the most recent dialog.
     */
    private void showChangeOrderDialog(final MergeOrderBean orderBean, boolean isPlus) {
        AlertDialog dialog = mDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // ChangeOrderDialog takes an OrderBean, so the merged bean is serialized to JSON and
        // parsed back as OrderBean, carrying over fields by their JSON names.
        OrderBean orderBean1 = JsonUtils.json2Object(JsonUtils.object2Json(orderBean), OrderBean.class);
        final ChangeOrderDialog changeOrderDialog = new ChangeOrderDialog(getActivity(), orderBean1, isPlus);
        mDialog = changeOrderDialog;
        changeOrderDialog.show();
        changeOrderDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (orderBean != null) {
                    // The trade login check must pass before the change is sent; only the price
                    // comes from the dialog, and every other value comes from the original merged
                    // bean.
                    LoginStatusManager.newInstance(getActivity()).checkTradeLoginStatus(new OnLoginStatusListener() {
                        @Override
                        public void onCheckOk() {
                            mOrderPresenter.changeOrder(
                                    getActivity(),
                                    orderBean.getEntrustNumber(),
                                    changeOrderDialog.getPriceAfterChange(),
                                    UserHelper.getCustomerNo(),
                                    orderBean.getMarket(),
                                    orderBean.getStockCode(),
                                    orderBean.getEntrustAmount(),
                                    orderBean.getOrderTxnReference(),
                                    orderBean.getRecordNo(),
                                    Integer.valueOf(orderBean.getEntrustBs()));
                        }
                    });
                }
            }
        });
    }

    /**
     * Forwards to showChangeOrderDialog; isAdd is true for the plus button and false for minus.
     */
    private void openChangeOrderDialog(MergeOrderBean orderBean, boolean isAdd) {
        showChangeOrderDialog(orderBean, isAdd);
    }
}
