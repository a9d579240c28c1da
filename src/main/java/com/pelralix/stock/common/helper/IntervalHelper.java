/*
 * Formats interval bounds in bracket notation, such as "[1,10)". The int overloads convert their
 * bounds with String.valueOf. The open-ended variants pass null for a missing bound, which
 * interval renders as an empty, open side.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

public class IntervalHelper {

    public static String interval(int left, int right, boolean leftClosed, boolean rightClosed) {
        return interval(String.valueOf(left), String.valueOf(right), leftClosed, rightClosed);
    }

    public static String intervalWithoutEnd(int left, boolean leftClosed) {
        return intervalWithoutEnd(String.valueOf(left), leftClosed);
    }

    public static String intervalWithoutStart(int right, boolean rightClosed) {
        return intervalWithoutStart(String.valueOf(right), rightClosed);
    }

    /**
     * (left,right)、[left,right]、[left,right)、[left,)
     */
    public static String interval(String left, String right, boolean leftClosed, boolean rightClosed) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean leftHas = !TextUtils.isEmpty(left);
        boolean rightHas = !TextUtils.isEmpty(right);
        // A null or empty bound always gets a round bracket, even if a closed one is requested,
        // because an unbounded side cannot be included. So interval("5", null, true, true) gives
        // "[5,)", and interval(1, 10, true, false) gives "[1,10)".
        stringBuilder.append(leftClosed && leftHas ? "[" : "(");
        if (leftHas) {
            stringBuilder.append(left);
        }
        stringBuilder.append(",");
        if (rightHas) {
            stringBuilder.append(right);
        }
        stringBuilder.append(rightClosed && rightHas ? "]" : ")");
        return stringBuilder.toString();
    }

    public static String intervalWithoutEnd(String left, boolean leftClosed) {
        return interval(left, null, leftClosed, false);
    }

    public static String intervalWithoutStart(String right, boolean rightClosed) {
        return interval(null, right, false, rightClosed);
    }

    public static String intervalInfinite() {
        // Both bounds are missing, so the result is "(,)".
        return interval(null, null, false, false);
    }

}
