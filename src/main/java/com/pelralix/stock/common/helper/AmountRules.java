/*
 * Steps a quantity up or down in one of two ways: by snapping to multiples of handAmount, or by a
 * step that grows with the size of the amount.
 */
package com.pelralix.stock.common.helper;

public class AmountRules {

    /**
     * Takes one step, then moves to a multiple of handAmount. For example, 250 plus 100 gives 350,
     * which rounds down to 300, and 250 minus 100 gives 150, which rounds up to 200. A result at
     * or below zero becomes handAmount. A negative start returns handAmount, or 1 when handAmount
     * is not positive.
     */
    public static long calculateAmountByHand(long amount, boolean isPlus, int handAmount) {
        if (amount < 0 && handAmount <= 0) {
            return 1L;
        }
        if (amount < 0) {
            return handAmount;
        }
        if (handAmount <= 0) {
            return amount;
        }

        if (isPlus) {
            amount += handAmount;
        } else {
            amount -= handAmount;
        }

        if (amount <= 0) {
            amount = handAmount;
        }

        if (amount % handAmount == 0) {
            return amount;
        } else{
            if (isPlus) {
                return amount / handAmount * handAmount;
            } else {
                return amount / handAmount * handAmount + handAmount;
            }
        }
    }

    /**
     * Non-positive amounts reset to 1; otherwise the step from getAmountStep is applied. For
     * example, 50 plus gives 60, 50 minus gives 49, and 1 minus stays 1.
     */
    public static long calculateAmount(long amount, boolean isPlus) {
        if (amount <= 0) {
            return 1;
        }

        int step = getAmountStep(amount, isPlus);
        if (isPlus) {
            amount += step;
        } else {
            amount -= step;
        }

        return amount;
    }

    /**
     * The step is 1 below 50, 10 between 51 and 199, and 100 above 200. At 50 and 200 the step
     * depends on direction, so stepping down lands in the lower tier: 200 minus 10 gives 190.
     */
    public static int getAmountStep(long amount, boolean isPlus) {
        if (amount <= 1) {
            return isPlus ? 1 : 0;
        } else if (amount <= 49) {
            return 1;
        } else if (amount == 50) {
            return isPlus ? 10 : 1;
        } else if (amount <= 199) {
            return 10;
        } else if (amount == 200) {
            return isPlus ? 100 : 10;
        } else {
            return 100;
        }
    }
}
