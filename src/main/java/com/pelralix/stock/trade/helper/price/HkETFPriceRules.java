/*
 * Applies a banded tick table for BasePriceRules and formats results with
 * NumberHelper.formatHkPrice. getAreaMin breaks at 0.25, 0.50, 10, 20, 100, 200, 500, 1000, 2000
 * and 5000. getPriceStep breaks at 1, 5, 10, 20, 100, 200, 500, 1000, 2000 and 9999, so the two
 * band lists only partly line up and one minimum can serve several ticks. On a tick break the tick
 * depends on isAdd, which calculatePrice passes through and the snapping and checking methods set
 * to true.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

/**
 * 港股rules for  ETF
 */

public class HkETFPriceRules extends BasePriceRules {

    /**
     * Tests the breaks from the bottom and returns the lower bound of the band holding the price,
     * or the break itself when the price equals one, so every break is on-grid because price minus
     * minimum is zero there.
     */
    @Override
    public String getAreaMin(BigDecimal price) {
        //0: price < 0.25
        if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_LESS_THAN) {
            // Under 0.25 the grid starts at 0.0, and with tick 0.001 any three-decimal price here,
            // such as 0.123, is valid.
            return "0.0";
        }
        //1：price = 0.25
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_EQUAL) {
            return "0.25";
        }
        //2： 0.25 <price <0.50
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_LESS_THAN) {
            // This band counts from 0.25 but the tick is still 0.001, so 0.372 is accepted here,
            // unlike under HkPriceRules.
            return "0.25";
        }
        //3： price = 0.50
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_EQUAL) {
            return "0.50";
        }
        //4： 0.50 <price < 10.00
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_LESS_THAN) {
            // This band spans the tick breaks at 1.00 and 5.00: 7.001 sits 6.501 above 0.50, which
            // is 1300.2 ticks of 0.005, so correctInputPrice raises it to 7.005.
            return "0.50";
        }
        //5： price = 10.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_EQUAL) {
            return "10.00";
        }
        //6： 10.00 <price <20.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_LESS_THAN) {
            // From 10.00 to 20.00 the grid counts from 10.00 with tick 0.010, so 12.345 is raised
            // to 12.35.
            return "10.00";
        }
        //7： price = 20.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_EQUAL) {
            return "20.00";
        }
        //8： 20.00 <price < 100.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_LESS_THAN) {
            return "20.00";
        }
        //9： price = 100.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_EQUAL) {
            return "100.00";
        }
        //10： 100.00 <price < 200.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_LESS_THAN) {
            return "100.00";
        }
        //11： price = 200.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_EQUAL) {
            return "200.00";
        }
        //12： 200.00 < price <500.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_LESS_THAN) {
            // From 200 to 500 the grid counts from 200.00 with tick 0.100, so 250.05 is raised to
            // 250.1.
            return "200.00";
        }
        //13： price = 500.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_EQUAL) {
            return "500.00";
        }
        //14：500.00 < price < 1000.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "500.00";
        }
        //15： price = 1000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_EQUAL) {
            return "1000.00";
        }
        //16：1000.00 < price < 2000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "1000.00";
        }
        //17： price = 2000.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_EQUAL) {
            return "2000.00";
        }
        //18：2000.00 < price < 5000.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_LESS_THAN) {
            // From 2000 to 5000 the grid counts from 2000.00 with tick 1.000, so 2500.4 is raised
            // to 2501.
            return "2000.00";
        }
        //19：price = 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_EQUAL) {
            return "5000.00";
        }
        //20：price > 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_GREATER_THAN) {
            // Above 5000 the minimum stays 5000.00 while the tick between 2000 and 9999 is 1.000,
            // so 6000.5 is raised to 6001.
            return "5000.00";
        }

        return "5000.00";
    }

    /**
     * On a boundary the up step is the next band's step and the down step is the lower band's
     * step. So a step up from 1.00 gives 1.002 and a step down gives 0.999. validPrice and
     * correctInputPrice always ask with isAdd true.
     */
    @Override
    public String getPriceStep(BigDecimal price, boolean isAdd) {

        //0:price < 1.00
        if (price.compareTo(new BigDecimal("1.00")) == BIG_DECIMAL_LESS_THAN) {
            // Below 1.00 every band minimum (0.0, 0.25, 0.50) is a multiple of 0.001, so any price
            // with at most three decimals is valid here.
            return "0.001";
        }
        //1:price = 1.00
        else if (price.compareTo(new BigDecimal("1.00")) == BIG_DECIMAL_EQUAL) {
            if (isAdd)
                return "0.002";
            else
                return "0.001";

        }
        //2:1.00 < price < 5.00
        else if (price.compareTo(new BigDecimal("1.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("5.00")) == BIG_DECIMAL_LESS_THAN) {
            // From 1.00 to 5.00 the tick is 0.002 counted from the 0.50 minimum, so 1.001 is
            // off-grid and correctInputPrice lifts it to 1.002.
            return "0.002";
        }
        //3:price = 5.00
        else if (price.compareTo(new BigDecimal("5.00")) == BIG_DECIMAL_EQUAL) {
            // From 5.00, calculatePrice gives 5.004 up and 4.998 down.
            if (isAdd)
                return "0.004";
            else
                return "0.002";
        }
        //4:5.00 < price < 10.00
        else if (price.compareTo(new BigDecimal("5.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_LESS_THAN) {
            // The tick is 0.005 counted from 0.50, so 5.005 and 5.010 are on-grid but 5.007 is
            // not.
            return "0.005";
        }
        //5:price = 10.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_EQUAL) {
            // From 10.00, calculatePrice gives 10.01 up and 9.995 down.
            if (isAdd)
                return "0.010";
            else
                return "0.005";

        }
        //6:10.00 < price < 20.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.010";
        }
        //7:price = 20.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_EQUAL) {
            // From 20.00, calculatePrice gives 20.02 up and 19.99 down.
            if (isAdd)
                return "0.020";
            else
                return "0.010";
        }
        //8:20.00 < price < 100.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_LESS_THAN) {
            // This band matches getAreaMin's band from 20.00 exactly, so the grid runs 20.02,
            // 20.04 and so on.
            return "0.020";
        }
        //9:price = 100.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_EQUAL) {
            // From 100.00, calculatePrice gives 100.05 up and 99.98 down.
            if (isAdd)
                return "0.050";
            else
                return "0.020";
        }
        //10:100.00 < price < 200.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.050";
        }
        //11:price = 200.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_EQUAL) {
            // From 200.00, calculatePrice gives 200.1 up and 199.95 down.
            if (isAdd)
                return "0.100";
            else
                return "0.050";
        }
        //12:200.00 < price < 500.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.100";
        }
        //13:price = 500.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_EQUAL) {
            // From 500.00, calculatePrice gives 500.2 up and 499.9 down.
            if (isAdd)
                return "0.200";
            else
                return "0.100";
        }
        //14:500.00 < price < 1000.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.200";
        }
        //15:price = 1000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_EQUAL) {
            // From 1000.00, calculatePrice gives 1000.5 up and 999.8 down.
            if (isAdd)
                return "0.500";
            else
                return "0.200";
        }
        //16:1000.00 < price < 2000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.500";
        }
        //17:price = 2000.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_EQUAL) {
            // From 2000.00, calculatePrice gives 2001 up and 1999.5 down.
            if (isAdd)
                return "1.000";
            else
                return "0.500";
        }
        //18:2000.00 < price < 9999.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("9999.00")) == BIG_DECIMAL_LESS_THAN) {
            // Unlike getAreaMin, this band has no break at 5000, so 1.000 applies from just above
            // 2000 to just below 9999.
            return "1.000";
        }
        //19: price = 9999.00
        else if (price.compareTo(new BigDecimal("9999.00")) == BIG_DECIMAL_EQUAL) {
            // From 9999.00, calculatePrice gives 10001 up and 9998 down.
            if (isAdd)
                return "2.000";
            else
                return "1.000";
        }
        //20:price > 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_GREATER_THAN) {
            return "1.000";
        }
        return "1.000";
    }
    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatHkPrice(price);
    }
}
