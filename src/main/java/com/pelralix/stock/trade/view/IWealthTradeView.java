package com.pelralix.stock.trade.view;

import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * The wealth trade panel: ITradeView plus the price and amount callbacks only that panel has.
 */
public interface IWealthTradeView extends ITradeView {
    void cleanPriceFocus(boolean isClean);

    void updatePriceAndAmount(int percent, int plamount);

    /**
     * @param pad returned when the price field is empty
     */
    String getEtPriceText(String pad);

    int getOrderTFT();

    BigDecimal getILinePrice();

    String getExpectDate();

    int getBDStock();

    void updateStockBDPrice();

    void updateAmountAndTotal();

    String getAmount();

    void getStockPrice(TextView etStockPrice);

    void updatePriceYesMaxWithText(String s);

    void getEditTextPriceMax(EditText priceMax);

    void reflushPageStatus(MarketStatusCallBack marketStatusCallBack);
}
