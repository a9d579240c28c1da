/*
 * Fills a buy or sell order confirmation dialog from one EntrustNoticeBean that the dialog keeps
 * for its whole life. initContentView binds the view fields with ButterKnife against the layout
 * that getLayoutId picks. show() calls fillContent only after super.show() returns, so the texts
 * are read from the bean each time the dialog is shown. setSkinColor also writes to bound views
 * and to the base class buttons, so it must run after binding has happened.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.EntrustNoticeBean;

public class OrderAlertDialog extends BaseAlertDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStockCode)
    TextView tvStockCode;
    @BindView(R.id.tvStockName)
    TextView tvStockName;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvEntrustType)
    TextView tvEntrustType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvExpireDate)
    TextView tvExpireDate;
    @BindView(R.id.tvTradePeriod)
    TextView tvTradePeriod;
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;
    @BindView(R.id.tvPromptTitle)
    TextView tvPromptTitle;
    @BindView(R.id.llCondition)
    View llCondition;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tvDDJETip)
    TextView tvDDJETip;
    @BindView(R.id.llOrderAmount)
    View llOrderAmount;
    @BindView(R.id.lvTradeTime)
    View lvTradeTime;
    @BindView(R.id.lvTimeExpire)
    View lvTimeExpire;


    /**
     * Never reassigned, but fillContent calls its getters on every show. Changes made to the same
     * bean object before a later show therefore appear in the dialog.
     */
    private final EntrustNoticeBean entrustNotice;

    public OrderAlertDialog(Context context, EntrustNoticeBean entrustNotice) {
        super(context);
        this.entrustNotice = entrustNotice;
    }

    /**
     * Each text comes from comparing type codes with the enums' getType() values. Any entrust type
     * other than BUY gets the sell title and the order_amount2 tip. Only CONDITION_LIMIT orders
     * show the condition row.
     */
    private void fillContent() {
        if (entrustNotice.getEntrustType() == EntrustType.BUY.getType()) {
            tvTitle.setText(R.string.buy_order_confirm);
        } else {
            tvTitle.setText(R.string.sell_order_confirm);
        }
        tvStockCode.setText(entrustNotice.getStockCode());
        tvStockName.setText(entrustNotice.getStockName());
        tvOrderType.setText(OrderType.getNameByType(entrustNotice.getOrderType()));
        tvEntrustType.setText(EntrustType.getNameByType(entrustNotice.getEntrustType()));
        if (entrustNotice.getOrderType() == OrderType.CONDITION_LIMIT.getType()) {
            llCondition.setVisibility(View.VISIBLE);
            tvCondition.setText(ResourceHelper.getString(R.string.condition_price, entrustNotice.getConditionPrice()));
        } else {
            llCondition.setVisibility(View.GONE);
        }
        // Market and auction orders show the market price label instead of a number. Every other
        // order type shows the price followed by the currency name and makes the order amount row
        // visible. This branch leaves that row's visibility as it is.
        if (entrustNotice.getOrderType() == OrderType.MARKET_PRICE.getType()
                || entrustNotice.getOrderType() == OrderType.AUCTION_PRICE.getType()) {
            tvPrice.setText(R.string.market_price);
            String currencyName = CurrencyEnum.getCurrencyName(entrustNotice.getCurrency());

            // A null or empty order money shows "--", and the currency name is appended either
            // way, so an empty amount in currency X reads "--X".
            tvOrderAmount.setText((!TextUtils.isEmpty(entrustNotice.getOrderMoney()) ? entrustNotice.getOrderMoney() : "--") + currencyName);
        } else {
            String currencyName = CurrencyEnum.getCurrencyName(entrustNotice.getCurrency());

            tvPrice.setText(entrustNotice.getPrice() + currencyName);

            llOrderAmount.setVisibility(View.VISIBLE);
            tvOrderAmount.setText((!TextUtils.isEmpty(entrustNotice.getOrderMoney()) ? entrustNotice.getOrderMoney() : "--") + currencyName);

        }

        boolean isBuy =  entrustNotice.getEntrustType() == EntrustType.BUY.getType();
        tvDDJETip.setText(ResourceHelper.getString(isBuy ? R.string.order_amount : R.string.order_amount2));

        // Amount and unit name are joined with no separator, so amount 100 with unit U reads
        // "100U".
        tvAmount.setText(entrustNotice.getAmount() + entrustNotice.getAmountUnitName());
        // Both time rows are hidden for every order type.
        lvTimeExpire.setVisibility(View.GONE);
        lvTradeTime.setVisibility(View.GONE);

        // The prompt and its title are shown or hidden together, depending on whether the prompt
        // is null or empty.
        if (TextUtils.isEmpty(entrustNotice.getPrompt())) {
            tvPrompt.setVisibility(View.GONE);
            tvPromptTitle.setVisibility(View.GONE);
        } else {
            tvPrompt.setVisibility(View.VISIBLE);
            tvPromptTitle.setVisibility(View.VISIBLE);
            tvPrompt.setText(entrustNotice.getPrompt());
        }

    }

    /**
     * colorId goes straight to setTextColor, so it is a color value, not a resource id. drawableId
     * is resolved as a drawable through ResourceHelper.
     */
    public void setSkinColor(int colorId, int drawableId) {
        tvTitle.setTextColor(colorId);
        negativeButton.setTextColor(colorId);
        positiveButton.setBackground(ResourceHelper.getDrawable(drawableId));
    }

    @Override
    public void show() {
        super.show();
        fillContent();
    }

    @Override
    int getLayoutId() {
        // internalApp comes from the base class and selects between two layouts. Both layouts must
        // contain every id that the binding class requires.
        return internalApp ? R.layout.dialog_order_internal : R.layout.dialog_order;
    }

    @Override
    void initContentView(View view) {
        ButterKnife.bind(this, view);
    }
}
