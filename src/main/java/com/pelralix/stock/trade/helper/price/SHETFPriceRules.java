/*
 * Gives BasePriceRules a flat tick of 0.001 from zero for all prices, so 1.2345 snaps up to 1.235
 * and down to 1.234; output uses NumberHelper.formatHkPrice.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

public class SHETFPriceRules extends BasePriceRules {

    @Override
    protected String getAreaMin(BigDecimal bigDecimal) {
        return "0";
    }

    @Override
    public String getPriceStep(BigDecimal priceBigDecimal, boolean isAdd) {
        return "0.001";
    }

    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatHkPrice(price);
    }
}
