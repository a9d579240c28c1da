/*
 * Hashes UTF-8 text with SHA-256 and writes the 32 digest bytes as hex, two digits per byte, high
 * nibble first.
 */
package com.pelralix.stock.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests as 64 lower-case hex digits.
 */
public class ShaUtils {

    public static String getSHA256(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(64);
            for (byte b : bytes) {
                // The mask after the shift drops sign bits from negative bytes; for example, byte
                // 0xA3 gives "a" then "3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not an expected case.
            throw new IllegalStateException(e);
        }
    }
}
