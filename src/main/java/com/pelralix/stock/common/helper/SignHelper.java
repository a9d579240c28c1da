/*
 * Builds request signatures and socket tokens from two static salts and keeps one shared clock
 * offset. generateSignKey hashes the salted parameters in key order, while generateSocketToken
 * passes an offset-corrected timestamp joined to the salt to EncryptUtil.encryptWithRsa. Either
 * method returns "" when its salt is blank.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import com.pelralix.stock.common.utils.EncryptUtil;

import java.util.Iterator;
import java.util.TreeMap;

public class SignHelper {

    private static String socketSalt = "YOUR_SOCKET_SALT";
    private static String signSalt = "YOUR_SIGN_SALT";
    private static long timeDifference;

    public static String generateSignKey(TreeMap<String, String> paramsMap) {
        if (!TextUtils.isEmpty(signSalt)) {
            StringBuilder sb = new StringBuilder();
            sb.append(signSalt);
            // Iterates in the TreeMap's key order, so {b=2, a=1} builds salt + "a1b2" + salt
            // before hashing and upper-casing. A null value is appended as "null".
            Iterator<String> it = paramsMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = paramsMap.get(key);
                sb.append(key).append(value);
            }
            sb.append(signSalt);
            return EncryptUtil.getSHA1Encrypt(sb.toString()).toUpperCase();
        } else {
            return "";
        }
    }

    public static String generateSocketToken() {
        if (!TextUtils.isEmpty(socketSalt)) {
            // Subtracts the stored offset from device time, so 1000 ms with an offset of 200
            // stamps 800. Until setTimeDifference runs, the offset is 0 and the device clock is
            // used as it is.
            long currentTimeMillions = System.currentTimeMillis() - timeDifference;
            // 加密一下
            return EncryptUtil.encryptWithRsa(currentTimeMillions + "|" + socketSalt, EncryptUtil.publicKey);
        } else {
            return "";
        }
    }

    public static long getTimeDifference() {
        return timeDifference;
    }

    public static void setTimeDifference(long timeDifference) {
        SignHelper.timeDifference = timeDifference;
    }
}
