/*
 * Shortens stock and crypto ids for display and strips whitespace or punctuation from text. Both
 * display methods return null as "" and return the id unchanged when
 * CoreConstants.getUseBABIModel() is true.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import com.pelralix.core.constant.CoreConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
    public static String displayStockAndCryptoCode(String fundId) {
        try {
            if (fundId == null) {
                return "";
            }

            if (TextUtils.isEmpty(fundId) || CoreConstants.INSTANCE.getUseBABIModel()) {
                return fundId;
            }

            // The dot is tried before the slash, so "00700.HK" gives "00700" and "BTC/USDT" gives
            // "BTC". If splitting throws, the catch prints the error and the id is returned
            // unchanged.
            if (fundId.contains(".")) {
                return fundId.split("\\.")[0];
            } else if(fundId.contains("/")) {
                return fundId.split("/")[0];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fundId;

    }

    public static String displayStockCode(String fundId) {
        try {
            if (fundId == null) {
                return "";
            }

            if (TextUtils.isEmpty(fundId) || CoreConstants.INSTANCE.getUseBABIModel()) {
                return fundId;
            }
            // Only the dot is handled here, so "BTC/USDT" comes back whole.
            if (fundId.contains(".")) {
                return fundId.split("\\.")[0];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fundId;
    }

    /**
     * 删除所有空格和换行
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* also covers tabs, returns and newlines, so every whitespace character is
            // removed: "a b\n c" gives "abc", and null gives "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String format(String str) {
        // Inside the brackets each character counts alone; letters and spaces are kept.
        // null throws.
        String regEx = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";
        // Each listed ASCII or full-width punctuation mark is removed and digits are kept, so
        // "a-b.c1" gives "abc1".
        return str.replaceAll(regEx, "");

    }
}
