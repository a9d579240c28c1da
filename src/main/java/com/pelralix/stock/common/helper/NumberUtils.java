/*
 * Static helpers turn numbers and numeric strings into display text: thousands grouping, fixed or
 * capped decimal places, percentages and a leading "+" sign. The grouping methods that take
 * strings first turn null or blank input into "", then parse to double inside a try that prints
 * any failure, and pass the value to a new DecimalFormat. format(double, int, boolean) is the
 * shared core: the String overload, formatWithSign(double, int), formatPercent and its variants,
 * and formatnum2thousand all call it. formatnum2thousand then feeds its text back into
 * num2thousand for grouping. Nothing is cached, and each call builds its own formatter.
 */
package com.pelralix.stock.common.helper;

import com.pelralix.stock.common.utils.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * 千分位显示，最多保留11位小数
     */
    public static String double2thousand(String d_str){
        // Null, empty or whitespace-only input returns "" before any parsing.
        if(isEmpty(d_str))
            return "";
        String res = "";
        try {
            // DecimalFormat's default HALF_EVEN rounding applies and trailing zeros are dropped,
            // so "1234567.50" becomes "1,234,567.5".
            DecimalFormat df=new DecimalFormat("#,##0.###########");
            res = df.format(new Double(d_str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String double2thousandWithSign(String d_str){
        if(isEmpty(d_str))
            return "";
        String res = "";
        try {
            DecimalFormat df=new DecimalFormat("#,##0.###########");
            res = df.format(new Double(d_str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero gets "+" here because the test is >= 0, so "0" becomes "+0", unlike formatWithSign,
        // which signs only values above zero.
        return (new Double(d_str)>=0 ? "+":"")+res;
    }

    /**
     * 指定number format的精度
     */
    public static String format (double number, int precision, boolean isRound){
        java.text.DecimalFormat myformat;
        myformat = new java.text.DecimalFormat();
        // A negative precision is clamped to 0, and equal minimum and maximum give a fixed number
        // of decimals, so 1.5 at precision 2 gives "1.50".
        myformat.setMaximumFractionDigits(precision<0 ? 0 : precision);
        myformat.setMinimumFractionDigits(precision<0 ? 0 : precision);
        myformat.setGroupingUsed(false);
        // HALF_UP turns 2.5 at precision 0 into "3"; FLOOR rounds toward negative infinity, so 2.5
        // gives "2" and -2.5 gives "-3".
        if(isRound)
            myformat.setRoundingMode(RoundingMode.HALF_UP);
        else
            myformat.setRoundingMode(RoundingMode.FLOOR );
        return myformat.format(number);
    }

    public static String formatIntegerPercent(float number){
        java.text.DecimalFormat myformat;
        // The % pattern multiplies by 100 and shows no decimals: 0.125f becomes 12.5, which rounds
        // half up to "13%".
        myformat = new java.text.DecimalFormat("#0%");
        myformat.setRoundingMode(RoundingMode.HALF_UP);
        return myformat.format(number);
    }

    /**
     * 添加符号
     */
    public static String formatWithSign (double number){
        NumberFormat myFormat = NumberFormat.getInstance();;
        myFormat.setGroupingUsed(false);
        // Every fraction digit is kept, zero gets no "+", and negatives keep their own "-".
        myFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
        return (number>0 ? "+" : "") + myFormat.format(number);
    }

    public static boolean isNumeric(String str){
        // Matches only when the whole string is ASCII digits, so signs, points and spaces fail,
        // and the * also lets an empty string match.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static String keepPrecision(String number, int precision) {
        // BigDecimal keeps the decimal text exact, so "2.345" at precision 2 gives "2.35". A
        // negative precision rounds left of the point, so "1234" at -1 gives "1230" through
        // toPlainString. Unparseable text throws NumberFormatException.
        BigDecimal bg = new BigDecimal(number);
        return bg.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String keepPrecision2(double number) {
        // At most two decimals are shown, trailing zeros are dropped and no integer digit is
        // forced, so 0.5 prints as ".5".
        DecimalFormat db = new DecimalFormat("#.##");
        return db.format(number);
    }
    
    /**
     * 利用千分位显示
     * @param length 小数后的位数
     */
    public static String num2thousand(String number, int length){
    	if(isEmpty(number))
    		return "";
    	NumberFormat nf = NumberFormat.getInstance();
    	// Appends a point and length zeros, so length 2 gives "#,##0.00", and a length of 0 or
    	// below shows whole numbers only.
    	String style = "#,##0";
    	if(length > 0){
    		for(int i=0; i<length; i++){
    			if(i == 0){
    				style+=".";
    			}
    			style+="0";
    		}
    	}
    	String res = "";
    	try{
    		DecimalFormat df = new DecimalFormat(style);
    		res = df.format(new Double(number));
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return res;
    }
    
    /**
     * 利用千分位显示，保留两位小数
     */
    public static String num2thousand00(String number){
    	if(isEmpty(number))
    		return "";
    	NumberFormat nf = NumberFormat.getInstance();
    	String res = "";
    	try{
    		DecimalFormat df=new DecimalFormat("#,##0.00");
    		// NumberFormat.parse uses the default locale and accepts grouped input, so "1,234.5"
    		// gives "1,234.50". It stops at the first character it cannot read and throws
    		// ParseException, caught here as "", only when nothing at the start parses.
    		res = df.format(nf.parse(number));
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return res;
    	
    }

    /**
     * 根据传入的小数点保留位数，添加符号
     */
    public static String formatWithSign (double number, int length){
        NumberFormat myFormat = NumberFormat.getInstance();;
        myFormat.setGroupingUsed(false);
        myFormat.setMaximumFractionDigits(Integer.MAX_VALUE);

        // Rounds half up through format, but the "+" test uses the unrounded value, so 0.001 with
        // length 2 gives "+0.00".
        return (number>0 ? "+" : "") + format(number, length, true);
    }

    /**
     * 指定number format的精度，去除首尾的空格
     */
    public static String format (String number, int precision, boolean isRound){
        double res = 0;
        try{
            // parseDouble accepts surrounding whitespace. Bad text is logged and returns "", while
            // a null number throws NullPointerException, which this catch does not cover.
            res = Double.parseDouble(number);
        } catch (NumberFormatException e){
            LogUtil.error(e, e.getMessage());
            return "";
        }
        return format(res, precision, isRound);
    }

    /**
     * 指定小数点展示位数，可设置是否四舍五入
     * @return 93.00%
     */
    public static String formatPercent(double number, int length, boolean isRound){
        // Takes a fraction, so 0.25 with length 2 gives "25.00%".
        return format(number*100, length, isRound) + "%";
    }

    /**
     * 指定小数点展示位数，可设置是否四舍五入
     *
     * @return 93.00%
     */
    public static String formatPercentOrigin(double number, int length, boolean isRound) {
        // Takes a value already in percent, so 93 with length 2 gives "93.00%".
        return format(number, length, isRound) + "%";
    }

    /**
     * 保留两位小数并四舍五入，正数添加符号
     * @return +93.00%
     */
    public static String formatPercentWithSign(double number){
        // The sign is decided on the raw fraction, and negatives keep the "-" from format, so 0.25
        // gives "+25.00%" and -0.25 gives "-25.00%".
        return (number>0 ? "+" : "") + formatPercent(number, 2, true);
    }

    /**
     * 保留两位小数并四舍五入，正数添加符号
     *
     * @return +93.00%
     */
    public static String formatPercentWithSignOrigin(double number) {
        return (number > 0 ? "+" : "") + formatPercentOrigin(number, 2, true);
    }

    /**
     * 指定小数点展示位数，可设置是否四舍五入，千分位显示
     * @return 9,999.00
     */
    public static String formatnum2thousand(double number, int length, boolean isRound){
       // format fixes the decimals without grouping, then num2thousand re-parses that text and
       // adds separators: 1234.567, 2, false gives "1234.56" and then "1,234.56".
       return num2thousand(format(number, length, isRound), length);
    }

    public static boolean isZero (BigDecimal number) {
        // compareTo ignores scale, so 0.00 counts as zero where equals would not; a null number
        // throws.
        return BigDecimal.ZERO.compareTo(number) == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
