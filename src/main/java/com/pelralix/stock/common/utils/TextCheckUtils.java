/*
 * Accepts a string only if it has at least one digit and one letter, holds only ASCII letters and
 * digits, and is min to max long. With min 6 and max 16, "abc123" passes and "abcdef" fails; a
 * null str throws.
 */
package com.pelralix.stock.common.utils;

public class TextCheckUtils {
    public static boolean isLetterDigit(String str, Integer min, Integer max) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //用one for循环遍历，
            if (Character.isDigit(str.charAt(i))) {   //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]{" + min + "," + max + "}$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }
}
