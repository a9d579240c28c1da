package com.pelralix.stock.common.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelralix.core.constant.CoreConstants;

/**
 * Helper for determining if Strings are null, empty, or whitespace.
 */
public class StringUtils {

    /**
     * 比较版本号
     *
     * @param i thisVersion
     * @param j currentVersion
     * @return
     */
    public static int compareVersion(String i, String j) {

        // Returns 0 if either string is null, if j is empty, or if both are equal. Only the
        // segments both strings have are compared, so "5.1" and "5.1.2" give 0. A differing
        // segment that is not a number throws NumberFormatException.
        if (i != null && j != null && !j.equals("") && !i.equals(j)) {
            //case j = "5.2.4"; i = "5.1.2;
            String[] strArray1 = i.split("\\.");
            String[] strArray2 = j.split("\\.");
            int l1 = strArray1.length;
            int l2 = strArray2.length;
            int tmp;
            if (l1 > l2) {
                tmp = l2;
            } else {
                tmp = l1;
            }
            for (int k = 0; k < tmp; k++) {
                if (!strArray1[k].equals(strArray2[k])) {
                    // Example: i = "5.1.2", j = "5.2.4" differ first at segment 1, and 1 < 2 gives
                    // -1.
                    int result = Integer.parseInt(strArray1[k]) > Integer.parseInt(strArray2[k]) ? 1 : -1;
                    return result;
                }
            }
        }
        return 0;
    }

    public static String getRandomString(int length) {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // The index stays within 0..25, so only A–Z are produced. A length of zero or less
            // returns "".
            buffer.append(str.charAt((int) (Math.random() * str.length())));
        }
        return buffer.toString();
    }

    /**
     * String空时返回默认值
     * @param strings
     * @return
     */
    public static String getStrByDefault(String ...strings){
        // Returns the first argument that is neither null nor empty, otherwise "".
        if (strings == null || strings.length == 0){
            return "";
        }
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)){
                return string;
            }
        }
        return "";
    }

    /***
     * @param text 要计算的字符串
     * @param textSize 字体大小，单位sp
     * @return
     */
    public static int getTextWidth(String text, float textSize) {
        // Returns 0 when no context is available yet, as well as for empty text or a non-positive
        // size.
        Context context = CoreConstants.INSTANCE.getFirstContext();
        if (text == null || text.isEmpty() || context == null || textSize <= 0) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scaleDensity = metrics.scaledDensity;//sp
        float density = metrics.density;//dp
        Paint textPaint = new Paint();
        // Converts sp to px for measuring, then the result is divided back by density to give dp.
        // Example: 14 sp at scaledDensity 3 measures at 42 px.
        textSize = textSize * scaleDensity;
        textPaint.setTextSize(textSize);
        float valueWidth = textPaint.measureText(text);
        //转换为dp后四舍五入
        return Math.round(valueWidth / density);
    }

    /**
     * Returns {@code true} if the string is null or 0-length.
     *
     * @param str the string to be examined
     * @return {@code true} if str is null or zero length
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns {@code true} if the string is not null and contains atleast one
     * non-whitespace character.
     *
     * @param str the string to be examined
     * @return {@code true} if str is not null and contains atleast one
     *         non-whitespace character
     */
    public static boolean hasText(String str) {
        // A string made only of whitespace gives false.
        return (str != null && !str.isEmpty() && hasNonWhitespace(str));
    }

    /**
     * Returns {@code true} if the string contains at least one non-whitespace
     * character.
     *
     * @param str the string to be examined
     * @return {@code true} if the string contains at least one non-whitespace
     *         character
     */
    private static boolean hasNonWhitespace(CharSequence str) {
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the value for a SQL LIKE match. An empty value gives "%%", which matches everything.
     * Any % or _ inside the value is passed through and acts as a wildcard.
     */
    public static String getLikeParameter(String parameter)
    {
        if (StringUtils.isEmpty(parameter))
        {
            return "%%";
        }

        return "%" + parameter + "%";
    }
}
