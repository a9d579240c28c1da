/*
 * Hashes UTF-8 text with MD5 and writes the 16 digest bytes as hex, two digits per byte, high
 * nibble first.
 */
package com.pelralix.stock.common.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class MD5Utils {

    public static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // 16 bytes give 32 hex characters.
            StringBuilder sb = new StringBuilder(32);
            for (byte b : bytes) {
                // Masking after the shift drops sign bits from negative bytes; for example, byte
                // 0x0F gives "0" then "f".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not an expected case.
            throw new IllegalStateException(e);
        }
    }
}
