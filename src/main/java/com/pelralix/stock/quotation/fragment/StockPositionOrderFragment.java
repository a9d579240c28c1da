/*
 * Shows one stock's holding summary above a list of its orders, and lets the user change an
 * order's price or cancel it. onRefresh asks StockPositionOrderPresenter for data, which comes
 * back through showPositionInfo and showOrderList. Taps on an order's buttons open a dialog, and a
 * confirm there goes to OrderPresenter; results come back through the IOpenOrderView callbacks as
 * toasts. A refresh runs once the view is created and again on each matching RefreshEvent. The
 * arguments must be read before the first refresh, because the fetch uses them.
 */
package com.pelralix.stock.quotation.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.adapter.AllOrderAdapter;
import com.pelralix.stock.quotation.presenter.StockPositionOrderPresenter;
import com.pelralix.stock.quotation.view.IStockPositionOrderView;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.presenter.OrderPresenter;
import com.pelralix.stock.trade.view.IOpenOrderView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockPositionOrderFragment extends BaseFragment implements IOpenOrderView, IStockPositionOrderView {
    public static final String TAG = ".quotation.fragment.StockPositionOrderFragment";

    @BindView(R2.id.tvPositionType)
    TextView tvPositionType;
    @BindView(R2.id.tvPositionInfo)
    TextView tvPositionInfo;
    @BindView(R2.id.tvProfitLoss)
    TextView tvProfitLoss;
    @BindView(R2.id.tvProfitLossPercent)
    TextView tvProfitLossPercent;
    @BindView(R2.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R2.id.positionLayout)
    View positionLayout;
    @BindView(R2.id.divider)
    View divider;

    private AllOrderAdapter mAdapter;
    private StockPositionOrderPresenter mPresenter;
    private OrderPresenter mOrderPresenter;
    private MarketType mMarketType;
    private String mAssetId;
    private String mMainAssetId;
    private int mSubType;
    Unbinder unbinder;

    /**
     * Reads back the four values that newInstance stores, under the same keys. getArguments() is
     * not null-checked, so the fragment has to be built through newInstance.
     */
    private void initArgs() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        mAssetId = getArguments().getString("ASSET_ID");
        mMainAssetId = getArguments().getString(BundleKey.KEY_MAIN_ASSET_ID);
        mSubType = getArguments().getInt("STOCK_SUB_TYPE");
    }

    /**
     * The sub type only picks the amount unit name shown in the position line.
     */
    public static StockPositionOrderFragment newInstance(MarketType marketType, String assetId, String mainAssetId, int subType) {
        StockPositionOrderFragment fragment = new StockPositionOrderFragment();

        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        args.putString("ASSET_ID", assetId);
        args.putString(BundleKey.KEY_MAIN_ASSET_ID, mainAssetId);
        args.putInt("STOCK_SUB_TYPE", subType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_position_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Any RefreshEvent whose id is not 1106 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        if (refreshEvent.getEventId() == 1106) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the presenters and the first refresh, because onRefresh passes mAssetId,
        // mMainAssetId and mMarketType to the presenter.
        initArgs();
        mPresenter = new StockPositionOrderPresenter(this);
        mOrderPresenter = new OrderPresenter(this);

        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setNestedScrollingEnabled(false);
        mAdapter = new AllOrderAdapter();
        // The three order buttons work as follows: vSubtract opens the change dialog with isPlus
        // false, vPlus opens it with isPlus true, and vCancelOrder asks for confirmation before
        // cancelling.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderBean orderBean = mAdapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.vSubtract) {
                    showChangeOrderDialog(orderBean, false);
                } else if (viewId == R.id.vPlus) {
                    showChangeOrderDialog(orderBean, true);
                } else if (viewId == R.id.vCancelOrder) {
                    SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
                    dialog.show();
                    dialog.setSimpleMessage(R.string.are_you_sure_to_cancel_order);
                    dialog.setSimplePositiveButton(R.string.cancel_order_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Guards against a null item at the tapped position; in that case
                            // nothing is sent.
                            if (orderBean != null) {
                                OrderPresenter.OnCancelOrderListener cancelOrderListener = new OrderPresenter.OnCancelOrderListener() {
                                    @Override
                                    public void onCancelSuccess() {
                                        // Disables the tapped cancel button only after the cancel
                                        // succeeds, so the order cannot be cancelled twice from
                                        // this row.
                                        view.setEnabled(false);
                                    }

                                    @Override
                                    public void onCancelFail(Throwable throwable) {
                                    }
                                };
                                // Sends the order's entrust number, market, code, amount, price
                                // and transaction reference so the presenter can identify the
                                // order to cancel.
                                mOrderPresenter.cancelOrder(getActivity(), orderBean.getEntrustNumber(), orderBean.getMarket(),
                                        orderBean.getStockCode(), orderBean.getEntrustAmount(),
                                        orderBean.getEntrustPrice(), cancelOrderListener, orderBean.getOrderTxnReference(), null);
                            }
                        }
                    });
                }
            }
        });
        rvOrder.setAdapter(mAdapter);

        // Runs last, after the adapter is attached, so that showOrderList has an adapter to fill
        // when results arrive.
        onRefresh();
    }

    public void onRefresh() {
        mPresenter.fetchStockPositionOrder(mAssetId, mMainAssetId, mMarketType);
    }

    @Override
    public void showOrderList(List<OrderBean> data) {
        // The divider is hidden when ValidateUtil rejects the list and shown otherwise; the
        // adapter receives the data in either case.
        if (!ValidateUtil.validList(data)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        mAdapter.setData(data);
    }

    @Override
    public void showPositionInfo(PositionBean positionBean) {
        // A null bean or a current amount of exactly zero hides the whole position block.
        if (positionBean == null || positionBean.getCurrentAmount() == 0) {
            positionLayout.setVisibility(View.GONE);
            return;
        }

        positionLayout.setVisibility(View.VISIBLE);

        // The sign of the amount picks the label: a positive amount is a long position in the rise
        // colour, and a negative one is a short position in the fall colour.
        if (positionBean.getCurrentAmount() > 0) {
            tvPositionType.setText(R.string.long_position);
            tvPositionType.setTextColor(ColorHelper.getRiseColor());
        } else {
            tvPositionType.setText(R.string.short_position);
            tvPositionType.setTextColor(ColorHelper.getFallColor());
        }

        String amountName = StockSubType.getAmountUnitName(mSubType);
        String accountPrice = NumberHelper.formatPrice(mMarketType, positionBean.getCostPrice());
        // The raw amount is used without Math.abs. For a short of 100, the text is -100, then the
        // unit name, then "@", then the cost price formatted for the market, with no spaces
        // between them.
        String position = positionBean.getCurrentAmount() + amountName + "@" + accountPrice;
        tvPositionInfo.setText(position);

        String profitLoss;
        // Only a strictly positive amount counts as profit; zero gets the loss label and the fall
        // colour.
        if (positionBean.getProfitLossAmount() > 0) {
            profitLoss = ResourceHelper.getString(R.string.profit);
            tvProfitLoss.setTextColor(ColorHelper.getRiseColor());
            tvProfitLossPercent.setTextColor(ColorHelper.getRiseColor());
        } else {
            profitLoss = ResourceHelper.getString(R.string.loss);
            tvProfitLoss.setTextColor(ColorHelper.getFallColor());
            tvProfitLossPercent.setTextColor(ColorHelper.getFallColor());
        }

        // The percent is made absolute, so the sign is carried by the label alone. For example,
        // -0.05 shows the loss label followed by the formatted value of 0.05.
        profitLoss += NumberFormatUtils.formatPercent(Math.abs(positionBean.getProfitLostPercent()));
        tvProfitLossPercent.setText(profitLoss);

        int currencyId;
        // The currency suffix depends on the market: HK gives the HKD suffix, SH or SZ gives the
        // yuan suffix, and any other market gives the USD suffix.
        if (positionBean.getMarket().equalsIgnoreCase("HK")) {
            currencyId = R.string.suffix_hkd;
        } else if (positionBean.getMarket().equalsIgnoreCase("SH") ||
                positionBean.getMarket().equalsIgnoreCase("SZ")) {
            currencyId = R.string.suffix_yuan;
        } else {
            currencyId = R.string.suffix_usd;
        }
        // The absolute profit or loss amount is formatted as a volume and inserted into the chosen
        // currency string.
        String profitLossCount = ResourceHelper.getString(currencyId, NumberHelper.formatVolume(Math.abs(positionBean.getProfitLossAmount())));
        tvProfitLoss.setText(profitLossCount);
    }

    @Override
    public void onOpenOrderError() {
    }

    @Override
    public void changeOrderSuccess() {
        ToastHelper.INSTANCE.show(R.string.change_order_success);
    }

    @Override
    public void cancelOrderSuccess(String orderNo) {
        // Inserts the cancelled order's number into the success message.
        String message = ResourceHelper.getString(R.string.cancel_order_success, orderNo);
        ToastHelper.INSTANCE.show(message);
    }

    @Override
    public void showOpenOrder(List<OrderBean> data) {
    }

    @Override
    public void showOptionOpenOrder(List<OptUSOrderPendingBean> data) {
    }

    @Override
    public void entrustStockList(List<String> data) {
    }

    @Override
    public void isInEntrustList(Boolean data) {
    }

    @Override
    public void showAllOpenOrder(List<MergeOrderBean> data) {

    }

    /**
     * isPlus tells the dialog which button opened it. On confirm, the order is resent with the
     * dialog's new price; its entrust number, amount, transaction reference and buy/sell side stay
     * the same, and the current customer number is added.
     */
    private void showChangeOrderDialog(final OrderBean orderBean, boolean isPlus) {
        final ChangeOrderDialog changeOrderDialog = new ChangeOrderDialog(getActivity(), orderBean,isPlus);
        changeOrderDialog.show();
        changeOrderDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (orderBean != null) {
                    mOrderPresenter.changeOrder(getActivity(), orderBean.getEntrustNumber(),
                            changeOrderDialog.getPriceAfterChange(), UserHelper.getCustomerNo(), orderBean.getMarket(),
                            orderBean.getStockCode(), orderBean.getEntrustAmount(),
                            orderBean.getOrderTxnReference(), null, orderBean.getEntrustBs());
                }
            }
        });
    }


}
