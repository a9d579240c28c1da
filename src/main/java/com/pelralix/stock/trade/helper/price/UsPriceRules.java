/*
 * Gives BasePriceRules two grids split at 1: below it the tick is 0.0001 counted from 0.0, and
 * above it the tick is 0.01 counted from 1.0, with output from NumberHelper.formatUsPrice.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

public class UsPriceRules extends BasePriceRules {

    @Override
    public String getPriceStep(BigDecimal price, boolean isAdd) {
        if (price.compareTo(new BigDecimal("1")) == -1) {
            return "0.0001";
        } else if (price.compareTo(new BigDecimal("1")) == 1) {
            return "0.01";
        } else {
            // At exactly 1, calculatePrice gives 1.01 up and 0.9999 down.
            if (isAdd)
                return "0.01";
            else
                return "0.0001";
        }
    }


    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatUsPrice(price);
    }

    @Override
    public String getAreaMin(BigDecimal price) {
        if (price.compareTo(new BigDecimal("1")) == -1) {
            return "0.0";
        } else {
            return "1.0";
        }
    }
}
