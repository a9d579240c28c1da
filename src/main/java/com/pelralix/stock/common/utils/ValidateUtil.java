/*
 * Holds boolean checks for arrays, collections, email, phone numbers, passwords and invite codes;
 * each check stands alone. The String checks other than validInviteCode and
 * validPhoneNumberInternal throw on a null argument.
 */
package com.pelralix.stock.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 内容：字段校验
 */

public class ValidateUtil {
    /**
     * @param sources 数组
     * @return 是否存在非空的数组
     */
    public static boolean validArrays(int[][] sources) {
        if (sources == null || sources.length <= 0) {
            return false;
        }
        for (int[] source : sources) {
            // Returns true at the first non-empty inner array, so {{}, {1}} is true; a null inner
            // array throws.
            if (source.length != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验邮箱
     */
    public static boolean validEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 校验手机号
     */

    public static boolean validPhoneNumber(String code, String number) {
        Pattern pattern;
        // For code "86" or "+86" the number must be exactly 11 digits starting with 1; any other
        // code accepts one or more digits.
        if (TextUtils.equals(code, "86") || TextUtils.equals(code, "+86")) {
            pattern = Pattern.compile("^1[0-9]{10}$");
        } else {
            pattern = Pattern.compile("^[0-9]+$");
        }
        return pattern.matcher(number).matches();
    }

    /**
     * 校验密码，长度在8-12个字符之间
     */
    public static boolean validPsw(String str) {
        String regex = "[a-zA-Z0-9._%+@#$^&*-]+";
        // Both the character set and a length of 8 to 12 must hold, so "abc.1234" passes and "abc
        // 1234" fails on the space.
        boolean isRight = Pattern.compile(regex).matcher(str).matches() && str.length() >= 8 && str.length() <= 12;
        return isRight;
    }

    /**
     * 校验邀请码
     */
    public static boolean validInviteCode(String str) {
        if (str != null && str.length() == 5) {
            return true;
        }
        return false;
    }

    public static boolean validList(List list) {
        return list != null && list.size() > 0;
    }

    public static boolean validMap(Map map) {
        return map != null && map.size() > 0;
    }

    /**
     * 长度在8到12位之间且包含字母和数字
     */
    public static boolean validPassword(String str) {
        // Needs at least one digit and one letter, and leaves other characters unrestricted, so
        // "password1" passes and "password" fails.
        boolean isRight =
                str.length() >= 8 && str.length() <= 12&&str.matches(".*\\d.*")
                        && str.matches(".*[a-zA-Z]+.*");
        return isRight;
    }

    /**
     * 长度在8到12位之间且不含非法字符
     */
    public static boolean validPassword1( String str) {
        boolean isRight =
                str.length() >= 8 && str.length() <= 12 && validPswChar(str);
        return isRight;
    }

    /**
     * 简单的校验，长度需大于3位
     */
    public static boolean validPhoneNumberInternal(String ispace) {
       return !TextUtils.isEmpty(ispace) && ispace.length()>3;
    }

    /**
     * 判断密码是否不含非法字符或者空格
     */
    public static boolean validPswChar(String password){
        // The regex finds any character outside letters, digits and @#¥$%^&*, spaces included; the
        // result is negated. "abc 123" is false, and "" is true because it holds no disallowed
        // character.
        boolean matches = password.matches(".*[^a-zA-Z0-9@#¥$%^&*]+.*");
        return  !matches;
    }
}
