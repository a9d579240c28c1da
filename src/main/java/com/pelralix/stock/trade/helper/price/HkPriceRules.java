/*
 * Applies a banded tick table for BasePriceRules and formats results with
 * NumberHelper.formatHkPrice. getAreaMin breaks at 0.25, 0.50, 10, 20, 100, 200, 500, 1000, 2000
 * and 5000. getPriceStep breaks at 0.25, 0.50, 10, 20, 50, 100, 200, 500, 1000, 2000 and 5000. A
 * price exactly on a tick break gets the higher band's tick when isAdd is true and the lower
 * band's otherwise, except 10.00, which gets 0.010 either way.
 */
package com.pelralix.stock.trade.helper.price;

import com.pelralix.stock.common.helper.NumberHelper;

import java.math.BigDecimal;

public class HkPriceRules extends BasePriceRules {

    /**
     * Tests the breaks from the bottom and returns the lower bound of the band holding the price.
     * A price equal to a break returns that break, so price minus minimum is zero and validInput
     * accepts every break for any tick.
     */
    @Override
    public String getAreaMin(BigDecimal price) {
        //0: price < 0.25
        if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_LESS_THAN) {
            // Below 0.25, negative prices included, the grid counts from 0.0, so 0.123 with tick
            // 0.001 is on it.
            return "0.0";
        }
        //1：price = 0.25
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_EQUAL) {
            return "0.25";
        }
        //2： 0.25 <price <0.50
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_LESS_THAN) {
            // 0.333 falls here: it sits 0.083 above 0.25, which is 16.6 ticks of 0.005, so
            // correctInputPrice gives 0.335.
            return "0.25";
        }
        //3： price = 0.50
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_EQUAL) {
            return "0.50";
        }
        //4： 0.50 <price < 10.00
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_LESS_THAN) {
            // This band runs to 10.00 with one tick of 0.010 counted from 0.50, so
            // correctInputPrice raises 3.215 to 3.22.
            return "0.50";
        }
        //5： price = 10.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_EQUAL) {
            return "10.00";
        }
        //6： 10.00 <price <20.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_LESS_THAN) {
            return "10.00";
        }
        //7： price = 20.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_EQUAL) {
            return "20.00";
        }
        //8： 20.00 <price < 100.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_LESS_THAN) {
            // From 20 to 100 the grid counts from 20.00 while the tick changes at 50: 60.03 sits
            // 40.03 above, 800.6 ticks of 0.05, up to 801, giving 60.05.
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
            return "2000.00";
        }
        //19：price = 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_EQUAL) {
            return "5000.00";
        }
        //20：price > 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_GREATER_THAN) {
            // Above 5000 the minimum stays 5000.00 with tick 5.000, so 5003 snaps up to 5005.
            return "5000.00";
        }

        return "5000.00";
    }

    /**
     * Tests run in order, so each branch only sees prices that no earlier branch took.
     * calculatePrice passes its own isAdd, while validPrice, correctInputPrice and getAccessPrice
     * pass true.
     */
    @Override
    public String getPriceStep(BigDecimal price, boolean isAdd) {
        //0:price < 0.25
        if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_LESS_THAN)

        {
            // Below 0.25 the tick is 0.001, so 0.100 steps to 0.101 or 0.099.
            return "0.001";
        }
        //1:price = 0.25
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_EQUAL) {
            // From 0.25, calculatePrice gives 0.255 up and 0.249 down, each on the grid of the
            // band it enters.
            if (isAdd)
                return "0.005";
            else
                return "0.001";

        }
        //2:0.25 < price < 0.50
        else if (price.compareTo(new BigDecimal("0.25")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_LESS_THAN) {
            return "0.005";
        }
        //3:price = 0.50
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_EQUAL) {
            // From 0.50, calculatePrice gives 0.51 up and 0.495 down.
            if (isAdd)
                return "0.010";
            else
                return "0.005";
        }
        //4:0.50 < price < 10.00
        else if (price.compareTo(new BigDecimal("0.50")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.010";
        }
        //5:price = 10.00
        else if (price.compareTo(new BigDecimal("10.00")) == BIG_DECIMAL_EQUAL) {
            // 10.00 is a break for getAreaMin but not for the tick, which is 0.010 on both sides,
            // so 10.00 steps to 10.01 or 9.99.
            return "0.010";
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
        //8:20.00 < price < 50.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("50.00")) == BIG_DECIMAL_LESS_THAN) {
            // 30.01 is off this grid, since 10.01 above 20.00 leaves 0.01 over the 0.020 tick, so
            // correctInputPrice gives 30.02 and getAccessPrice lowering gives 30.00.
            return "0.020";
        }
        //9:price = 50.00
        else if (price.compareTo(new BigDecimal("50.00")) == BIG_DECIMAL_EQUAL) {
            // From 50.00, calculatePrice gives 50.05 up and 49.98 down, both whole ticks above the
            // 20.00 minimum.
            if (isAdd)
                return "0.050";
            else
                return "0.020";
        }
        //10:price = 100.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_EQUAL) {
            // 100.00 is caught here, before the branch for prices between 50 and 100, so it steps
            // to 100.10 up or 99.95 down.
            if (isAdd)
                return "0.100";
            else
                return "0.050";
        }
        //11:50.00 < price < 100.00
        else if (price.compareTo(new BigDecimal("20.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_LESS_THAN) {
            // Reached only for 50 < price < 100, since everything up to and including 50.00, and
            // 100.00 itself, was taken above.
            return "0.050";
        }
        //12:price = 100.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_EQUAL) {
            if (isAdd)
                return "0.100";
            else
                return "0.050";
        }
        //13:100.00 < price < 200.00
        else if (price.compareTo(new BigDecimal("100.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.100";
        }
        //14:price = 200.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_EQUAL) {
            // From 200.00, calculatePrice gives 200.2 up and 199.9 down.
            if (isAdd)
                return "0.200";
            else
                return "0.100";
        }
        //15:200.00 < price < 500.00
        else if (price.compareTo(new BigDecimal("200.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.200";
        }
        //16:price = 500.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_EQUAL) {
            // From 500.00, calculatePrice gives 500.5 up and 499.8 down.
            if (isAdd)
                return "0.500";
            else
                return "0.200";
        }
        //17:500.00 < price < 1000.00
        else if (price.compareTo(new BigDecimal("500.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "0.500";
        }
        //18:price = 1000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_EQUAL) {
            // From 1000.00, calculatePrice gives 1001 up and 999.5 down.
            if (isAdd)
                return "1.000";
            else
                return "0.500";
        }
        //19:1000.00 < price < 2000.00
        else if (price.compareTo(new BigDecimal("1000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "1.000";
        }
        //20:price = 2000.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_EQUAL) {
            // From 2000.00, calculatePrice gives 2002 up and 1999 down.
            if (isAdd)
                return "2.000";
            else
                return "1.000";
        }
        //21:2000.00 < price < 5000.00
        else if (price.compareTo(new BigDecimal("2000.00")) == BIG_DECIMAL_GREATER_THAN && price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_LESS_THAN) {
            return "2.000";
        }
        //22:price = 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_EQUAL) {
            // From 5000.00, calculatePrice gives 5005 up and 4998 down.
            if (isAdd)
                return "5.000";
            else
                return "2.000";
        }
        //23:price > 5000.00
        else if (price.compareTo(new BigDecimal("5000.00")) == BIG_DECIMAL_GREATER_THAN) {
            // Above 5000 the tick stays 5.000 in both directions.
            return "5.000";
        }
        return "5.000";
    }
    @Override
    protected String formatPrice(String price) {
        return NumberHelper.formatHkPrice(price);
    }
}
