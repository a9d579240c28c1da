/*
 * Validates a mainland resident ID number and returns a Chinese message naming the first failed
 * check. The checks run in order: length, digits, birth date, area code, then the check digit for
 * 18-digit numbers only. A 15-digit number is expanded to the same 17-character body, so one path
 * serves both lengths.
 */
package com.baidu.idl.face.example.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 大陆居民身份证号校验（15 位或 18 位）：有效时返回 "该身份证有效"，否则返回原因
 */
public class IDCardUtil {
    private static final Set<String> AREA_CODES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"));
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static String iDCardValidate(String idStr) throws ParseException {
        if (idStr == null || (idStr.length() != 15 && idStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // 15 位号码补成 17 位本体：出生年份前加 19
        String body = idStr.length() == 18 ? idStr.substring(0, 17) : idStr.substring(0, 6) + "19" + idStr.substring(6);
        if (!body.matches("\\d{17}")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        // The non-lenient format makes impossible dates such as 19990230 throw ParseException,
        // which reaches the caller instead of becoming a message.
        Date date = format.parse(birth);
        int year = Integer.parseInt(birth.substring(0, 4));
        if (year < 1900 || date.after(new Date())) {
            return "身份证生日不在有效范围";
        }
        if (!AREA_CODES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (idStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted sum of the 17 digits modulo 11 indexes CHECK_CODES, e.g. sum 25 gives
            // 25 % 11 = 3, which expects '9'; toUpperCase lets a lowercase x match 'X'.
            if (Character.toUpperCase(idStr.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "该身份证有效";
    }
}
