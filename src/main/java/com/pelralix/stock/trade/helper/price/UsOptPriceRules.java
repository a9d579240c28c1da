/*
 * Gives BasePriceRules a flat 0.01 tick from 0.00, so 2.345 snaps up to 2.35; formatPrice parses
 * the result as a double before passing it to NumberHelper.format2Point.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

public class UsOptPriceRules extends BasePriceRules {

    @Override
    public String getAreaMin(BigDecimal bigDecimal) {
        return "0.00";
    }

    @Override
    public String getPriceStep(BigDecimal priceBigDecimal, boolean isAdd) {
        return "0.01";
    }

    @Override
    protected String formatPrice(String price) {
        return NumberHelper.format2Point(Double.parseDouble(price));
    }
}
