/*
 * Measures strings in abstract display units and cuts prefixes or suffixes to a unit budget. Code
 * points in CJK, general punctuation, half/full-width blocks and listed emoji ranges count 1, and
 * everything else counts 0.5. Both public methods walk whole code points, so surrogate pairs are
 * never split. substringByWidth works from either end and keeps the original character order in
 * the result.
 */
package com.pelralix.stock.im.helper;

import java.util.ArrayList;
import java.util.List;

public class TextWidthUtils {

    // 字符宽度规则：英文字符=0.5，CJK字符=1
    private static double getCharWidth(int codePoint) {
        // The ASCII branch and the fallback both return 0.5, so only the CJK and emoji checks
        // change the result.
        if (isCjkChar(codePoint)) {
            return 1.0;
        } else if (isAsciiAlphanumeric(codePoint)) {
            return 0.5;
        } else if (isEmojiCodePoint(codePoint)) {
            return 1.0;
        } else {
            return 0.5; // 其他字符按英文处理
        }
    }

    // 判断是否为中日韩统一表意文字
    private static boolean isCjkChar(int codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        // The block list goes beyond ideographs: an em dash from General Punctuation or a
        // halfwidth katakana character also counts as 1.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    // 判断是否为 ASCII 英文字母或数字
    private static boolean isAsciiAlphanumeric(int codePoint) {
        return (codePoint >= 'A' && codePoint <= 'Z')
                || (codePoint >= 'a' && codePoint <= 'z')
                || (codePoint >= '0' && codePoint <= '9');
    }

    // 计算总宽度（英文=0.5，CJK=1）
    public static double calculateTextWidth(String str) {
        if (str == null || str.isEmpty()) {
            return 0.0;
        }
        double width = 0.0;
        int i = 0;

        while (i < str.length()) {
            // Stepping by charCount makes an emoji stored as a surrogate pair count once instead
            // of twice.
            int codePoint = str.codePointAt(i);
            int charCount = Character.charCount(codePoint);

            // 假设所有的表情符号（Emoji）都是一个字符宽（宽度值设为1）
            if (isCjkChar(codePoint) || isEmojiCodePoint(codePoint)) {
                width += 1.0;
            } else if (!isAsciiAlphanumeric(codePoint)) {
                width += 0.5;    // 其他无法识别的字符暂时记为0.5
            } else {
                width += 0.5;
            }

            i += charCount;
        }

        return width;
    }

    // 按宽度截取子字符串，支持从头或从尾截取
    public static String substringByWidth(String str, double maxWidth, boolean fromHead) {
        // A zero or negative budget yields "" rather than null, so callers can concatenate the
        // result directly.
        if (str == null || str.isEmpty() || maxWidth <= 0) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        double currentWidth = 0.0;
        int i = fromHead ? 0 : str.length() - 1;

        if (fromHead) {
            while (i < str.length() && currentWidth < maxWidth) {
                int codePoint = str.codePointAt(i);
                int charCount = Character.charCount(codePoint);
                double charWidth = getCharWidth(codePoint);

                // Widths move in steps of 0.5, but maxWidth may be any value, such as the scaled
                // one from the Smart formatter.
                if (currentWidth + charWidth > maxWidth) {
                    // 超出最大宽度时，半角字符仍允许多加一个
                    if (charWidth == 0.5 && currentWidth + 0.5 <= maxWidth + 0.5) {
                        result.appendCodePoint(codePoint);
                    }
                    break;
                }

                result.appendCodePoint(codePoint);
                currentWidth += charWidth;
                i += charCount;
            }
        } else {
            // 从尾部截取，需要先收集字符
            List<Integer> chars = new ArrayList<>();

            // i marks the last unconsumed char, and codePointBefore(i + 1) reads the code point
            // ending there, including a full surrogate pair.
            while (i >= 0 && currentWidth < maxWidth) {
                // 从后往前取完整的代码点，避免拆开代理对
                int codePoint = str.codePointBefore(i + 1);
                int charCount = Character.charCount(codePoint);
                double charWidth = getCharWidth(codePoint);

                if (currentWidth + charWidth > maxWidth) {
                    if (charWidth == 0.5 && currentWidth + 0.5 <= maxWidth + 0.5) {
                        chars.add(0, codePoint);
                    }
                    break;
                }

                // Inserting at index 0 keeps the collected tail in its original left-to-right
                // order.
                chars.add(0, codePoint);
                currentWidth += charWidth;
                i -= charCount;
            }

            for (int cp : chars) {
                result.appendCodePoint(cp);
            }
        }

        return result.toString();
    }

    // 判断是否为emoji表情符号的代码点
    private static boolean isEmojiCodePoint(int codePoint) {
        // Variation selectors and regional indicators each count 1, so a symbol followed by a
        // variation selector measures 2, and a two-letter flag also measures 2.
        return (codePoint >= 0x1F600 && codePoint <= 0x1F64F) || // 笑脸表情
                (codePoint >= 0x1F300 && codePoint <= 0x1F5FF) || // 杂项符号和图形
                (codePoint >= 0x1F680 && codePoint <= 0x1F6FF) || // 交通和地图符号
                (codePoint >= 0x2600 && codePoint <= 0x26FF) || // 杂项符号
                (codePoint >= 0x2700 && codePoint <= 0x27BF) || // 装饰符号
                (codePoint >= 0xFE00 && codePoint <= 0xFE0F) || // 变体选择器
                (codePoint >= 0x1F900 && codePoint <= 0x1F9FF) || // 附加符号和图形
                (codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF);   // 区域指示符号
    }
}
