/*
 * Binds each open order bean into the open-order item layout. A row shows the final-price slot
 * (trigger condition or latest fill), the entrust price with +/- adjust controls, currency,
 * entrust quantity, localized status, buy/sell flag and cancel button. The adjust and cancel views
 * are registered as child clicks for the adapter's item-child listener. A tap on the row itself
 * opens the stock's detail screen.
 */
package com.pelralix.stock.trade.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.OrderBean;

/**
 * Description:订单适配器
 */

public class OpenOrderAdapter extends BaseAdapter<OrderBean> {

    public OpenOrderAdapter() {
        super(R.layout.item_open_order);
    }


    /**
     * 条件单显示触价条件，其他订单显示成交价格与成交数量
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        // The market type comes from the stock code and decides how every price in the row is
        // formatted.
        final MarketType marketType = MarketType.getMarketType(item.getStockCode());
        // Condition orders show the trigger label and the trigger price in the final slots instead
        // of fill data.
        if (OrderType.CONDITION_LIMIT.getType() == item.getEntrustOrderType()) {
            String format_price = NumberHelper.formatPrice(marketType, item.getConditionPrice());
            helper.setText(R.id.tvFinalPrice, R.string.trigger_condition);
            helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.price_with_condition_prefix, format_price));
        } else {
            String format_price = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());
            String text = "";
            // When the latest filled price equals zero, the slot shows the placeholder followed by
            // the market currency string. Otherwise the formatted price goes into the market's
            // price-with-currency template.
            if (MathUtils.equalThan(item.getLatestFilledPrice(), 0d)) {
                text = ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType));
            } else {
                text = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), format_price);
            }
            helper.setText(R.id.tvFinalPrice, text);
            helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()));
        }
        View decreaseButton = helper.getView(R.id.ivSubtract);
        View increaseButton = helper.getView(R.id.ivPlus);
        // Market, auction and entrust-property "d" orders (ignoring case) have no price to edit.
        // For these, the label becomes the market-price string and both adjust views are disabled.
        // Limit-style orders show the entrust price and register vSubtract and vPlus as child
        // clicks.
        if (OrderType.MARKET_PRICE.getType() == item.getEntrustOrderType() || OrderType.AUCTION_PRICE.getType() == item.getEntrustOrderType()
                || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
            //市价
            helper.setText(R.id.tvEntrustPrice, R.string.market_price);
            decreaseButton.setEnabled(false);
            decreaseButton.setClickable(false);
            increaseButton.setEnabled(false);
            increaseButton.setClickable(false);
        } else {
            String format_price = NumberHelper.formatPrice(marketType, item.getEntrustPrice());
            String text = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), format_price);
            helper.setText(R.id.tvEntrustPrice, text);
            decreaseButton.setEnabled(true);
            decreaseButton.setClickable(true);
            increaseButton.setEnabled(true);
            increaseButton.setClickable(true);
            helper.addOnClickListener(R.id.vSubtract);
            helper.addOnClickListener(R.id.vPlus);
        }

        // Only HKD, USD and RMB set a currency name. Any other value leaves the recycled label
        // unchanged.
        if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.hkd_name);
        } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.usd_name);
        } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.cny_name);
        }
        // The status text uses the Chinese name when the app language equals "zh" ignoring case,
        // and the English name otherwise.
        helper.setText(R.id.tvStockName, item.getStockName()).setText(R.id.tvAssetId, item.getStockCode())
                .setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getEntrustAmount()))
                .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn());
        //买卖类型标识
        if (EntrustType.BUY.getType() == item.getEntrustBs()) {
            helper.setImageResource(R.id.ivEntrustFlag, R.drawable.icon_buy_flag);
        } else if (EntrustType.SELL.getType() == item.getEntrustBs()) {
            helper.setImageResource(R.id.ivEntrustFlag, R.drawable.icon_sell_flag);
        }
        int vCancelOrderId = R.id.vCancelOrder;
        final View vCancelOrder = helper.getView(vCancelOrderId);
        final TextView tvCancelOrder = helper.getView(R.id.tvCancelOrder);

        // Status 2 disables cancel and registers no click for it. Any other status enables cancel
        // and sends its tap to the item-child listener.
        if (item.getStatus() == 2) {
            tvCancelOrder.setEnabled(false);
            vCancelOrder.setEnabled(false);
        } else {
            tvCancelOrder.setEnabled(true);
            vCancelOrder.setEnabled(true);
            helper.addOnClickListener(vCancelOrderId);
        }
        // Every row tap opens the stock detail screen with code, name and subtype. The listener is
        // set again on each bind, so a recycled row always opens its own order's stock.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(mContext, item.getStockCode(), item.getStockName(),item.getSubType());
            }
        });
    }


}
