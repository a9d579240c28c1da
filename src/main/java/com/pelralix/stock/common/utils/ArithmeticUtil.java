package com.pelralix.stock.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles, through BigDecimal of their shortest text.
 */
public class ArithmeticUtil {

    /** Decimals a division keeps when the caller names none. */
    private static final int DEFAULT_DIV_SCALE = 10;

    private static BigDecimal decimal(double value) {
        return new BigDecimal(Double.toString(value));
    }

    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_DIV_SCALE);
    }

    /** v1 / v2 rounded half up to scale decimals; v2 of 0 throws ArithmeticException. */
    public static double div(double v1, double v2, int scale) {
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean isEqual(double v1, double v2) {
        return decimal(v1).compareTo(decimal(v2)) == 0;
    }

    public static boolean isPositive(double value) {
        return decimal(value).signum() > 0;
    }
}
