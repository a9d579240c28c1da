/*
 * Binds one row per trade in a tick-by-tick list. Each row shows the trade time in the market's
 * zone, the price split into integer and decimal views, and the volume in hands or raw units. Rows
 * are coloured by trade direction and against comparePrice. The setters only store values that the
 * next bind uses, while showInHand also rebinds every row.
 */
package com.pelralix.stock.quotation.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class TradeByTradeAdapter extends BaseAdapter<TradeByTradeBean> {

    private MarketType marketType;
    /**
     * Reference price for the price colour. It stays 0 until setComparePrice is called.
     */
    private double comparePrice;
    /**
     * Lot size passed to NumberHelper.getHandNumber in hand mode.
     */
    private int handSize = 1;
    private boolean inHandMode;
    private boolean usOpt;
    /**
     * A row whose timestamp equals this value gets 1 as its tag suffix.
     */
    private long lastPushId = 0;

    public TradeByTradeAdapter(MarketType marketType) {
        this(marketType, R.layout.item_trade_by_trade);
    }

    public TradeByTradeAdapter(MarketType marketType, int layout) {
        super(layout);
        this.marketType = marketType;
        // The initial volume unit comes from the market's default.
        inHandMode = MarketHelper.defaultShowInHand(marketType);
    }

    public void setComparePrice(double comparePrice) {
        this.comparePrice = comparePrice;
    }

    public void setHandSize(int handSize){
        this.handSize = handSize;
    }

    public void setLastPushId(long lastPushId) {
        this.lastPushId = lastPushId;
    }

    public void setUSOpt(boolean usOpt) {
        this.usOpt = usOpt;
    }

    public void showInHand(boolean isInHand){
        // 数值递归显示或一手多少股
        inHandMode = isInHand;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeByTradeBean item) {
        ResourceHelper.getString(R.string.number_place_holder);

        // 价格
        String price;
        // US options format the price from its string form through a separate formatter.
        if (usOpt) {
            price = NumberHelper.formatUsOptPrice(String.valueOf(item.getPrice()));
        } else {
            price = NumberHelper.formatPrice(marketType, item.getPrice());
        }
        // The integer view keeps the dot: "12.345" gives "12." and "345". A price without a dot
        // clears the decimal view, so a recycled row shows no old digits.
        if (price.contains(".")) { // 判断是否有小数点，没有不需要特殊处理，所以只需要操作有小数点数据
            helper.setText(R.id.tvTime, DateUtils.timeMillis2Str(MarketHelper.getMarketTimeZone(marketType), item.getTimestamp(), "HH:mm"))
                    .setText(R.id.tvPriceInteger, price.substring(0, price.indexOf(".")+1))
                    .setText(R.id.tvPriceDecimal, price.substring(price.indexOf(".")+1));
        } else {
            helper.setText(R.id.tvTime, DateUtils.timeMillis2Str(MarketHelper.getMarketTimeZone(marketType), item.getTimestamp(), "HH:mm"))
                    .setText(R.id.tvPriceInteger, price)
                    .setText(R.id.tvPriceDecimal, "");
        }

        // 数量
        int volume = 0;
        if (inHandMode){ //一手多少股
            volume = NumberHelper.getHandNumber(item.getVolume(), handSize);
            // A zero hand count is shown as 1, so hand mode never displays zero volume.
            if (volume == 0){
                volume = 1;
            }
        }else{ //数值递归显示
            volume = item.getVolume();
        }
        helper.setText(R.id.tvTotalVolume, NumberHelper.formatTradeByTradeVolume(volume));

        // Colour by trade direction; the tag marks whether this row is the latest pushed one
        if ("B".equals(item.getChangeSymbol())) {
            helper.setTextColor(R.id.tvPriceInteger, ColorHelper.getRiseColor());
            helper.setTextColor(R.id.tvPriceDecimal, ColorHelper.getRiseColor());
            helper.setTextColor(R.id.tvTotalVolume, ColorHelper.getRiseColor());
            // The tag joins colour and push flag, for example "red_1" for a buy whose timestamp
            // equals lastPushId and "red_0" otherwise.
            helper.itemView.setTag("red_" + (lastPushId == item.getTimestamp() ? 1 : 0));
        } else if ("S".equals(item.getChangeSymbol())) {
            helper.setTextColor(R.id.tvPriceInteger, ColorHelper.getFallColor());
            helper.setTextColor(R.id.tvPriceDecimal, ColorHelper.getFallColor());
            helper.setTextColor(R.id.tvTotalVolume, ColorHelper.getFallColor());
            helper.itemView.setTag("green_" + (lastPushId == item.getTimestamp() ? 1 : 0));
        } else {
            helper.setTextColor(R.id.tvPriceInteger, ColorHelper.getEqualColor());
            helper.setTextColor(R.id.tvPriceDecimal, ColorHelper.getEqualColor());
            helper.setTextColor(R.id.tvTotalVolume, ColorHelper.getEqualColor());
            helper.itemView.setTag("gray_" + (lastPushId == item.getTimestamp() ? 1 : 0));
        }

        // 涨幅或跌幅
        helper.setTextColor(R.id.tvPriceInteger, ColorHelper.getColorByCompare(item.getPrice(), comparePrice));
        // With the line above, this replaces the direction colours on both price views, so only
        // tvTotalVolume keeps the B/S colour.
        helper.setTextColor(R.id.tvPriceDecimal, ColorHelper.getColorByCompare(item.getPrice(), comparePrice));
    }
}
