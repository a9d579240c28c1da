package com.pelralix.stock.common.utils.security;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, without line breaks. null gives null.
 */
public class Base64 {

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** Text that is not Base64 is returned as it is. */
    public static String decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }
}
