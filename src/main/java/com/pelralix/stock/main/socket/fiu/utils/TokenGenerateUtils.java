/*
 * Builds signed tokens for push messages. getToken joins appId, an MD5 hex digest and the current
 * timestamp with "&". The digest is computed over the command code, appId, timestamp and key. When
 * appId or the key is empty, getToken instead returns a fixed fallback token.
 */
package com.pelralix.stock.main.socket.fiu.utils;

import com.pelralix.stock.common.utils.StringUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TokenGenerateUtils {
    /**
     * The digest input is code&appId&time&passwd. For example, ("1", "A", "k", 1000) hashes the
     * string "1&A&1000&k".
     */
    public static String generateTokenString(String commandCode, String appId, String passwd, long currentTime) {
        StringBuilder builder = new StringBuilder(commandCode);
        builder.append("&").append(appId).append("&").append(currentTime).append("&").append(passwd);
        return md5(builder.toString());
    }


    /**
     * With the values above, the result is "A&<32 hex chars>&1000". currentTime is read once, so
     * the hashed timestamp and the appended timestamp always match.
     */
    public static String getToken(String commandCode, String appId, String passwdKey) {
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(passwdKey)) {
            return "szfiu";
        }
        long currentTime = System.currentTimeMillis();
        String token = generateTokenString(commandCode, appId, passwdKey, currentTime);
        return appId.concat("&").concat(token).concat("&").concat(String.valueOf(currentTime));

    }

    public static String md5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently on hosts with different defaults.
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }

        // BigInteger(1, …) treats the digest as positive, and toString(16) drops leading zero
        // digits. A digest starting with byte 0x0a yields 31 characters, so the loop prepends one
        // '0' to restore 32.
        String md5 = new BigInteger(1, digest).toString(16);


        // pad with leading zeros to 32 hex digits
        int size = 32 - md5.length();
        for (int i = 0; i < size; i++) {
            md5 = '0' + md5;
        }
        return md5;
    }
}
