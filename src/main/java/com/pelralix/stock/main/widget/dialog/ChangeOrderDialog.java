/*
 * Shows a change-order popup that starts from an existing order's price, moves it one step up or
 * down right away, and lets the user keep stepping it with the minus and plus buttons. The two
 * constructors choose the source: an OrderBean gets price rules from the market of its stock code
 * and the stock type of its sub-type, while an OptUSOrderPendingBean always uses UsOptPriceRules.
 * initContentView fills the views for whichever source is non-null. The price text view itself
 * holds the working price: every step feeds its current text back into priceRules.calculatePrice,
 * and getPriceAfterChange parses that same text for the caller.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.constant.StockType;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.main.widget.iservice.IChangeOrderView;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.helper.price.BasePriceRules;
import com.pelralix.stock.trade.helper.price.UsOptPriceRules;

import javax.annotation.Nullable;

/**
 * 改单弹窗
 */

public class ChangeOrderDialog extends BaseAlertDialog implements IChangeOrderView {

    @BindView(R2.id.llNomalOrder)
    ViewGroup llNomalOrder;
    @BindView(R2.id.tvStockName)
    TextView tvStockName;
    @BindView(R2.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R2.id.tvEntrustType)
    TextView tvEntrustType;

    @BindView(R2.id.ivMinus)
    ImageView ivMinus;
    @BindView(R2.id.ivPlus)
    ImageView ivPlus;
    @BindView(R2.id.tvPriceBeforeChange)
    TextView tvPriceBeforeChange;
    @BindView(R2.id.tvPriceAfterChange)
    TextView tvPriceAfterChange;
    @BindView(R2.id.tvChangeOrderLabel)
    TextView tvChangeOrderLabel;
    @BindView(R2.id.tvUnit)
    TextView tvUnit;
    @Nullable
    @BindView(R2.id.tvAmountFlag)
    TextView tvAmountFlag;

    /**
     * 正常订单
     */
    private OrderBean order;
    /**
     * Price-stepping rules. calculatePrice takes a price string and a direction and returns the
     * next price string, and every change shown in this dialog goes through it.
     */
    private BasePriceRules priceRules;
    /**
     * Set only by the OrderBean constructor. It drives price formatting and the choice of currency
     * strings in the normal-order branch.
     */
    private MarketType marketType;
    /**
     * 美股期权挂单
     */
    private OptUSOrderPendingBean pendingOrder;

    // 初始价格是上调还是下调，true为上调
    private boolean increase;

    /**
     * Pending US option path: only pendingOrder is set here, so initContentView takes its second
     * branch and hides the order summary group.
     */
    public ChangeOrderDialog(Context context, OptUSOrderPendingBean order, boolean increase) {
        super(context);
        pendingOrder = order;
        this.increase = increase;
        priceRules = new UsOptPriceRules();
    }

    /**
     * Normal order path: the market type comes from the stock code, and the rules come from that
     * market plus the stock type mapped from the order's sub-type.
     */
    public ChangeOrderDialog(Context context, OrderBean order, boolean increase) {
        super(context);
        this.order = order;
        this.increase = increase;
        marketType = MarketType.getMarketType(order.getStockCode());
        priceRules = MarketHelper.getMarketPriceRules(marketType, StockType.getStockBySubType(order.getSubType()));
    }

    @Override
    int getLayoutId() {
        return CloudUIHelp.INSTANCE.getChangeOrderLayout();
    }

    @Override
    void initContentView(View contentView) {
        ButterKnife.bind(this, contentView);
        if (order != null) {
            priceRules = MarketHelper.getMarketPriceRules(MarketType.getMarketType(order.getStockCode()), StockType.getStockBySubType(order.getSubType()));
            llNomalOrder.setVisibility(View.VISIBLE);
            tvStockName.setText(order.getStockName());
            tvOrderType.setText(OrderType.getNameByType(order.getEntrustOrderType()));
            tvEntrustType.setText(EntrustType.getNameByType(order.getEntrustBs()));
            // The old entrusted price is formatted for the market, then placed into the market's
            // currency format string for display.
            String price = NumberHelper.formatPrice(marketType,order.getEntrustPrice());
            tvPriceBeforeChange.setText(ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), price));
            tvUnit.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)));
            // The shown new price never starts at the entrusted price. It starts one step away:
            // with increase true the first value is calculatePrice(entrustPrice, true).
            String priceAfter = priceRules.calculatePrice(String.valueOf(order.getEntrustPrice()), increase);
            tvPriceAfterChange.setText(priceAfter);
        } else if (pendingOrder != null) {
            llNomalOrder.setVisibility(View.GONE);
            tvChangeOrderLabel.setText(ResourceHelper.getString(R.string.price));
            // Same one-step start for the pending option order, based on its price. No
            // before-price or currency is shown on this path.
            String price = priceRules.calculatePrice(String.valueOf(pendingOrder.getPrice()), increase);
            tvPriceAfterChange.setText(price);
            // tvAmountFlag is bound optionally, so the current layout may not contain it.
            if (tvAmountFlag != null) {
                tvAmountFlag.setText(ResourceHelper.getString(R.string.num_zhang));
            }
        }
    }

    /**
     * Both buttons share this handler, and the view id picks the direction. Each press steps from
     * whatever the text currently shows, so presses compound: two plus taps give
     * calculatePrice(calculatePrice(p, true), true).
     */
    @OnClick({R2.id.ivMinus, R2.id.ivPlus})
    public void onClick(View v) {
        int aid = v.getId();
        if (aid == R.id.ivMinus) { // 减价点击事件
            String priceAfterChange = tvPriceAfterChange.getText().toString();
            tvPriceAfterChange.setText(priceRules.calculatePrice(priceAfterChange, false));
        } else if (aid == R.id.ivPlus) { // 加价点击事件
            String priceAfterChange = tvPriceAfterChange.getText().toString();
            tvPriceAfterChange.setText(priceRules.calculatePrice(priceAfterChange, true));
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public double getPriceAfterChange() {
        // Reads the working price back from the text view. Any result that is not greater than
        // zero, such as "0", is returned as -1, so callers can treat -1 as no usable price. "12.5"
        // is returned as 12.5.
        double price = NullUtils.null2DoubleZero(tvPriceAfterChange.getText().toString());
        if (price > 0) {
            return price;
        } else {
            return -1;
        }
    }

    /**
     * The IChangeOrderView loading hooks have no effect in this dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }
}
