/*
 * Binds each merged order row in the open-orders list, where a bean is either an ordinary trade
 * order (order type 0) or, for any other type, an IPO subscription. convert takes one of two
 * branches, and both fill the same item layout: prices, filled quantity, currency, flag image, the
 * +/- adjust controls and the cancel button. Each branch leaves a status text and an entrust
 * quantity in locals, and these are written to the row only after the branch ends. Because rows
 * are recycled, each branch has to set again any view state that another kind of row may have
 * changed.
 */
package com.pelralix.stock.trade.adapter;

import android.text.TextUtils;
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
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.MergeOrderBean;

/**
 * Description:订单适配器
 */

public class MergeOpenOrderAdapter extends BaseAdapter<MergeOrderBean> {

    /**
     * The default constructor uses the open-order item layout. The second constructor binds the
     * same data into any layout that has the same view ids.
     */
    public MergeOpenOrderAdapter() {
        this(R.layout.item_open_order);
    }

    public MergeOpenOrderAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * 普通订单：条件单显示触价条件，其他订单显示成交价格与成交数量
     * 新股申购订单：显示申购价格、中签数量等
     */
    @Override
    protected void convert(BaseViewHolder helper, MergeOrderBean item) {
        // statusName and entrustAmount are filled inside the branches and written at the end of
        // convert. entrustAmount keeps the placeholder "- -" when a branch sets nothing.
        String statusName = "";
        // Side label: entrustBs 1 gives the buy string, and any other value, such as 2, gives
        // sell. Only ordinary orders put it in front of the status name.
        String statusNameString = item.getEntrustBs() == 1 ? ResourceHelper.getString(R.string.buy) : ResourceHelper.getString(R.string.sell);
        String entrustAmount = "- -";
        // Order type 0 is an ordinary order. Every other value is handled as an IPO subscription.
        if (item.getOrderType() == 0) {
            // The status is the side label, a space, and then a status name. The Chinese name is
            // used when the app language equals "zh" ignoring case, and the English name
            // otherwise.
            statusName = statusNameString + " " + (UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn());
            final MarketType marketType = MarketType.getMarketType(item.getStockCode());
            // Condition orders put the trigger label in the final-price slot and the formatted
            // trigger price in the quantity slot. All other orders show the latest filled price
            // and the filled quantity there.
            if (OrderType.CONDITION_LIMIT.getType() == item.getEntrustOrderType()) {
                String format_price = NumberHelper.formatPrice(marketType, item.getConditionPrice());
                helper.setText(R.id.tvFinalPrice, R.string.trigger_condition);
                helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.price_with_condition_prefix, format_price));
            } else {
                String format_price = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());
                helper.setText(R.id.tvFinalPrice, format_price);
                helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()));
            }
            View decreaseButton = helper.getView(R.id.ivSubtract);
            View increaseButton = helper.getView(R.id.ivPlus);
            // Market, auction and entrust-property "d" orders have no price to edit. For these,
            // the price text becomes the market-price label and the adjust views are disabled. A
            // blank property skips the "d" test.
            if (OrderType.MARKET_PRICE.getType() == item.getEntrustOrderType() || OrderType.AUCTION_PRICE.getType() == item.getEntrustOrderType()
                    || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
                //市价
                helper.setText(R.id.tvEntrustPrice, R.string.market_price);
                decreaseButton.setEnabled(false);
                decreaseButton.setClickable(false);
                increaseButton.setEnabled(false);
                increaseButton.setClickable(false);
            } else {
                /**
                 * 因为复用问题，新股申购类型的item会将加减按钮设置成invisible
                 * 此处需重新设置为可见
                 */
                String format_price = NumberHelper.formatPrice(marketType, item.getEntrustPrice());
                helper.setText(R.id.tvEntrustPrice, format_price);
                decreaseButton.setEnabled(true);
                decreaseButton.setClickable(true);
                increaseButton.setEnabled(true);
                increaseButton.setClickable(true);
                decreaseButton.setVisibility(View.VISIBLE);
                increaseButton.setVisibility(View.VISIBLE);
                // vSubtract and vPlus are registered as child clicks, so the adapter's item-child
                // listener receives the taps. ivSubtract and ivPlus only carry the enabled state.
                helper.addOnClickListener(R.id.vSubtract);
                helper.addOnClickListener(R.id.vPlus);
            }

            // Only HKD, USD and RMB set a currency name, so any other currency keeps the recycled
            // label's text. The label is then set INVISIBLE, which keeps its space without showing
            // it.
            if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.hkd_name);
            } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.usd_name);
            } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.cny_name);
            }
            if (!TextUtils.isEmpty("" + item.getEntrustAmount())) {
                entrustAmount = NumberFormatUtils.formatPointNumWithThousandth("" + item.getEntrustAmount(), 0);
            }

            helper.getView(R.id.tvCurrency).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tvStockName, item.getStockName()).setText(R.id.tvAssetId, item.getStockCode());
            //买卖类型标识
            if (EntrustType.BUY.getType() == item.getEntrustBs()) {
                // The flag depends on side and language: Chinese icons when the language is "zh",
                // English icons otherwise. A side that matches neither buy nor sell keeps the
                // recycled image.
                helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_buy_flag : R.drawable.trade_buy_icon_en);
            } else if (EntrustType.SELL.getType() == item.getEntrustBs()) {
                helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_sell_flag : R.drawable.trade_sell_icon_en);
            }
            int vCancelOrderId = R.id.vCancelOrder;
            final View vCancelOrder = helper.getView(vCancelOrderId);
            final TextView tvCancelOrder = helper.getView(R.id.tvCancelOrder);

            // Status 2 disables the cancel view and its label and registers no click. Any other
            // status enables both and sends the cancel tap to the item-child listener.
            if (item.getStatus() == 2) {
                tvCancelOrder.setEnabled(false);
                vCancelOrder.setEnabled(false);
            } else {
                tvCancelOrder.setEnabled(true);
                vCancelOrder.setEnabled(true);
                helper.addOnClickListener(vCancelOrderId);
            }
            // A row tap opens the stock's detail screen using its code, name and subtype. A new
            // listener is set on each bind, so a recycled row never keeps another order's target.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getOrderType() == 1) {
                        return;
                    }
                    IndividualRouter.jumpToIndividual(mContext, item.getStockCode(), item.getStockName(),item.getSubType());
                }
            });

        } else {
            // IPO rows show only the localized status name, with no side prefix.
            statusName = UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn();
            final MarketType marketType = MarketType.getMarketType(item.getStockCode());
            String marketPrice;
            // A blank IPO price becomes the placeholder followed by the currency string, which is
            // resolved from the market name. Any other IPO price is formatted for the market
            // derived from the stock code.
            if (StringUtils.isBlank(item.getIpoPrice())) {
                marketPrice = ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(item.getMarket())));
            } else {
                marketPrice = NumberHelper.formatPrice(marketType, item.getIpoPrice());
            }
            // When the latest filled price equals zero, the text is replaced by the bare
            // placeholder, with no currency.
            if (MathUtils.equalThan(item.getLatestFilledPrice(), 0d)) {
                marketPrice = ResourceHelper.getString(R.string.number_place_holder);
            }
            // IPO statuses "3" and "4" show that price and the allotted quantity. Any other
            // status, such as "1", shows "--" for both. The price written here is overwritten
            // later in this branch by text built from the IPO price alone.
            if (item.getIpoOrderStatus().equalsIgnoreCase("4") || item.getIpoOrderStatus().equalsIgnoreCase("3")) {
                helper.setText(R.id.tvFinalPrice, marketPrice);
                helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getIpoQuantityAllotted()));
            } else {
                helper.setText(R.id.tvFinalPrice, "--");
                helper.setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, "--"));
            }
            View decreaseButton = helper.getView(R.id.ivSubtract);
            View increaseButton = helper.getView(R.id.ivPlus);
            // IPO rows hide and disable the adjust buttons. The ordinary limit-order path makes
            // them visible again when a recycled row is rebound.
            decreaseButton.setVisibility(View.INVISIBLE);
            increaseButton.setVisibility(View.INVISIBLE);
            if (item.getIpoOrderStatus().equalsIgnoreCase("3") || item.getIpoOrderStatus().equalsIgnoreCase("4")) {
                item.getIpoPrice();
            } else {
                item.getIpoPurchasePrice();
            }
            // The entrust price slot shows the subscription price inside the market's
            // price-with-currency string.
            String format_price = NumberHelper.formatPrice(marketType, item.getIpoPurchasePrice());
            String text = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), format_price);
            helper.setText(R.id.tvEntrustPrice, text);
            decreaseButton.setEnabled(false);
            decreaseButton.setClickable(false);
            increaseButton.setEnabled(false);
            increaseButton.setClickable(false);

            // setGone(id, true) makes the currency label visible. A currency other than HKD, USD
            // or RMB hides it as GONE. In this branch RMB uses cn_name, not cny_name.
            helper.setGone(R.id.tvCurrency, true);
            if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.hkd_name);
            } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.usd_name);
            } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.cn_name);
            } else {
                helper.setGone(R.id.tvCurrency, false);
            }
            // The applied quantity is used only when it is neither null nor empty. Otherwise the
            // "- -" placeholder stays.
            if (!TextUtils.isEmpty(item.getQuantityApply())) {
                entrustAmount = NumberFormatUtils.formatPointNumWithThousandth(item.getQuantityApply(), 0);
            }
            helper.setText(R.id.tvStockName, item.getStockName()).setText(R.id.tvAssetId, item.getStockCode());

            // If the IPO price is blank or parses to zero (for example "0" or "0.00"), the final
            // price shows the placeholder plus the currency. Any other value, such as "12.5",
            // shows the raw string followed by the currency string. A non-blank value must be
            // numeric, because otherwise Double.valueOf throws NumberFormatException.
            if (StringUtils.isBlank(item.getIpoPrice())) {
                helper.setText(R.id.tvFinalPrice, ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)));
            } else {
                if (Double.valueOf(item.getIpoPrice()) == 0) {
                    helper.setText(R.id.tvFinalPrice, ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)));
                } else {
                    helper.setText(R.id.tvFinalPrice, item.getIpoPrice() + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)));
                }
            }
            helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_flag_share : R.drawable.new_share_icon_en);
            // IPO rows clear the row click listener, so a recycled row no longer opens a stock
            // detail screen.
            helper.itemView.setOnClickListener(null);
            int vCancelOrderId = R.id.vCancelOrder;
            final View vCancelOrder = helper.getView(vCancelOrderId);
            final TextView tvCancelOrder = helper.getView(R.id.tvCancelOrder);

            // Cancel follows the same status-2 rule as ordinary orders.
            if (item.getStatus() == 2) {
                tvCancelOrder.setEnabled(false);
                vCancelOrder.setEnabled(false);
            } else {
                tvCancelOrder.setEnabled(true);
                vCancelOrder.setEnabled(true);
                helper.addOnClickListener(vCancelOrderId);
            }
        }


        // Both locals are written here once, for either branch.
        helper.setText(R.id.tvStatusName, statusName);
        helper.setText(R.id.tvEntrustAmount, entrustAmount);

    }


}
