/*
 * Binds one row of the final-order list from an OrderBean, using the item_final_order views and
 * the same formatting rules as the single-stock path of FinalMergeOrderAdapter. The market derived
 * from the stock code drives all price formatting. Amounts come from the entrust and filled
 * amounts, and the time comes from the entrust datetime. Clicking a row opens the stock page, or
 * shows a delisting alert when the stock status is 4.
 */
package com.pelralix.stock.trade.adapter;

import android.view.View;
import android.widget.ImageView;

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
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.OrderBean;

public class FinalOrderAdapter extends BaseAdapter<OrderBean> {

    public FinalOrderAdapter() {
        super(R.layout.item_final_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        MarketType marketType = MarketType.getMarketType(item.getStockCode());
        String  precent = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());
        // A latest filled price of 0 gives the placeholder plus the currency name. Any other value
        // is put into the market's price-with-currency format string.
        String finalPrice = MathUtils.equalThan(item.getLatestFilledPrice(), 0) ? ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)):
                ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), precent);

        String entrustPrice;
        // Either condition shows the market price label instead of a formatted entrust price. The
        // blank check makes equalsIgnoreCase run only on a non-blank prop.
        if (item.getEntrustOrderType() == OrderType.MARKET_PRICE.getType() || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
            entrustPrice = ResourceHelper.getString(R.string.market_price);
        } else {
            String entrustPriceStr = NumberHelper.formatPrice(marketType, item.getEntrustPrice());
            entrustPrice = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), entrustPriceStr);
        }

        // Only HKD, USD and RMB set the currency label. This adapter never changes the view's
        // visibility.
        if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.hkd_name);
        } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.usd_name);
        } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
            helper.setText(R.id.tvCurrency, R.string.cny_name);
        }

        // Status text is Chinese only when the local language is "zh". The time is entrustDatetime
        // in milliseconds, shown as month-day hour:minute.
        helper.setText(R.id.tvStockName, item.getStockName())
                .setText(R.id.tvAssetId, item.getStockCode())
                .setText(R.id.tvEntrustPrice, entrustPrice)
                .setText(R.id.tvFinalPrice, finalPrice)
                .setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getEntrustAmount()))
                .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()))
                .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn())
                .setText(R.id.tvTime, DateUtils.timeMillis2Str(item.getEntrustDatetime(), "MM-dd HH:mm"));

        // The flags here are the same images for every language. An entrustBs that is neither buy
        // nor sell leaves the image as it was.
        if (EntrustType.BUY.getType() == item.getEntrustBs()) {
            helper.setImageResource(R.id.ivEntrustFlag, R.drawable.icon_buy_flag);
        }else if (EntrustType.SELL.getType() == item.getEntrustBs()) {
            helper.setImageResource(R.id.ivEntrustFlag, R.drawable.icon_sell_flag);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 4 shows the delisting prompt with just its positive button instead of
                // navigating. Otherwise the stock page opens with code, name and sub type.
                if (item.getStockStatus() == 4){
                    SimpleAlertDialog dialog = new SimpleAlertDialog(mContext);
                    dialog.showWithMessage(R.string.delist_prompt);
                    dialog.hideNegativeButton();
                }else {
                    IndividualRouter.jumpToIndividual(mContext, item.getStockCode(), item.getStockName(),item.getSubType());

                }
            }
        });
        ImageView viewById = helper.getView(R.id.ivForceClose);
    }

}
