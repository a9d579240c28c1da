/*
 * Gives BasePriceRules one flat grid, minimum 0 and tick 5 for every price and direction, so 1232
 * snaps up to 1235; output goes through NumberHelper.formatBtcFuturePrice.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

/**
 * 芝加哥
 */
public class CmePriceRules extends BasePriceRules {

    @Override
    protected String getAreaMin(BigDecimal bigDecimal) {
        return "0";
    }

    @Override
    public String getPriceStep(BigDecimal priceBigDecimal, boolean isAdd) {
        return "5";
    }
    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatBtcFuturePrice(price);
    }
}
