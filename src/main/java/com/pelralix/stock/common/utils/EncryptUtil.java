package com.pelralix.stock.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * SHA-1 digests and RSA encryption for request signing.
 */
public class EncryptUtil {

    /** The server's RSA public key (X.509, Base64), supplied by the build. */
    public static String publicKey = "RSA_PUBLIC_KEY_PLACEHOLDER";

    /** Lower-case hex SHA-1 of the UTF-8 text. */
    public static String getSHA1Encrypt(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            LogUtil.error(e, e.getMessage());
            return "";
        }
    }

    /** RSA/ECB/PKCS1 encryption with the Base64 public key, as Base64 without line breaks; "" when the key is unusable. */
    public static String encryptWithRsa(String data, String base64PublicKey) {
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LogUtil.error(e, e.getMessage());
            return "";
        }
    }
}
