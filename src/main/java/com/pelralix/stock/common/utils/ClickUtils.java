/*
 * Debounces taps with one shared timestamp: both checks return true only when enough time has
 * passed since the last call of either one.
 */
package com.pelralix.stock.common.utils;

/**
 * 处理防止多次点击的工具类
 */
public class ClickUtils {
    private static long lastClickTime;

    /**
     * 是否时快速连续点击
     *
     * @return 不是true，是false
     */
    public static boolean isNotFirstClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timestamp is updated even when a tap is rejected, so steady tapping keeps being
        // rejected.
        lastClickTime = time;
        if (timeD >= 800) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotFirstClickLonger() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD >= 1200) {
            return true;
        } else {
            return false;
        }
    }
}
