/*
 * Binds each position bean into the position item layout: cost and last price, held quantity,
 * market value, long/short flag, and profit or loss with its percentage. Prices for asset type "2"
 * use the trust price format, and all others use the format of the market derived from the stock
 * code. Both profit texts share one colour that ColorHelper picks from the percentage.
 */
package com.pelralix.stock.trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.PositionBean;

/**
 * Description:持仓适配器
 */

public class PositionAdapter extends BaseAdapter<PositionBean> {


    /**
     * The protected constructor lets a subclass reuse this binding with another layout that has
     * the same view ids.
     */
    public PositionAdapter() {
        this(R.layout.item_position);
    }

    protected PositionAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        final MarketType marketType = MarketType.getMarketType(item.getStockCode());
        String costPrice = "";
        // The asset type must be non-null. For type "2" (ignoring case) the cost is formatted as a
        // trust price from its string form, so 1.5 is passed as "1.5". Any other type is formatted
        // for the market.
        boolean assetType2 = item.getAssetType().equalsIgnoreCase("2");
        double fee = item.getCostPrice();
        if (assetType2) {
            costPrice = NumberHelper.formatTrustPrice(String.valueOf(fee));
        } else {
            costPrice = NumberHelper.formatPrice(marketType, fee);
        }

        String lastPrice = "";
        if (item.getAssetType().equalsIgnoreCase("2")) {
            lastPrice = NumberHelper.formatTrustPrice(String.valueOf(item.getLastPrice()));
        } else {
            lastPrice = NumberHelper.formatPrice(marketType, item.getLastPrice());
        }
        // Only the last price is wrapped in the market's price-with-currency string. The cost
        // price is shown without it.
        lastPrice = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), lastPrice);

        // setGone(id, true) shows the label for HKD, USD and RMB, and other currencies hide it.
        // The next step sets it INVISIBLE in every case, so it ends up keeping its space without
        // showing text.
        if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
            helper.setGone(R.id.tvCurrency, true).setText(R.id.tvCurrency, R.string.hkd_name);
        } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
            helper.setGone(R.id.tvCurrency, true).setText(R.id.tvCurrency, R.string.usd_name);
        } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
            helper.setGone(R.id.tvCurrency, true).setText(R.id.tvCurrency, R.string.cny_name);
        } else {
            helper.setGone(R.id.tvCurrency, false);
        }


        //市值
        helper.getView(R.id.tvCurrency).setVisibility(View.INVISIBLE);
        String marketValue = NumberHelper.formatVolume(item.getMarketValue());
        marketValue = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), marketValue);
        //持有数量
        String amount = "" + item.getCurrentAmount();
        amount = NumberFormatUtils.formatPointNumWithThousandth(amount, 0);

        helper.setText(R.id.tvStockName, item.getStockName())
                .setText(R.id.tvAssetId, item.getStockCode())
                .setText(R.id.tvCostPrice, costPrice)
                .setText(R.id.tvLastPrice, lastPrice)
                .setText(R.id.tvCurrentAmount, amount)
                .setText(R.id.tvMarketValue, NumberHelper.format2Point(item.getMarketValue()));

        //多空标识
        if (item.getCurrentAmount() > 0) {
            helper.setImageResource(R.id.ivPositionFlag, R.drawable.icon_position_long);
        } else {
            helper.setImageResource(R.id.ivPositionFlag, R.drawable.icon_position_short);
        }

        TextView tvProfitLoss = (TextView) helper.getView(R.id.tvProfitLoss);
        TextView tvProfitLossPercent = (TextView) helper.getView(R.id.tvProfitLossPercent);
        // The profit or loss is formatted for the market and then passed through addPlusSign. It
        // takes the same colour as the percentage text.
        String profitLossText = NumberHelper.formatPrice(MarketType.getMarketType(item.getStockCode()), item.getProfitLossAmount());
        profitLossText = NumberHelper.addPlusSign(profitLossText);
        String text = NumberHelper.formatChangePercent(item.getProfitLostPercent());
        tvProfitLoss.setText(profitLossText);
        tvProfitLossPercent.setText(text);
        int textColor = ColorHelper.getColorByCompare(item.getProfitLostPercent());
        tvProfitLoss.setTextColor(textColor);
        tvProfitLossPercent.setTextColor(textColor);
    }
}
