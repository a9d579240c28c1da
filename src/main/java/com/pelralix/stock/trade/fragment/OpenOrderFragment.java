/*
 * Lists the user's open orders in a RecyclerView and lets each row raise or lower its price or
 * cancel it through dialogs. onViewCreated builds the presenter and adapter and then calls
 * refreshData. The presenter answers through showOpenOrder or onOpenOrderError, and each of these
 * posts a TotalEvent with the current count. Change and cancel requests go back through the same
 * presenter. One dialog field is shared by both actions, so only one of these dialogs can be open
 * at a time.
 */
package com.pelralix.stock.trade.fragment;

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
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.trade.adapter.OpenOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.OrderPresenter;
import com.pelralix.stock.trade.view.IOpenOrderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenOrderFragment extends BaseFragment implements IOpenOrderView {


    @BindView(R2.id.rvOpenOrder)
    RecyclerView rvOpenOrder;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and after that
     * rvOpenOrder is null.
     */
    Unbinder unbinder;
    private OpenOrderAdapter mOpenOrderAdapter;
    private OrderPresenter mOrderPresenter;
    /**
     * The last dialog this fragment opened, for either a price change or a cancel. It is checked
     * before another is opened, so taps never stack a second dialog on top of one that is showing.
     */
    private BaseAlertDialog mDialog;
    /**
     * Stays -1 until the first fetch answers. After that it holds the row count, or 0 after an
     * error or a null list.
     */
    private int mOpenOrderCount = -1;

    /**
     * The plus flag goes straight to ChangeOrderDialog: the vPlus button passes true and vSubtract
     * passes false. Returns at once if any dialog is already showing.
     */
    private void showChangeOrderDialog(final OrderBean orderBean, boolean plus) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        final ChangeOrderDialog changeOrderDialog = new ChangeOrderDialog(getActivity(),
                orderBean, plus);

        mDialog = changeOrderDialog;
        changeOrderDialog.show();
        // The positive button sends the change only after the trade login check calls onCheckOk.
        // The price is read from the dialog at that moment; all other order fields come unchanged
        // from the row's OrderBean.
        changeOrderDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row item may be null, and then the tap does nothing.
                if (orderBean != null) {
                    LoginStatusManager.newInstance(getActivity()).checkTradeLoginStatus(new OnLoginStatusListener() {
                        @Override
                        public void onCheckOk() {
                            mOrderPresenter.changeOrder(getActivity(),
                                    orderBean.getEntrustNumber(),
                                    changeOrderDialog.getPriceAfterChange(), UserHelper.getCustomerNo(),
                                    orderBean.getMarket(),
                                    orderBean.getStockCode(), orderBean.getEntrustAmount(),
                                    orderBean.getOrderTxnReference(), null, Integer.valueOf(orderBean.getEntrustBs()));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void changeOrderSuccess() {
        ToastHelper.INSTANCE.show(R.string.change_order_success);

    }

    @Override
    public void cancelOrderSuccess(String entrustNumber) {
        String tips = ResourceHelper.getString(R.string.cancel_order_success, entrustNumber);
        ToastHelper.INSTANCE.show(tips);

    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_open_order, container, false);
        // Fills rvOpenOrder; the Unbinder is kept so onDestroyView can clear it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showOpenOrder(List<OrderBean> rows) {
        mOpenOrderAdapter.setData(rows);
        // A null list counts as 0 and a list of three rows gives 3, so TotalEvent subscribers get
        // a count even when the adapter receives null.
        mOpenOrderCount = rows == null ? 0 : rows.size();
        EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_OPEN_ORDER, mOpenOrderCount));
    }

    @Override
    public void showOptionOpenOrder(List<OptUSOrderPendingBean> optionList) {
    }

    @Override
    public void showAllOpenOrder(List<MergeOrderBean> res) {

    }



    @Override
    public void onOpenOrderError() {
        // A failed fetch reports the count as 0, while the adapter keeps whatever rows it last
        // showed.
        mOpenOrderCount = 0;
        EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_OPEN_ORDER, mOpenOrderCount));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, before refreshData runs at the end of this method, so the
        // fetch has a presenter and its answer finds an adapter.
        mOrderPresenter = new OrderPresenter(this);
        rvOpenOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOpenOrderAdapter = new OpenOrderAdapter();
        // Load-more is turned off, so the adapter does not ask for more rows when the list end is
        // reached.
        mOpenOrderAdapter.setEnableLoadMore(false);
        rvOpenOrder.setAdapter(mOpenOrderAdapter);
        rvOpenOrder.setNestedScrollingEnabled(false);
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(false);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_open_order));
        // The adapter shows this view whenever it holds no rows.
        mOpenOrderAdapter.setEmptyView(emptyView);
        // Child clicks are told apart by view ID: vSubtract and vPlus open the change dialog,
        // vCancelOrder opens a confirmation, and other IDs are ignored.
        mOpenOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderBean orderBean = mOpenOrderAdapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.vSubtract) {
                    showChangeOrderDialog(orderBean, false);

                } else if (viewId == R.id.vPlus) {
                    showChangeOrderDialog(orderBean, true);

                } else if (viewId == R.id.vCancelOrder) {
                    // Same single-dialog guard as in showChangeOrderDialog.
                    if (mDialog != null && mDialog.isShowing()) {
                        return;
                    }
                    final SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
                    mDialog = dialog;
                    dialog.show();
                    dialog.setSimpleMessage(R.string.are_you_sure_to_cancel_order);
                    dialog.setSimplePositiveButton(R.string.cancel_order_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (orderBean != null) {
                                OrderPresenter.OnCancelOrderListener onCancelOrderListener = new OrderPresenter.OnCancelOrderListener() {

                                    @Override
                                    public void onCancelSuccess() {
                                        // view is the cancel button that was tapped; disabling it
                                        // after success stops a second cancel of the same row.
                                        view.setEnabled(false);
                                    }

                                    // A failed cancel leaves the button enabled, so the user can
                                    // try again.
                                    @Override
                                    public void onCancelFail(Throwable error) {
                                    }
                                };
                                mOrderPresenter.cancelOrder(getActivity(), orderBean.getEntrustNumber(), orderBean.getMarket(),
                                        orderBean.getStockCode(), orderBean.getEntrustAmount(),
                                        orderBean.getEntrustPrice(), onCancelOrderListener, orderBean.getOrderTxnReference(), null);
                            }

                        }
                    });
                }

            }
        });
        refreshData();
    }

    public static OpenOrderFragment newInstance() {
        return new OpenOrderFragment();
    }

    @Override
    public void refreshData() {
        // Each call starts a new fetch; the answer arrives later through showOpenOrder or
        // onOpenOrderError.
        mOrderPresenter.fetchOpenOrder();
    }

    @Override
    public void entrustStockList(List<String> res) {
    }

    @Override
    public void isInEntrustList(Boolean res) {
    }
}
