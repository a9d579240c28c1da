/*
 * Gives BasePriceRules one flat grid, minimum 0 and tick 10 for every price and direction, so 1234
 * snaps up to 1240; output goes through NumberHelper.formatBtcFuturePrice.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

public class CfePriceRules extends BasePriceRules {

    @Override
    protected String getAreaMin(BigDecimal bigDecimal) {
        return "0";
    }

    @Override
    public String getPriceStep(BigDecimal priceBigDecimal, boolean isAdd) {
        return "10";
    }
    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatBtcFuturePrice(price);
    }
}
