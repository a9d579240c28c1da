package com.pelralix.stock.common.utils.security;

/**
 * The MD5 form of a trade password that the trade server expects: 32 lower-case hex digits.
 */
public class MD5UtilsAli {

    public static String toLong(String text) {
        return MD5Utils.md5(text);
    }
}
