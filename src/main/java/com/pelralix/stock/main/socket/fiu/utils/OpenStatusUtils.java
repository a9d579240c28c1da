/*
 * Decides whether markets are open at a given moment and turns status constants into localised
 * labels. HK and SH checks read the weekday and minute of day from java.util.Date in the JVM
 * default time zone, and stockStatusByMarkType adds eight hours before calling them. US checks
 * first ask MarketOpenStatus for a server-supplied status. Only when that is null do they fall
 * back to fixed clock windows, whose bounds depend on whether the US_TIME_MODE value read through
 * SpHelper equals "winter", ignoring case. The HK and SH status methods return only 2 or 4, while
 * the US ones return 1 to 4.
 */
package com.pelralix.stock.main.socket.fiu.utils;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.zone.ZoneRules;
import java.util.Calendar;
import java.util.Date;

public class OpenStatusUtils {
    public static final String WAIT_OPENING = "WAIT_OPENING";//正在等待开盘
    public static final String NOT_OPEN = "NOT_OPEN";//未开盘
    public static final String TRADING = "TRADING";//交易中
    public static final String LUNCHTIME_BREAK = "LUNCHTIME_BREAK";//午间休市
    public static final String IN_RECESS = "IN_RECESS";//休市中
    public static final String CLOSING_BID = "CLOSING_BID";//收市竞价时段
    public static final String CLOSED = "CLOSED";//已收市（主要交易时段已结束）
    public static final String PREMARKET_TRADING = "PREMARKET_TRADING";//盘前交易
    public static final String AFTER_HOURS_DEALING = "AFTER_HOURS_DEALING";//盘后交易
    public static final String PRE_MARKET_BIDDING = "PRE_MARKET_BIDDING";//开市前时段

    /**
     * True Monday to Friday from 9:30 up to but excluding 12:00, and from 13:00 through 16:00
     * inclusive, for the current time in the default zone. For example, 16:00 is 960 minutes and
     * passes the <= check, while 16:01 does not.
     */
    public static boolean hkDataUpdate() {
        Date date = new Date();
        int weekDay = date.getDay();
        if (weekDay == 0 || weekDay == 6) {
            return false;
        }
        int minutes = date.getHours() * 60 + date.getMinutes();
        if ((minutes >= 9 * 60 + 30 && minutes < 12 * 60) || (minutes >= 13 * 60 && minutes <= 16 * 60)) {
            return true;
        }
        return false;
    }

    /**
     * A wider window than hkDataUpdate: 9:00–12:00 with 12:00 excluded, and 13:00–16:10 inclusive,
     * on weekdays only. For example, 12:30 is 750 minutes and falls in neither range.
     */
    public static boolean hkOpen() {
        Date date = new Date();
        int weekDay = date.getDay();
        if (weekDay == 0 || weekDay == 6) {
            return false;
        }
        int minutes = date.getHours() * 60 + date.getMinutes();
        if ((minutes >= 9 * 60 && minutes < 12 * 60) || (minutes >= 13 * 60 && minutes <= 16 * 60 + 10)) {
            return true;
        }
        return false;
    }

    /**
     * Compares New York's offset at the instant with the zone's standard offset. In January both
     * are -18000 s, so the result is true. In July the offset is -14400 s, above the standard
     * offset, so the result is false.
     */
    public static boolean isStandardTime(long timeMillis) {
        Instant instant = Instant.ofEpochMilli(timeMillis);
        ZoneId nyId = ZoneId.of("America/New_York");
        ZonedDateTime nyTime = ZonedDateTime.ofInstant(instant, nyId);
        int offsetSecond = nyTime.getOffset().getTotalSeconds();
        ZoneRules rules = nyId.getRules();
        ZoneOffset standardOffset = rules.getStandardOffset(instant);
        int standardSecord = standardOffset.getTotalSeconds();
        return offsetSecond <= standardSecord;
    }

    public static String marketStatus(String status) {
        return marketStatus(status, true);
    }

    /**
     * With uiHighlightingValue true, both the pre-market and the after-hours status show the
     * closed label. An unrecognised status returns the empty string, and a null status throws
     * NullPointerException from the String switch.
     */
    public static String marketStatus(String status, boolean uiHighlightingValue) {
        String time = "";
        switch (status) {
            case WAIT_OPENING:
                time = ResourceHelper.getString(R.string.wait_opening);
                break;
            case PRE_MARKET_BIDDING:
                time = ResourceHelper.getString(R.string.pre_market_bidding);
                break;
            case AFTER_HOURS_DEALING:
                time = ResourceHelper.getString(uiHighlightingValue ? R.string.closed : R.string.after_hours_dealing);
                break;
            case PREMARKET_TRADING:
                time = ResourceHelper.getString(uiHighlightingValue ? R.string.closed : R.string.premarket_trading);
                break;
            case NOT_OPEN:
                time = ResourceHelper.getString(R.string.not_open);
                break;
            case TRADING:
                time = ResourceHelper.getString(R.string.trading);
                break;
            case LUNCHTIME_BREAK:
                time = ResourceHelper.getString(R.string.lunchtime_break);
                break;
            case IN_RECESS:
                time = ResourceHelper.getString(R.string.in_recess);
                break;
            case CLOSING_BID:
                time = ResourceHelper.getString(R.string.closing_bid);
                break;
            case CLOSED:
                time = ResourceHelper.getString(R.string.closed);
                break;
        }
        return time;
    }

    /**
     * Same windows as hkOpen() but for the given instant. Date still reads its fields in the
     * default zone, so the hour seen is the default-zone hour of whatever instant is passed.
     */
    public static boolean hkOpen(long timeMillis) {
        Date date = new Date(timeMillis);
        int weekDay = date.getDay();
        if (weekDay == 0 || weekDay == 6) {
            return false;
        }
        int minutes = date.getHours() * 60 + date.getMinutes();
        if ((minutes >= 9 * 60 && minutes < 12 * 60) || (minutes >= 13 * 60 && minutes <= 16 * 60 + 10)) {
            return true;
        }
        return false;
    }

    /**
     * One continuous weekday window from 9:00 through 15:10 inclusive, with no midday gap. For
     * example, 15:10 is 910 minutes and still counts as open.
     */
    public static boolean shOpen(long timeMillis) {
        Date date = new Date(timeMillis);
        int weekDay = date.getDay();
        if (weekDay == 0 || weekDay == 6) {
            return false;
        }
        int minutes = date.getHours() * 60 + date.getMinutes();
        if (minutes >= 9 * 60 && minutes <= 15 * 60 + 10) {
            return true;
        }
        return false;
    }

    public static boolean shOpen() {
        Date date = new Date();
        int weekDay = date.getDay();
        if (weekDay == 0 || weekDay == 6) {
            return false;
        }
        int minutes = date.getHours() * 60 + date.getMinutes();
        if (minutes >= 9 * 60 && minutes <= 15 * 60 + 10) {
            return true;
        }
        return false;
    }

    public static boolean usOpen() {
        return usOpen(System.currentTimeMillis());
    }

    public static boolean usOpen(long time) {
        // A non-null server status takes priority: any value other than 0 counts as open, and the
        // clock rules below are skipped.
        Integer status = MarketOpenStatus.getServiceNowStatue();
        if (status != null) {
            return MarketOpenStatus.getServiceNowStatue() != 0;
        }
        // Winter mode moves both bounds one hour later: closeMinute becomes 17:00 and openMinute
        // 9:30, instead of 16:00 and 8:30. Minutes are taken from a calendar in the China time
        // zone.
        boolean isWinterTime = SpHelper.getCommonString("US_TIME_MODE", "winter").equalsIgnoreCase("winter");
        Calendar cal = Calendar.getInstance(DateUtils.getChinaTimeZone());
        cal.setTimeInMillis(time);
        long closeMinute = 60 * 16, openMinute = 60 * 8 + 30;
        if (isWinterTime) {
            closeMinute = 60 * 17;
            openMinute = 60 * 9 + 30;
        }
        // Sunday is never open. Monday is open only from closeMinute on, Saturday only up to
        // openMinute, and other days before openMinute or from closeMinute. For example, in winter
        // a Tuesday at 22:00 is 1320 minutes, which is at least 1020, so the result is true; 12:00
        // is 720, so the result is false.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return false;
        }
        int minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            return minute >= closeMinute;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            return minute <= openMinute;
        }
        return minute <= openMinute || minute >= closeMinute;
    }

    /**
     * Only US has an OTC rule; every other market type returns the initial 2.
     */
    public static int stockOtcStatus(MarketType stockType, long time) {
        int status = 2;
        switch (stockType) {
            case US:
                status = usOtcStockStatus(time);
                break;
        }
        return status;
    }


    /**
     * Only US is computed here; HK, SH and SZ keep the initial 2.
     */
    public static int stockStatus(MarketType stockType, long time) {
        int status = 2;
        switch (stockType) {
            case HK:
                break;
            case US:
                status = usStockStatus(time);
                break;
            case SH:
            case SZ:
                break;
        }
        return status;
    }

    /**
     * HK, SH and SZ instants are shifted by eight hours before the Date-based checks. US time goes
     * in unshifted because usStockStatus applies its own eight-hour shift.
     */
    public static int stockStatusByMarkType(MarketType stockType, long time) {
        int status = 2;
        switch (stockType) {
            case HK:
                status = hkOpenStatus(time + 8 * 60 * 60 * 1000L);
                break;
            case US:
                status = usStockStatus(time);
                break;
            case SH:
            case SZ:
                status = shOpenStatus(time + 8 * 60 * 60 * 1000L);
                break;
        }
        return status;
    }

    public static int hkOpenStatus(long time) {
        return hkOpen(time) ? 2 : 4;
    }

    public static int shOpenStatus(long time) {
        return shOpen(time) ? 2 : 4;
    }

    public static int usStockStatus(long time) {
        int status = 4;
        Integer statue = MarketOpenStatus.getServiceNowStatue();
        if (statue != null) {
            // Server codes map as follows: -2 to 3, -1 to 1, 0 to 4, and any other value to 2.
            switch (statue) {
                case -2:
                    status = 3;
                    break;
                case -1:
                    status = 1;
                    break;
                case 0:
                    status = 4;
                    break;
                default:
                    status = 2;
            }
        } else {
            // offset is the number of milliseconds into the day after adding eight hours to the
            // epoch time, which is the clock time in UTC+8.
            long offset = (time + 8 * 60 * 60 * 1000L) % (24 * 60 * 60 * 1000);
            boolean w = SpHelper.getCommonString("US_TIME_MODE", "winter").equalsIgnoreCase("winter");
            // In winter, 9:00–14:30 (ends excluded) gives 1. After 21:00 or before 1:00 gives 3.
            // Otherwise after 9:00 gives 2, so 14:30–21:00 is 2, while 1:00 through 9:00 keeps 4;
            // for example, 23:30 gives 3 and 05:00 gives 4. Summer moves the first bounds one hour
            // earlier and drops the before-1:00 case, so 0:00–8:00 keeps 4.
            if (w ? offset > 9 * 60 * 60 * 1000 && offset < (14 * 60 + 30) * 60 * 1000
                    : offset > 8 * 60 * 60 * 1000 && offset < (13 * 60 + 30) * 60 * 1000) {
                status = 1;
            } else if (w ? offset > 21 * 60 * 60 * 1000 || offset < 60 * 60 * 1000
                    : offset > 20 * 60 * 60 * 1000) {
                status = 3;
            } else if (w ? offset < 60 * 60 * 1000 || offset > 9 * 60 * 60 * 1000
                    : offset < 0 || offset > 8 * 60 * 60 * 1000) {
                status = 2;
            }
        }
        return status;
    }

    public static int usOtcStockStatus(long time) {
        LogUtil.info("tkg time:"+time);
        // Unlike usStockStatus, the fallback default here is 3, and the server value comes from
        // the OTC status.
        int status = 3;
        Integer statue = MarketOpenStatus.getOtcServiceNowStatue();
        if (statue != null) {
            switch (statue) {
                case -2:
                    status = 3;
                    break;
                case -1:
                    status = 1;
                    break;
                case 0:
                    status = 4;
                    break;
                default:
                    status = 2;
            }
        } else {
            // Adds twelve hours rather than eight, so offset is the time of day in UTC+12.
            long offset = (time + 12 * 60 * 60 * 1000L) % (24 * 60 * 60 * 1000);
            LogUtil.info("tkq serverTimeOffset:" + offset);
            boolean w = SpHelper.getCommonString("US_TIME_MODE", "winter").equalsIgnoreCase("winter");
            // In winter, 9:00–10:30 (exclusive) gives 1, any other time up to 17:00 inclusive
            // gives 2, and later times keep 3. For example, 10:00 gives 1, 03:00 gives 2 and 20:00
            // gives 3. Summer uses 8:00–9:30 and 16:00 instead.
            if (w) {
                if (offset > (9 * 60 * 60) * 1000 && offset < (10 * 60 * 60 + 30 * 60) * 1000) {
                    status = 1;
                } else if (offset <= (17 * 60 * 60) * 1000) {
                    status = 2;
                }
            } else {
                if (offset > (8 * 60 * 60) * 1000 && offset < (9 * 60 * 60 + 30 * 60) * 1000) {
                    status = 1;
                } else if (offset <= (16 * 60 * 60) * 1000) {
                    status = 2;
                }
            }
            LogUtil.info("tkq status:" + status);
        }
        return status;
    }

    /**
     * Both modes return "9:31", built by concatenating two ints around a colon.
     */
    public static String usStartTime() {
        boolean w = SpHelper.getCommonString("US_TIME_MODE", "winter").equalsIgnoreCase("winter");
        if (w) {
            return 9 + ":" + 31;
        } else {
            return 9 + ":" + 31;
        }
    }

    /**
     * Both modes return "16:00".
     */
    public static String usEndTime() {
        boolean w = SpHelper.getCommonString("US_TIME_MODE", "winter").equalsIgnoreCase("winter");
        if (w) {
            return 16 + ":" + "00";
        } else {
            return 16 + ":" + "00";
        }
    }
}
