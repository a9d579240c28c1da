package com.pelralix.stock.common.utils;

/**
 * Stand-ins for null values: "" for texts, "0" for number texts and 0 for numbers.
 */
public class NullUtils {

    public static String null2String(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String null2ZeroStr(Object value) {
        return value == null || value.toString().trim().isEmpty() ? "0" : value.toString();
    }

    public static double null2DoubleZero(Number value) {
        return value == null ? 0 : value.doubleValue();
    }

    /** Text that is null or not a number gives 0. */
    public static double null2DoubleZero(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float null2FloatZero(Number value) {
        return value == null ? 0f : value.floatValue();
    }

    /** Text that is null or not a number gives 0. */
    public static float null2FloatZero(String value) {
        return (float) null2DoubleZero(value);
    }

    public static long null2LongZero(Number value) {
        return value == null ? 0L : value.longValue();
    }
}
