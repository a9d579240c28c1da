/*
 * Binds each order in an order list to one of two layouts picked from the order's open status:
 * open orders get price stepper controls and a cancel button, and finished orders get a read-only
 * summary. The constructor maps the open status to a view type through a multi-type delegate.
 * convert then switches on the holder's view type to fill the matching views. Both branches share
 * the buy/sell label and the market type taken from the stock code, which drives every price and
 * currency string.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.OrderBean;

//全部挂单列表适配器
public class AllOrderAdapter extends BaseAdapter<OrderBean> {

    /**
     * Passes 0 as the layout because the delegate supplies one per view type: openStatus 1 maps to
     * type 0 (open order) and openStatus 0 to type 1 (finished order). Any other status returns
     * -1, which has no registered layout.
     */
    public AllOrderAdapter() {
        super(0);
        setMultiTypeDelegate(new MultiTypeDelegate<OrderBean>() {
            @Override
            protected int getItemType(OrderBean orderBean) {
                switch (orderBean.getOpenStatus()) {
                    case 1:
                        return 0;
                    case 0:
                        return 1;
                }
                return -1;
            }
        });

        // Type ids registered here must match the values returned by getItemType above.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_stock_open_order)
                .registerItemType(1, R.layout.item_stock_final_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        // Runs for both layouts. An entrustBs that matches neither BUY nor SELL sets no text or
        // color, so a recycled row keeps whatever label it showed before.
        if (EntrustType.BUY.getType() == item.getEntrustBs()) {
            holder.setText(R.id.tvEntrustType, R.string.buy_order_list)
                    .setTextColor(R.id.tvEntrustType, ColorHelper.getRiseColor());
        } else if (EntrustType.SELL.getType() == item.getEntrustBs()) {
            holder.setText(R.id.tvEntrustType, R.string.sell_order_list)
                    .setTextColor(R.id.tvEntrustType, ColorHelper.getFallColor());
        }
        // The market type decides price precision and which currency string resource is used in
        // both branches.
        MarketType marketType = MarketType.getMarketType(item.getStockCode());
        switch (holder.getItemViewType()) {
            case 1: {//已结束委托
                //最新成交价
                String finalPrice = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());

                // When MathUtils.equalThan finds the latest filled price equal to 0, the
                // placeholder is followed by the bare currency label instead of a price. Otherwise
                // the formatted price is inserted into the market's price-with-currency string.
                String priceFinalStr = MathUtils.equalThan(item.getLatestFilledPrice(), 0) ?
                        ResourceHelper.getString(R.string.number_place_holder)
                                + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType))
                        : ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), finalPrice);


                String priceStr;
                // Market and auction orders, and orders whose entrustProp is "d" in any case, show
                // the market-price text instead of a limit price. The same condition is repeated
                // in the open-order branch, so both must change together.
                if (OrderType.MARKET_PRICE.getType() == item.getEntrustOrderType()
                        || OrderType.AUCTION_PRICE.getType() == item.getEntrustOrderType()
                        || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
                    priceStr = ResourceHelper.getString(R.string.market_price);
                } else {
                    priceStr = NumberHelper.formatPrice(marketType, item.getEntrustPrice());
                    priceStr = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), priceStr);
                }

                // The status name is the Chinese one when the local language is "zh" in any case,
                // and the English one otherwise. The time format has no year.
                holder.setText(R.id.tvEntrustPrice, priceStr)
                        .setText(R.id.tvFinalPrice, priceFinalStr)
                        .setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getEntrustAmount()))
                        .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()))
                        .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn())
                        .setText(R.id.tvTime, DateUtils.timeMillis2Str(item.getEntrustDatetime(), "MM-dd HH:mm"));
                break;
            }

            case 0: {//未结束委托
                String entrustPrice;
                // Conditional limit orders reuse the final price and final amount views to show
                // the trigger label and the condition price instead of fill data.
                if (OrderType.CONDITION_LIMIT.getType() == item.getEntrustOrderType()) {
                    String conditionPrice = NumberHelper.formatPrice(marketType, item.getConditionPrice());

                    holder.setText(R.id.tvFinalPrice, R.string.trigger_condition)
                            .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.price_with_condition_prefix, conditionPrice));
                } else {
                    //最新成交价
                    String finalPrice = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());
                    String priceFinalStr = MathUtils.equalThan(item.getLatestFilledPrice(), 0) ?
                            ResourceHelper.getString(R.string.number_place_holder)
                                    + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType))
                            : ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), finalPrice);

                    holder.setText(R.id.tvFinalPrice, priceFinalStr)
                            .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()));
                }

                View subtract = holder.getView(R.id.ivSubtract);
                View plus = holder.getView(R.id.ivPlus);

                // Both branches set every enabled, clickable and listener state because holders
                // are recycled between orders. A limit order's stepper listeners must be removed
                // when the same holder later shows a market order.
                if (OrderType.MARKET_PRICE.getType() == item.getEntrustOrderType()
                        || OrderType.AUCTION_PRICE.getType() == item.getEntrustOrderType()
                        || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
                    holder.setText(R.id.tvEntrustPrice, R.string.market_price);
                    subtract.setEnabled(false);
                    subtract.setClickable(false);
                    plus.setEnabled(false);
                    plus.setClickable(false);
                    // Clearing the listeners on the touch areas undoes the addOnClickListener
                    // registration made when this holder last showed a limit-price order.
                    holder.getView(R.id.vSubtract).setOnClickListener(null);
                    holder.getView(R.id.vPlus).setOnClickListener(null);
                } else {
                    //委托价
                    entrustPrice = NumberHelper.formatPrice(marketType, item.getEntrustPrice());

                    entrustPrice = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), entrustPrice);
                    holder.setText(R.id.tvEntrustPrice, entrustPrice);

                    subtract.setEnabled(true);
                    subtract.setClickable(true);
                    plus.setEnabled(true);
                    plus.setClickable(true);
                    holder.addOnClickListener(R.id.vSubtract);
                    holder.addOnClickListener(R.id.vPlus);
                }


                View action = holder.getView(R.id.vCancelOrder);
                TextView tvAction = holder.getView(R.id.tvCancelOrder);
                // Status 2 disables the cancel area and its text and registers no click. Any other
                // status enables them and registers vCancelOrder for item child clicks.
                if (item.getStatus() == 2) {
                    action.setEnabled(false);
                    tvAction.setEnabled(false);
                } else {
                    action.setEnabled(true);
                    tvAction.setEnabled(true);
                    holder.addOnClickListener(R.id.vCancelOrder);
                }

                //委托数量
                holder.setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getEntrustAmount()))
                        //委托状态
                        .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn());
                break;
            }
        }
    }
}
