/*
 * Checks, steps and snaps prices against a tick grid whose bands come from subclasses: getAreaMin
 * gives the lower bound of the band a price lies in, and getPriceStep gives its tick. A price is
 * on the grid when its distance above that bound leaves no positive remainder against the tick.
 * validPrice and correctInputPrice apply that test with the up tick. calculatePrice moves one tick
 * either way, and getAccessPrice snaps off-grid prices up or down to the grid.
 */
package com.pelralix.stock.trade.helper.price;

import android.text.TextUtils;

import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.NullUtils;

import java.math.BigDecimal;

public abstract class BasePriceRules {
    /**
     * BigDecimal.compareTo returns exactly -1, 0 or 1, so its results are tested against these
     * with ==.
     */
    public static final int BIG_DECIMAL_LESS_THAN = -1;
    public static final int BIG_DECIMAL_EQUAL = 0;
    public static final int BIG_DECIMAL_GREATER_THAN = 1;

    protected abstract String getAreaMin(BigDecimal bigDecimal);

    protected abstract String formatPrice(String price);

    public abstract String getPriceStep(BigDecimal priceBigDecimal, boolean isAdd);

    /**
     * With HkPriceRules, 0.333 sits 0.083 above 0.25, which leaves 0.003 against the 0.005 tick,
     * so it fails.
     */
    private boolean validInput(String price, String step, String areaMin) {
        String newPrice = MathUtils.sub(price, areaMin).toPlainString();
        double remainder = MathUtils.mod(newPrice, step).doubleValue();
        return remainder <= 0;
    }

    public String calculatePrice(String tempPrice, boolean isAdd) {
        String price = tempPrice;
        BigDecimal priceBigDecimal = new BigDecimal(NullUtils.null2ZeroStr(price));

        String stepStr = getPriceStep(priceBigDecimal, isAdd);

        if (isAdd) {
            price = MathUtils.add(price, stepStr).toString();
        } else {
            if (priceBigDecimal.compareTo(BigDecimal.ZERO) == BIG_DECIMAL_GREATER_THAN) {
                BigDecimal sub = MathUtils.sub(NullUtils.null2String(priceBigDecimal), stepStr);
                // A result at or below zero is dropped and the old price kept, so 0.001 lowered by
                // 0.001 stays 0.001.
                if (sub.compareTo(BigDecimal.ZERO) == BIG_DECIMAL_GREATER_THAN) {
                    price = sub.toString();
                }
            } else {
                // A price of zero or less is set to 0 when lowered.
                price = "0";
            }
        }
        price = formatPrice(price);
        return price;
    }


    public BigDecimal correctInputPrice(String input) {
        if (TextUtils.isEmpty(input)) {
            return new BigDecimal("0");
        }

        BigDecimal inputBigDecimal = new BigDecimal(input);
        String step = getPriceStep(inputBigDecimal, true);
        String areaMin = getAreaMin(inputBigDecimal);

        boolean valid = validInput(input, step, areaMin);

        // A zero tick would make the division below throw ArithmeticException, so ticks at or
        // below zero return the input unchanged.
        if (valid || Double.valueOf(step) <= 0) {
            return new BigDecimal(input);
        }

        // round up to the next whole step above the area minimum
        BigDecimal newInputDecimal = new BigDecimal(input);
        // With HkPriceRules, 0.498 gives 0.248 / 0.005 = 49.6, up to 50, times 0.005 plus 0.25 =
        // 0.500, which is the next band's minimum.
        BigDecimal diffDecimal = newInputDecimal.subtract(new BigDecimal(areaMin));
        BigDecimal divideDecimal = diffDecimal.divide(new BigDecimal(step), 0, BigDecimal.ROUND_UP);
        BigDecimal multiDecimal = divideDecimal.multiply(new BigDecimal(step));
        BigDecimal addDecimal = multiDecimal.add(new BigDecimal(areaMin));
        return addDecimal;
    }

    /**
     * 根据价格规则给出接口可接受的价格
     *
     */
    public String getAccessPrice(String price, boolean isAdd) {
        // Grid prices pass through. Off-grid prices snap up when adding. When lowering, they snap
        // down to the grid price below within their own band: 0.372 becomes 0.370.
        if (!validPrice(price)) {
            if (isAdd) {
                // Empty or null text fails validPrice, so adding returns "0" from
                // correctInputPrice.
                price = correctInputPrice(price).toPlainString();
            } else {
                BigDecimal priceBigDecimal = new BigDecimal(price);
                BigDecimal stepDecimal = new BigDecimal(getPriceStep(priceBigDecimal, true));
                BigDecimal areaMinDecimal = new BigDecimal(getAreaMin(priceBigDecimal));
                price = priceBigDecimal.subtract(areaMinDecimal)
                        .divide(stepDecimal, 0, BigDecimal.ROUND_DOWN)
                        .multiply(stepDecimal).add(areaMinDecimal).toPlainString();
            }
        }
        return price;
    }

    /**
     * The up tick is used, so a break such as 0.25 is judged by the band starting there, where it
     * sits zero above its minimum.
     */
    public boolean validPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            BigDecimal priceBigDecimal = new BigDecimal(price);
            String step = getPriceStep(priceBigDecimal, true);
            String areaMin = getAreaMin(priceBigDecimal);
            return validInput(price, step, areaMin);
        }
        return false;
    }

}
