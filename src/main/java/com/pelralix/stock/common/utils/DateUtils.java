package com.pelralix.stock.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts and market-day times. Patterns follow SimpleDateFormat.
 */
public class DateUtils {

    /** One day in milliseconds. */
    public static final long DAY_UNIT = 24 * 60 * 60 * 1000L;

    public static TimeZone getChinaTimeZone() {
        return TimeZone.getTimeZone("Asia/Shanghai");
    }

    public static TimeZone getChicagoTimeZone() {
        return TimeZone.getTimeZone("America/Chicago");
    }

    public static String date2Str(TimeZone timeZone, Date date, String pattern) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** The date in the device's time zone. */
    public static String date2StrInCurTimeZone(Date date, String pattern) {
        return date2Str(TimeZone.getDefault(), date, pattern);
    }

    public static String getCurrentDateInCurTimeZone(String pattern) {
        return date2StrInCurTimeZone(new Date(), pattern);
    }

    /** Milliseconds as text in the device's time zone; null gives "". */
    public static String timeMillis2Str(Long timeMillis, String pattern) {
        return timeMillis == null ? "" : date2StrInCurTimeZone(new Date(timeMillis), pattern);
    }

    /** Milliseconds as text in the given time zone; null gives "". */
    public static String timeMillis2Str(TimeZone timeZone, Long timeMillis, String pattern) {
        return timeMillis == null ? "" : date2Str(timeZone, new Date(timeMillis), pattern);
    }

    /** The date that text holds in the device's time zone, or null when it does not parse. */
    public static Date str2Date(String str, String pattern) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "2024-01-19" (or "20240119") gives 20240119; text without eight digits gives 0. */
    public static int date2Int(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String digits = date.replaceAll("[^0-9]", "");
        return digits.length() == 8 ? Integer.parseInt(digits) : 0;
    }

    /** Today as yyyyMMdd in the device's time zone. */
    public static int getCurrentDay() {
        return Integer.parseInt(getCurrentDateInCurTimeZone("yyyyMMdd"));
    }

    public static boolean isSameDate(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(first);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(second);
        return isSameDate(c1, c2);
    }

    public static boolean isSameDate(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Today's items show the time only, older ones the date and time. */
    public static String getOneDayTime(Date date) {
        if (date == null) {
            return "";
        }
        return isSameDate(date, new Date()) ? date2StrInCurTimeZone(date, "HH:mm") : date2StrInCurTimeZone(date, "MM-dd HH:mm");
    }

    /** The given hour and minute of the day that time falls on in that time zone. */
    public static long getCurDayTimeInMills(TimeZone timeZone, long time, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Whole calendar days from start to end (negative when end is earlier). */
    public static long daysBetween(Date start, Date end) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(start);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(end);
        long startDay = (c1.getTimeInMillis() + c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET)) / DAY_UNIT;
        long endDay = (c2.getTimeInMillis() + c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET)) / DAY_UNIT;
        return endDay - startDay;
    }
}
