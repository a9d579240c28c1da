/*
 * Shortens group names for display by keeping a head and a tail of the name joined by "...". A
 * name that is null, empty or already fits is returned as it is. Widths come from TextWidthUtils,
 * where a CJK character or emoji counts 1 and every other code point counts 0.5. The Smart variant
 * measures real pixels with an Android Paint and converts its pixel limit into those units before
 * cutting.
 */
package com.pelralix.stock.im.helper;

import android.graphics.Paint;

public class GroupNameDisplayUtils {

    // 适用于无限长度的场景，取前5位和后5位
    public static String formatGroupName(String groupName) {
        if (groupName == null || groupName.isEmpty()) {
            return groupName;
        }

        // A limit of 10 units means, for example, 10 CJK characters or 20 ASCII letters are shown
        // whole.
        final int MAX_WIDTH = 5 * 2;

        double width = TextWidthUtils.calculateTextWidth(groupName);
        if (width <= MAX_WIDTH) {
            return groupName;
        }

        // 计算头尾最大宽度（各一半）
        double headMax = MAX_WIDTH / 2.0;
        double tailMax = MAX_WIDTH / 2.0;

        // Each side gets 5 units, but substringByWidth can append one extra half-width character
        // past its limit, so a side may reach 5.5.
        String head = TextWidthUtils.substringByWidth(groupName, headMax, true);
        String tail = TextWidthUtils.substringByWidth(groupName, tailMax, false);

        // 防止首尾重叠导致原字符串显示
        if (head.length() + tail.length() >= groupName.length()) {
            return groupName;
        }

        return head + "..." + tail;
    }

    // 使用实际Paint像素宽度测量是否需要省略，设定最大显示宽度
    public static String formatGroupNameSmart(String groupName, float MAX_WIDTH, Paint paint) {
        if (groupName == null || groupName.isEmpty()) {
            return groupName;
        }

        // 首先检查是否需要省略
        float originalWidth = paint.measureText(groupName);
        // Both values are pixels, so the decision to shorten depends on the Paint's font and size.
        if (originalWidth <= MAX_WIDTH) {
            return groupName;
        }

        // 测量省略号宽度
        float ellipsisWidth = paint.measureText("...");

        // 使用自定义宽度进行截取，头部取60%，尾部取40%
        double totalWidthAvailable = TextWidthUtils.calculateTextWidth(groupName)
                * Math.max(0f, MAX_WIDTH - ellipsisWidth) / originalWidth;
        // These fractions apply to the name's unit width scaled by the share of MAX_WIDTH left
        // after the ellipsis, so head and tail never cover the whole name.
        double headMaxWidth = 0.6 * totalWidthAvailable;
        double tailMaxWidth = totalWidthAvailable * 0.4;

        // 按宽度截取头部和尾部
        String head = TextWidthUtils.substringByWidth(groupName, headMaxWidth, true);
        String tail = TextWidthUtils.substringByWidth(groupName, tailMaxWidth, false);

        return head + "..." + tail;
    }

    /**
     * MAX_WIDTH, headWidth and tailWidth are all in TextWidthUtils units, and the caller picks the
     * split; head and tail widths need not add up to MAX_WIDTH.
     */
    public static String formatGroupName(String groupName, double MAX_WIDTH, double headWidth, double tailWidth) {
        if (groupName == null || groupName.isEmpty()) {
            return groupName;
        }

        double width = TextWidthUtils.calculateTextWidth(groupName);
        if (width <= MAX_WIDTH) {
            return groupName;
        }

        String head = TextWidthUtils.substringByWidth(groupName, headWidth, true);
        String tail = TextWidthUtils.substringByWidth(groupName, tailWidth, false);

        // 防止首尾重叠导致原字符串显示
        if (head.length() + tail.length() >= groupName.length()) {
            return groupName;
        }

        return head + "..." + tail;
    }
}
