/*
 * Binds watchlist rows through a custom StockViewHolder. A row is treated as delisted when either
 * its mapped security status or its own status equals 4; delisted rows show placeholders and gray
 * styling. Other rows show a formatted price, plus a change percent whose background and text
 * colour follow its sign. When a non-intraday quote exists and the opening status is 1 or 3, that
 * quote's price and percent overwrite the regular ones. The holder also keeps the formatted
 * regular price string for other code to read.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockStatus;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.QuotationHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class SelfStockAdapter extends BaseAdapter<SelfStockBean> {

    public SelfStockAdapter() {
        super(R.layout.item_self_stock);
    }

    /**
     * Makes BaseAdapter create StockViewHolder instances; convert casts every holder to that type,
     * so it depends on this override.
     */
    @Override
    protected StockViewHolder createBaseViewHolder(View view) {
        return new StockViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfStockBean stock) {
        // The cast only succeeds because createBaseViewHolder always returns a StockViewHolder.
        StockViewHolder stockViewHolder = (StockViewHolder) holder;


        String assetId = stock.getAssetId();
        MarketType marketType = MarketType.getMarketType(stock.getAssetId());
        stockViewHolder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));

        boolean delist = false;
        //股票状态
        int stockStatus = 0;
        // The status part is optional. When it is null, stockStatus stays 0 and only getStatus()
        // can mark the row delisted.
        if (stock.getStatusPart() != null) {
            stockStatus = StockStatus.getSelfStatus(stock.getStatusPart().getSecurityStatus());
        }
        //状态为4时按退市显示
        if (stockStatus == 4 || stock.getStatus() == 4) {
            // For example, statusPart null and getStatus() 4 gives delisted, and so does a mapped
            // security status of 4 with getStatus() 0.
            delist = true;
        }
        if (!delist) {
            // The status text is appended to the code after a space on the same line.
            String status = StockStatus.getStatusShowStr(stock.getStatus());
            stockViewHolder.setText(R.id.tvAssetId, stock.getAssetId() + " " + status);
            stockViewHolder.setText(R.id.tvStockName, stock.getName());

            //设置当前股票价格的字符串形式
            String price = QuotationHelper.isHKIndex(assetId) || QuotationHelper.isUSIndex(assetId) ? NumberHelper.formatIndexPrice(stock.getPrice())
                    : NumberHelper.formatPrice(marketType, stock.getPrice());
            // Hong Kong and US indices use index price formatting, while every other asset uses
            // the market-specific price format.
            stockViewHolder.setText(R.id.tvPrice, price);
            // This stores the regular price string even when tvPrice is later overwritten by the
            // non-intraday price.
            stockViewHolder.price = price;

            TextView tvChangePercent = stockViewHolder.getView(R.id.tvChangePercent);
            TextView tvPrice = stockViewHolder.getView(R.id.tvPrice);
            //设置涨跌幅的字符串形式
            String changePercentStr = NumberHelper.formatChangePercent(stock.getChangePercent());
            tvChangePercent.setText(changePercentStr);
            //根据涨跌来设置涨跌幅框图的背景
            tvChangePercent.setBackgroundResource(ColorHelper.getBgResByCompare(stock.getChangePercent()));
            //设置股票价格的字体的颜色
            tvPrice.setTextColor(ColorHelper.getColorByCompare(stock.getChangePercent()));

            NonIntradayBean nonInTrade = stock.getNonInTrade();
            ImageView ivMarketStatus = (ImageView) stockViewHolder.getView(R.id.ivMarketStatus);
            TextView tvNonIntradayPrice = (TextView) stockViewHolder.getView(R.id.tvNonIntradayPrice);
            TextView tvNonIntradayChangePercent = (TextView) stockViewHolder.getView(R.id.tvNonIntradayChangePct);
            Group groupNonIntraday = (Group) stockViewHolder.getView(R.id.groupNonIntraday);

            // A replacement happens only with a non-intraday bean and opening status 1 or 3. The
            // background and text colour still come from the regular change percent, and this
            // branch leaves groupNonIntraday's visibility as it was.
            if (nonInTrade != null && (stock.getOpeningStatus() == 1 || stock.getOpeningStatus() == 3)) {
                //用非交易时段价格替换显示
                tvPrice.setText(NumberHelper.formatPrice(marketType, nonInTrade.getPrice()));
                String pct = NumberHelper.formatChangePercent(nonInTrade.getChangePercent());
                tvChangePercent.setText(pct);
            } else {
                groupNonIntraday.setVisibility(View.GONE);
            }

        } else {
            // For delisted rows, the name is wrapped in the delist string, the code has no status
            // suffix, and price and change show placeholders on gray.
            stockViewHolder.setText(R.id.tvStockName, ResourceHelper.getString(R.string.stock_delist, stock.getName()));
            stockViewHolder.setText(R.id.tvAssetId, assetId);
            stockViewHolder.setText(R.id.tvChangePercent, R.string.number_place_holder);
            stockViewHolder.setBackgroundRes(R.id.tvChangePercent, R.drawable.bg_gray_rounded_corner);
            stockViewHolder.setTextColor(R.id.tvPrice, ColorHelper.getColor(R.color.gray));
            stockViewHolder.setText(R.id.tvPrice, R.string.number_place_holder);
        }
    }

    /**
     * ivBackground is looked up once when the holder is created. Delisted rows never assign price,
     * so it keeps whatever value the holder last held.
     */
    public static class StockViewHolder extends BaseViewHolder {

        public ImageView ivBackground;
        public String price;

        public StockViewHolder(View view) {
            super(view);
            ivBackground = view.findViewById(R.id.ivBackground);
        }
    }

}
