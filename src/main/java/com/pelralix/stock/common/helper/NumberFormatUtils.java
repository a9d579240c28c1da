/*
 * Turns numbers into display text through one private format routine. Each public overload first
 * turns its input into a BigDecimal (parse for text, decimal for doubles, doubleValue for Number)
 * and returns a placeholder when that fails. format builds a DecimalFormat pattern from a decimal
 * range and a grouping flag, with US symbols and half-up rounding, so the result does not depend
 * on the device locale. The percent overloads multiply by 100 in BigDecimal before formatting.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Fixed-point, percent and grouped number texts, rounded half up. Values that are null or do not
 * parse show PLACE_HOLDER.
 */
public class NumberFormatUtils {

    public static final String PLACE_HOLDER = "- -";

    /**
     * Strips grouping commas and surrounding spaces: "1,234.50" becomes 1234.50. Empty or
     * unparsable text gives null.
     */
    private static BigDecimal parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** null for NaN and infinities, which format() shows as PLACE_HOLDER. */
    private static BigDecimal decimal(double value) {
        // Going through Double.toString keeps the short decimal form, so 1.005 stays 1.005 rather
        // than a binary value just below it.
        return Double.isNaN(value) || Double.isInfinite(value) ? null : new BigDecimal(Double.toString(value));
    }

    /** Pattern with grouping (or not) and between minDecimals and maxDecimals fraction digits. */
    private static String format(BigDecimal value, int maxDecimals, int minDecimals, boolean grouping) {
        if (value == null) {
            return PLACE_HOLDER;
        }
        // maxDecimals 4 and minDecimals 2 give "0.00##". A negative max counts as 0, and min is
        // clipped into 0..max.
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        int max = Math.max(maxDecimals, 0);
        int min = Math.min(Math.max(minDecimals, 0), max);
        if (max > 0) {
            pattern.append('.');
            for (int i = 0; i < max; i++) {
                pattern.append(i < min ? '0' : '#');
            }
        }
        // US symbols keep the point as the decimal mark and the comma as the separator on every
        // device locale.
        DecimalFormat df = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half-even by default; half-up makes 0.125 at two decimals "0.13",
        // not "0.12".
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /** Two decimals: 1.005 gives "1.01". */
    public static String format2PointNum(double value) {
        return formatPointNum(value, 2);
    }

    public static String format2PointNum(Number value) {
        return value == null ? PLACE_HOLDER : format2PointNum(value.doubleValue());
    }

    public static String format2PointNum(String value) {
        return formatPointNum(value, 2);
    }

    public static String formatPointNum(double value, int decimals) {
        // min equals max, so trailing zeros stay: (2.5, 2) gives "2.50".
        return format(decimal(value), decimals, decimals, false);
    }

    public static String formatPointNum(Number value, int decimals) {
        return formatPointNum(value, decimals, PLACE_HOLDER);
    }

    public static String formatPointNum(Number value, int decimals, String placeHolder) {
        // The custom placeholder applies only to null; NaN and infinity still give PLACE_HOLDER.
        return value == null ? placeHolder : formatPointNum(value.doubleValue(), decimals);
    }

    public static String formatPointNum(String value, int decimals) {
        BigDecimal number = parse(value);
        return number == null ? PLACE_HOLDER : format(number, decimals, decimals, false);
    }

    public static String formatPointNum(String value, int decimals, String placeHolder) {
        BigDecimal number = parse(value);
        // The custom placeholder replaces only text that is empty or does not parse.
        return number == null ? placeHolder : format(number, decimals, decimals, false);
    }

    /** The given number of decimals, for a change shown with as many decimals as its notice. */
    public static String formatPointNumCustom(String value, int decimals) {
        return formatPointNum(value, decimals);
    }

    /** Up to maxDecimals, dropping trailing zeros below minDecimals: (1.2000, 5, 0) gives "1.2". */
    public static String numFormatIgEndZero(double value, int maxDecimals, int minDecimals) {
        return format(decimal(value), maxDecimals, minDecimals, false);
    }

    public static String numFormatIgEndZero(Number value, int maxDecimals, int minDecimals) {
        return value == null ? PLACE_HOLDER : numFormatIgEndZero(value.doubleValue(), maxDecimals, minDecimals);
    }

    public static String numFormatIgEndZero(String value, int maxDecimals, int minDecimals) {
        BigDecimal number = parse(value);
        return number == null ? PLACE_HOLDER : format(number, maxDecimals, minDecimals, false);
    }

    /** Thousands separators and the given decimals: ("1234567", 0) gives "1,234,567". */
    public static String formatPointNumWithThousandth(String value, int decimals) {
        BigDecimal number = parse(value);
        return number == null ? PLACE_HOLDER : format(number, decimals, decimals, true);
    }

    public static String formatPointNumWithThousandth(double value, int decimals) {
        return format(decimal(value), decimals, decimals, true);
    }

    public static String formatPointNumWithThousandth(Number value, int decimals) {
        return value == null ? PLACE_HOLDER : formatPointNumWithThousandth(value.doubleValue(), decimals);
    }

    public static String formatPointNumWithThousandthIgnoreZero(String value, int maxDecimals, int minDecimals) {
        BigDecimal number = parse(value);
        return number == null ? PLACE_HOLDER : format(number, maxDecimals, minDecimals, true);
    }

    /** Thousands separators, keeping every decimal the text has. */
    public static String fmtMicrometer(String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            return PLACE_HOLDER;
        }
        // A negative scale, as in "1E+3", counts as no decimals. "1234.50" has scale 2 and gives
        // "1,234.50".
        int scale = Math.max(number.scale(), 0);
        return format(number, scale, scale, true);
    }

    /** A ratio as a percent with two decimals: 0.1234 gives "12.34%". */
    public static String formatPercent(double ratio) {
        return formatPercent(ratio, 2);
    }

    public static String formatPercent(double ratio, int decimals) {
        BigDecimal value = decimal(ratio);
        // Multiplying in BigDecimal keeps 0.1234 exactly 12.34, without binary error.
        return value == null ? PLACE_HOLDER : format(value.multiply(BigDecimal.valueOf(100)), decimals, decimals, false) + "%";
    }

    public static String formatPercent(Number ratio) {
        return ratio == null ? PLACE_HOLDER : formatPercent(ratio.doubleValue());
    }

    public static String formatPercent(String ratio) {
        return formatPercent(ratio, 2);
    }

    public static String formatPercent(String ratio, int decimals) {
        BigDecimal number = parse(ratio);
        return number == null ? PLACE_HOLDER : format(number.multiply(BigDecimal.valueOf(100)), decimals, decimals, false) + "%";
    }

    /** A value that is already a percent: "12.345" gives "12.35%". */
    public static String formatPercentWithoutX100(String percent) {
        BigDecimal number = parse(percent);
        return number == null ? PLACE_HOLDER : format(number, 2, 2, false) + "%";
    }

    /** formatPercent with "+" before a positive ratio. */
    public static String formatPercentWithSign(double ratio) {
        // The sign is decided before rounding: 0.00001 gives "+0.00%". Zero and NaN get no sign.
        return (ratio > 0 ? "+" : "") + formatPercent(ratio);
    }

    public static String formatPercentWithSign(Number ratio) {
        return ratio == null ? PLACE_HOLDER : formatPercentWithSign(ratio.doubleValue());
    }

    public static String formatPercentWithSign(String ratio) {
        BigDecimal number = parse(ratio);
        // Text is parsed as a BigDecimal first, then passed on as a double.
        return number == null ? PLACE_HOLDER : formatPercentWithSign(number.doubleValue());
    }
}
