/*
 * Decimal arithmetic and comparisons on numbers given as strings, doubles or BigDecimal, all done
 * in BigDecimal so that decimal text stays exact. Overloads funnel into a few core methods:
 * division into the four-argument BigDecimal div, and comparisons into greaterThan and smallerThan
 * on BigDecimal, with doubles converted through their string form. Empty input is handled per
 * method: some return zero, some return a fixed boolean and some throw. Unparseable text throws
 * NumberFormatException unless the method catches it.
 */
package com.pelralix.stock.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * There is no empty check: empty or non-numeric text throws NumberFormatException.
     */
    public static BigDecimal add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2);
    }

    public static BigDecimal div(String dividend, String divisor, int scale) {
        return div(dividend, divisor, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String divStr(String dividend, String divisor, int scale) {
        if (TextUtils.isEmpty(dividend) || TextUtils.isEmpty(divisor)) {
            return "0";
        }
        // Empty input or a zero divisor gives "0"; otherwise the result is rounded HALF_UP to
        // scale, e.g. divStr("2", "3", 2) gives "0.67".
        return div(new BigDecimal(dividend), new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 判断两个数是否相等
     * compareTo
     * -1 (表示小于)
     * 0 (表示等于)
     * 1 (表示大于)
     */
    public static boolean equalThan(String firstPrice, String secondPrice) {
        BigDecimal firstPrice1 = new BigDecimal(firstPrice);
        BigDecimal secondPrice1 = new BigDecimal(secondPrice);
        // compareTo ignores scale, so "1.0" and "1.00" count as equal, unlike with
        // BigDecimal.equals.
        return firstPrice1.compareTo(secondPrice1) == 0;
    }

    public static boolean greaterThan(double a, double b) {
        // String.valueOf gives the double's shortest decimal form, so 0.1 compares as exactly 0.1
        // and not as its binary expansion.
        return greaterThan(String.valueOf(a), String.valueOf(b));
    }

    public static BigDecimal mod(String dividend, String divisor) {

        // The remainder keeps the dividend's sign, e.g. mod("-7", "3") gives -1. A zero divisor
        // throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(divisor);
        BigDecimal b2 = new BigDecimal(dividend);
        return b2.divideAndRemainder(b1)[1];
    }

    public static BigDecimal[] modStr(String dividend, String divisor) {

        BigDecimal b1 = new BigDecimal(divisor);
        BigDecimal b2 = new BigDecimal(dividend);
        // Returns the quotient, then the remainder, e.g. modStr("7", "3") gives [2, 1].
        return b2.divideAndRemainder(b1);
    }

    /**
     * 浮点数相乘
     */
    public static BigDecimal mul(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return new BigDecimal("0");
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.multiply(b2);
    }

    public static String mulStr(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "0";
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.multiply(b2).toPlainString();
    }

    public static BigDecimal round(String dividend, int decimal) {
        BigDecimal b1 = new BigDecimal(dividend);
        // Dividing by 1 at the given scale rounds HALF_UP and pads, e.g. round("2.345", 2) gives
        // 2.35 and round("2", 2) gives 2.00.
        return b1.divide(new BigDecimal(1), decimal, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * -1 (表示小于)
     * 0 (表示等于)
     * 1 (表示大于)
     */
    public static boolean smallerThan(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) < 0;
    }

    public static boolean smallerThan(double v1, double v2) {
        return smallerThan(String.valueOf(v1), String.valueOf(v2));
    }

    /**
     * An empty v1 gives false; otherwise an empty v2 gives true. Non-numeric text throws, since
     * nothing is caught here.
     */
    public static boolean smallerThan(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            return false;
        } else if (TextUtils.isEmpty(v2)) {
            return true;
        } else {
            return smallerThan(new BigDecimal(v1), new BigDecimal(v2));
        }
    }

    public static boolean equalThan(double firstPrice, double secondPrice) {
        // Double.toString keeps binary error, so equalThan(0.1 + 0.2, 0.3) is false: the sum
        // prints as 0.30000000000000004.
        return equalThan(Double.toString(firstPrice), Double.toString(secondPrice));
    }

    public static BigDecimal sub(String minuend, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(minuend);//被减数
        BigDecimal b2 = new BigDecimal(v2);//减数
        String s = b1.subtract(b2).toPlainString();
        // The difference is exact, then round rounds it HALF_UP to scale.
        return round(s, scale);
    }

    public static BigDecimal sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);//被减数
        BigDecimal b2 = new BigDecimal(v2);//减数
        return sub(b1, b2);
    }

    public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2);
    }

    public static String subStr(String minuend, String v2) {
        // Unlike mul and div, empty input throws a RuntimeException instead of giving zero.
        if (TextUtils.isEmpty(minuend) || TextUtils.isEmpty(v2)) {
            throw new RuntimeException("bigDecimal can not be null");
        }
        BigDecimal b1 = new BigDecimal(minuend);//被减数
        BigDecimal b2 = new BigDecimal(v2);//减数
        return b1.subtract(b2).toPlainString();
    }

    public static BigDecimal mul(String v1, String v2, int scale) {
        BigDecimal bigDecimal = mul(v1, v2);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String mulStr(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) return "0";
        BigDecimal bigDecimal = new BigDecimal(v1).multiply(new BigDecimal(v2));
        // The product is exact before rounding, so mulStr("1.005", "1", 2) gives "1.01".
        String s = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        return s;
    }

    /**
     * @desc 根据scale来保留几位小数，四舍五入
     */
    public static String subStr(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            throw new RuntimeException("bigDecimal can not be null");
        }
        BigDecimal b1 = new BigDecimal(v1);//被减数
        BigDecimal b2 = new BigDecimal(v2);//减数
        // toString may use exponent form, which round parses back; toPlainString keeps exponents
        // out of the result.
        return round(b1.subtract(b2).toString(), scale).toPlainString();
    }


    public static BigDecimal div(BigDecimal dividend, BigDecimal divisor, int scale) {
        return div(dividend, divisor, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal div(BigDecimal dividend, BigDecimal divisor, int scale, int roundingMode) {
        // A zero divisor, including "0.00", gives 0 instead of an ArithmeticException.
        if (divisor.compareTo(new BigDecimal("0")) == 0) {
            return new BigDecimal("0");
        } else
            return dividend.divide(divisor, scale, roundingMode);
    }

    public static BigDecimal div(String dividend, String divisor, int scale, int roundingMode) {
        if (TextUtils.isEmpty(dividend) || TextUtils.isEmpty(divisor)) {
            return new BigDecimal("0");
        }
        return div(new BigDecimal(dividend), new BigDecimal(divisor), scale, roundingMode);
    }

    /**
     * An empty first value gives false; otherwise an empty second value gives true. defVal is
     * returned only when parsing throws.
     */
    public static boolean greaterThan(String firstPrice, String secondPrice, boolean defVal) {
        try {
            if (TextUtils.isEmpty(firstPrice)) {
                return false;
            } else if (TextUtils.isEmpty(secondPrice)) {
                return true;
            } else {
                return greaterThan(new BigDecimal(firstPrice), new BigDecimal(secondPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    public static boolean greaterThan(String firstPrice, String secondPrice) {
        try {
            if (TextUtils.isEmpty(firstPrice)) {
                return false;
            } else if (TextUtils.isEmpty(secondPrice)) {
                return true;
            } else {
                return greaterThan(new BigDecimal(firstPrice), new BigDecimal(secondPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean greaterThan(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) > 0;
    }

    /**
     * @return 1 v1 > v2
     * 0 v1=v2
     * -1  v1 < v2
     */
    public static int greaterThanI(double v1, double v2) {
        // Equal doubles give 0 directly; otherwise the string comparison yields 1 or -1.
        if (v1 == v2) {
            return 0;
        } else {
            return greaterThan(String.valueOf(v1), String.valueOf(v2)) ? 1 : -1;
        }
    }

    /**
     * @return true v1 >= v2
     * false  v1 < v2
     */
    public static boolean greaterThanI0(double v1, double v2) {
        if (v1 == v2) {
            return true;
        } else {
            return greaterThan(String.valueOf(v1), String.valueOf(v2));
        }
    }

    /**
     * 将字符串转换为double，为空或格式错误时返回0
     */
    public static double toDoubleNum(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        double d = 0;
        try {
            d = Double.valueOf(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The number with thousands separators and the decimals the text has, e.g. "1234567.5" gives
     * "1,234,567.5". Empty or non-numeric text is returned as it is.
     */
    public static String getFormattedNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            // Commas are stripped first, so formatted input such as "1,234.50" comes back as
            // "1,234.50".
            BigDecimal value = new BigDecimal(number.replace(",", "").trim());
            // US symbols give comma grouping and a decimal point whatever the device locale.
            java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
            // Negative scales from exponent input are clamped to 0, e.g. "1E+3" has scale -3 and
            // formats as "1,000". Setting both fraction-digit limits to the scale means nothing is
            // rounded.
            int scale = Math.max(value.scale(), 0);
            format.setMinimumFractionDigits(scale);
            format.setMaximumFractionDigits(scale);
            return format.format(value);
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
