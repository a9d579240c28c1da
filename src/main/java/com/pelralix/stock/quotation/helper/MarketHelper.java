/*
 * Maps each market to its display and trading settings: session status text, chart types, count
 * values, currency and flag resources, colours, price-rule objects and trading flags. Every method
 * is static and keeps no shared state, so calls can come in any order. The status methods compare
 * the given time with boundaries worked out in that market's zone from getMarketTimeZone.
 * getMarketStatus passes a fresh new Date() to one of them, so its answer follows the device clock
 * at the moment of the call. The one-argument chart and count overloads pass dataSession 2, which
 * matches no US pre-market or after-hours value and so picks the regular US session.
 */
package com.pelralix.stock.quotation.helper;

import android.graphics.Color;

import androidx.annotation.DrawableRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockStatus;
import com.pelralix.stock.common.constant.StockType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.trade.helper.price.BasePriceRules;
import com.pelralix.stock.trade.helper.price.CfePriceRules;
import com.pelralix.stock.trade.helper.price.CmePriceRules;
import com.pelralix.stock.trade.helper.price.HkETFPriceRules;
import com.pelralix.stock.trade.helper.price.HkPriceRules;
import com.pelralix.stock.trade.helper.price.SHETFPriceRules;
import com.pelralix.stock.trade.helper.price.SHPriceRules;
import com.pelralix.stock.trade.helper.price.UsPriceRules;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 市场相关类
 */
public class MarketHelper {

    /**
     * Returns "已收盘" (closed) or "已开盘" (open) using Chicago-zone fields. Closed from after 15:15 on
     * Friday, all of Saturday and Sunday before 17:00, and every day strictly between 15:15 and
     * 15:30. Example: Wednesday 15:20 is after start and before end, so closed; Wednesday at
     * exactly 15:30 is not before end, so open.
     */
    public static String getCfeMarketStatus(Date date) {
        TimeZone timeZone = getMarketTimeZone(MarketType.CFE);
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTime(date);
        int week = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        // Epoch milliseconds. The 15:15 and 15:30 boundaries below are built on the same day as
        // this instant in the market zone.
        long time = date.getTime();

        // 15:15到15:30之间休市
        long start = DateUtils.getCurDayTimeInMills(timeZone, time, 15, 15);
        long end = DateUtils.getCurDayTimeInMills(timeZone, time, 15, 30);
        // This branch compares against start (15:15), not end, so once Friday passes 15:15 it
        // stays closed for the rest of that day.
        if (week == Calendar.FRIDAY && time > start) {
            return "已收盘";
        } else if (week == Calendar.SATURDAY) {
            return "已收盘";
        } else if (week == Calendar.SUNDAY && hour < 17) {
            return "已收盘";
        } else if (time > start && time < end) {
            return "已收盘";
        }
        return "已开盘";
    }

    /**
     * Uses only the hour and minute fields in the Chicago zone. Closed from 17:00 Friday (hour >
     * 16), all Saturday, Sunday before 17:00, and daily from 16:01 to 16:59. Example: Tuesday
     * 16:00 has minute 0, so open; 16:30 is closed; 17:00 has hour 17, so open again.
     */
    public static String getCmeMarketStatus(Date date) {
        TimeZone timeZone = getMarketTimeZone(MarketType.CME);
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTime(date);
        int week = instance.get(Calendar.DAY_OF_WEEK);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        if (week == Calendar.FRIDAY && hour > 16) {
            return "已收盘";
        } else if (week == Calendar.SATURDAY) {
            return "已收盘";
        } else if (week == Calendar.SUNDAY && hour < 17) {
            return "已收盘";
        } else if (hour == 16 && minute > 0) {
            return "已收盘";
        }
        return "已开盘";
    }

    /**
     * Matches case-insensitively with the literal as the receiver, so a null moneyType just fails
     * every test. Null and any unknown code both fall through to the HKD unit. CNY, RMB and CNH
     * all share one string.
     */
    public static int getCurrencyResIdByMoneyType(String moneyType) {
        if ("HKD".equalsIgnoreCase(moneyType)) {
            return R.string.hkd_unit;
        } else if ("USD".equalsIgnoreCase(moneyType)) {
            return R.string.usd_unit;
        } else if ("CNY".equalsIgnoreCase(moneyType) || "RMB".equalsIgnoreCase(moneyType) || "CNH".equalsIgnoreCase(moneyType)) {
            return R.string.rmb;
        }
        return R.string.hkd_unit;
    }

    /**
     * Returns a one-letter code for HK, US, SH and SZ. CFE, CME, null and any other type give an
     * empty string.
     */
    public static String getExchangeTypeByMarketType(MarketType type) {
        if (type == MarketType.HK){
            return "K";
        }else if (type == MarketType.US){
            return "P";
        }else if (type == MarketType.SH){
            return "t";
        }else if (type == MarketType.SZ){
            return "v";
        }
        return "";
    }

    /**
     * SH and SZ share one chart type. A null type is handled before the switch so it never reaches
     * the enum switch.
     */
    public static ChartType getFiveDayChartType(MarketType type){
        if (type == null){
            return ChartType.UNKNOWN;
        }
        switch (type){
            case HK:
                return ChartType.FIVE_DAY;
            case SH:
            case SZ:
                return ChartType.FIVE_DAY_SH;
            case US:
                return ChartType.US_FIVE_DAY;
            case CFE:
                return ChartType.CFE_FIVE_DAY;
            case CME:
                return ChartType.CME_FIVE_DAY;
            default:
                return ChartType.UNKNOWN;
        }
    }

    /**
     * Boundaries are in the China zone. 9:00 to before 9:30 is the auction, 9:30 through 12:00
     * inclusive is the morning session, after 12:00 and before 13:00 is lunch, and 13:00 through
     * 16:00 inclusive is the afternoon. Example: exactly 12:00:00.000 still counts as morning, and
     * 16:00 exactly is afternoon.
     */
    public static String getHkMarketStatus(Date date) {
        TimeZone timeZone = getMarketTimeZone(MarketType.HK);
        long time = date.getTime();
        long start = DateUtils.getCurDayTimeInMills(timeZone, time, 9, 0);
        long amStartTime = DateUtils.getCurDayTimeInMills(timeZone, time, 9, 30);
        long amEndTime = DateUtils.getCurDayTimeInMills(timeZone, time, 12, 0);
        long pmStartTime = DateUtils.getCurDayTimeInMills(timeZone, time, 13, 0);
        long pmEndTime = DateUtils.getCurDayTimeInMills(timeZone, time, 16, 0);
        if (time >= start && time < amStartTime) {
            return "集合竞价";
        } else if (time >= amStartTime && time <= amEndTime) {
            return "早盘";
        } else if (time > amEndTime && time < pmStartTime) {
            return "午休";
        } else if (time >= pmStartTime && time <= pmEndTime) {
            return "午盘";
        }
        return "已收盘";
    }

    /**
     * Uses dataSession 2, so a US type gets 14 and every other type 12.
     */
    public static int getLongitudeNum(MarketType type){
        return getLongitudeNum(type, 2);
    }

    /**
     * The market is found from the item code by MarketType.getMarketType. SH and HK use fixed hex
     * colours, SZ and US use colour resources, and every other market shares the US blue.
     */
    public static int getMarketColor(String itemCode) {
        MarketType itemMarketType = MarketType.getMarketType(itemCode);
        switch (itemMarketType) {
            case SH:
                return Color.parseColor("#ff52f4");
            case SZ:
                return ColorHelper.getColor(R.color.color_purple);
            case HK:
                return Color.parseColor("#ff703b");
            case US:
                return ColorHelper.getColor(R.color.color_blue);
            default:
                return ColorHelper.getColor(R.color.color_blue);
        }
    }

    /**
     * Gives the same mapping as getMarketCurrencyResId. The -1 start value is overwritten on every
     * branch, default included.
     */
    public static int getMarketCurrencyNameResId(MarketType marketType) {
        int res = -1;
        switch (marketType) {
            case SH:
                res = R.string.rmb;
                break;
            case SZ:
                res = R.string.rmb;
                break;
            case HK:
                res = R.string.hkd_unit;
                break;
            case US:
                res = R.string.usd_unit;
                break;
            default:
                res = R.string.hkd_unit;
        }
        return res;
    }

    /**
     * CFE, CME and any other type fall to the HKD unit.
     */
    public static int getMarketCurrencyResId(MarketType marketType) {
        switch (marketType) {
            case SH:
                return R.string.rmb;
            case SZ:
                return R.string.rmb;
            case HK:
                return R.string.hkd_unit;
            case US:
                return R.string.usd_unit;
            default:
                return R.string.hkd_unit;
        }
    }

    /**
     * Each listed market has its own flag. Any type not listed shows the US flag.
     */
    @DrawableRes
    public static int getMarketFlagRes(MarketType marketType) {
        int drawableRes = -1;
        switch (marketType) {
            case SH:
                drawableRes = R.drawable.icon_sh_flag;
                break;
            case SZ:
                drawableRes = R.drawable.icon_sz_flag;
                break;
            case HK:
                drawableRes = R.drawable.icon_hk_flag;
                break;
            case US:
                drawableRes = R.drawable.icon_us_flag;
                break;
            case CFE:
                drawableRes = R.drawable.icon_cfe_flag;
                break;
            case CME:
                drawableRes = R.drawable.icon_cme_flag;
                break;
            default:
                drawableRes = R.drawable.icon_us_flag;
        }
        return drawableRes;
    }

    /**
     * Returns strings that combine a price with a currency unit. CFE and CME fall to the HKD
     * variant. Used by getMarketPriceCurrencyStr.
     */
    public static int getMarketPriceCurrencyResId(MarketType marketType) {
        int res = -1;
        switch (marketType) {
            case SH:
                res = R.string.price_with_cny_unit;
                break;
            case SZ:
                res = R.string.price_with_cny_unit;
                break;
            case HK:
                res = R.string.price_with_hkd_unit;
                break;
            case US:
                res = R.string.price_with_usd_unit;
                break;
            default:
                res = R.string.price_with_hkd_unit;
        }
        return res;
    }

    /**
     * Returns a new rules object on each call. stockType matters only for HK and for the default
     * branch; US, CFE and CME ignore it. Example: (SZ, StockType.ETF) gives SHETFPriceRules; (US,
     * StockType.ETF) gives UsPriceRules.
     */
    public static BasePriceRules getMarketPriceRules(MarketType type, int stockType) {
        // A null type or stockType -1 falls back to the single-argument version, which gives HK
        // rules for null.
        if (type == null || stockType == -1) return getMarketPriceRules(type);
        switch (type) {
            case HK:
                // 3: ETF
                if (stockType == StockType.ETF){
                    return new HkETFPriceRules();
                }
                return new HkPriceRules();
            case US:
                return new UsPriceRules();
            case CFE:
                return new CfePriceRules();
            case CME:
                return new CmePriceRules();
            // Covers SH, SZ and any other market type. StockType.ETF selects ETF rules here too.
            default:
                if (stockType == StockType.ETF){
                    return new SHETFPriceRules();
                }
                return new SHPriceRules();
        }
    }

    /**
     * 根据市场状态获取市场盘面状态
     *
     * @param stockStatus
     * @param marketType
     * @param ex_quot
     * @return
     */
    public static String getMarketStatus(int stockStatus, MarketType marketType, int ex_quot) {
        // Only stockStatus 1 with a non-null market gets a live status. Any other status, a null
        // market, SH and SZ all give closed. Example: (1, HK, 0) gives the time-based HK status,
        // while (1, HK, 5) returns StockStatus.getStatusShowStr(5).
        if (1 == stockStatus && marketType != null) {
            switch (marketType) {
                case HK:
                    if (ex_quot == 0)
                        return getHkMarketStatus(new Date());
                    else return StockStatus.getStatusShowStr(ex_quot);
                case US:
                    return getUsMarketStatus(new Date());
                case CFE:
                    return getCfeMarketStatus(new Date());
                case CME:
                    return getCmeMarketStatus(new Date());
                default:
                    return "已收盘";
            }
        } else {
            return "已收盘";
        }
    }

    /**
     * 获取对应市场的时区
     * @param marketType
     * @return
     */
    public static TimeZone getMarketTimeZone(MarketType marketType){
        // A null or unlisted type gets the device default zone. America/New_York is a region ID,
        // so Java's TimeZone applies daylight saving for it.
        if (marketType == null) return TimeZone.getDefault();
        switch (marketType){
            case HK:
            case SH:
            case SZ:
                return DateUtils.getChinaTimeZone();
            case US:
                return TimeZone.getTimeZone("America/New_York");
            case CFE:
            case CME:
                return DateUtils.getChicagoTimeZone();
            default:
                return TimeZone.getDefault();
        }
    }

    /**
     * Returns "0" for the RMB, CNY and CNH codes, "1" for USD and "2" for HKD. Any other code also
     * gives "0". currency must be non-null, because equalsIgnoreCase is called on it.
     */
    public static String getMoneyTypeByCurrency(String currency) {
        if (currency.equalsIgnoreCase("RMB") || currency.equalsIgnoreCase("CNY") || currency.equalsIgnoreCase("CNH")) {
            return "0";
        } else if (currency.equalsIgnoreCase("USD")) {
            return "1";
        } else if (currency.equalsIgnoreCase("HKD")) {
            return "2";
        } else
            return "0";
    }

    /**
     * dataSession 2 gives the regular US chart for US types.
     */
    public static ChartType getOneDayChartType(MarketType type){
        return getOneDayChartType(type, 2);
    }

    /**
     * isDark affects only HK. CFE and CME have no mini chart here and return UNKNOWN, unlike
     * getOneDayChartType.
     */
    public static ChartType getOneDayChartTypeMini(MarketType type, int dataSession, boolean isDark){
        if (type == null){
            return ChartType.UNKNOWN;
        }
        switch (type){
            case HK:
                return isDark ? ChartType.DARK_DAY_MINI : ChartType.ONE_DAY_MINI;
            case SH:
            case SZ:
                return ChartType.ONE_DAY_SH_MINI;
            case US:
                // 1: 盘前, 3/4: 盘后
                if (dataSession == 1){
                    return ChartType.US_ONE_DAY_PRE_MARKET_MINI;
                }else if (dataSession == 3 || dataSession == 4){
                    return ChartType.US_ONE_DAY_AFTER_MARKET_MINI;
                }
                return ChartType.US_ONE_DAY_MINI;
            default:
                return ChartType.UNKNOWN;
        }
    }

    /**
     * 获取美股盘面
     *
     * @param date
     * @return
     */
    public static String getUsMarketStatus(Date date) {
        TimeZone timeZone = getMarketTimeZone(MarketType.US);
        long time = date.getTime();
        long amStartTime = DateUtils.getCurDayTimeInMills(timeZone, time, 9, 30);
        long amEndTime = DateUtils.getCurDayTimeInMills(timeZone, time, 12, 0);
        long pmEndTime = DateUtils.getCurDayTimeInMills(timeZone, time, 16, 0);
        if (time >= amStartTime && time < amEndTime) {
            return "早盘";
        } else if (time >= amEndTime && time <= pmEndTime) {
            return "午盘";
        }
        return "已收盘";
    }

    /**
     * The count is 12 for null and non-US types. For US it is 12 before the market, 9 after hours
     * (session 3 or 4) and 14 for any other session value.
     */
    public static int getLongitudeNum(MarketType type, int dataSession){
        if (type == null){
            return 12;
        }
        switch (type){
            case US:
                // 1: 盘前, 3/4: 盘后
                if (dataSession == 1){
                    return 12;
                }else if (dataSession == 3 || dataSession == 4){
                    return 9;
                }
                return 14;
            default:
                return 12;
        }
    }

    /**
     * SH and SZ share A_ONE_DAY. For US, dataSession picks the pre-market, after-hours or regular
     * chart, just as in getOneDayChartTypeMini.
     */
    public static ChartType getOneDayChartType(MarketType type, int dataSession) {
        if (type == null){
            return ChartType.UNKNOWN;
        }
        switch (type) {
            case HK:
                return ChartType.ONE_DAY;
            case SH:
                return ChartType.A_ONE_DAY;
            case SZ:
                return ChartType.A_ONE_DAY;
            case US:
                // 1: 盘前, 3/4: 盘后
                if (dataSession == 1) {
                    return ChartType.US_ONE_DAY_PRE_MARKET;
                } else if (dataSession == 3 || dataSession == 4) {
                    return ChartType.US_ONE_DAY_AFTER_MARKET;
                }
                return ChartType.US_ONE_DAY;
            case CFE:
                return ChartType.CFE_ONE_DAY;
            case CME:
                return ChartType.CME_ONE_DAY;
            default:
                return ChartType.UNKNOWN;
        }
    }
    /**
     * Never returns ETF rules. A null type gets HK rules, and SH, SZ and every unlisted type get
     * SHPriceRules.
     */
    public static BasePriceRules getMarketPriceRules(MarketType type) {
        if (type == null) return new HkPriceRules();
        switch (type) {
            case HK:
                return new HkPriceRules();
            case US:
                return new UsPriceRules();
            case CFE:
                return new CfePriceRules();
            case CME:
                return new CmePriceRules();
            default:
                return new SHPriceRules();
        }
    }

    /**
     * True only for CFE and CME. False for null and every other type.
     */
    public static boolean isBtcFuture(MarketType type){
        if (type == null) return false;
        switch (type){
            case CFE:
            case CME:
                return true;
        }
        return false;
    }

    /**
     * True only for HK, SH and SZ.
     */
    public static boolean mustTradeByHand(MarketType type){
        if (type == null) return false;
        switch (type){
            case HK:
            case SH:
            case SZ:
                return true;
        }
        return false;
    }

    /**
     * Returns false for every type, null included.
     */
    public static boolean defaultShowInHand(MarketType type){
        return false;
    }

    /**
     * For non-null types this is the opposite of isBtcFuture. A null type gives false from both.
     */
    public static boolean isSupportLongAndShort(MarketType type){
        return type != null && type != MarketType.CFE && type != MarketType.CME;
    }

    /**
     * Resolves the resource id from getMarketPriceCurrencyResId through ResourceHelper.getString.
     */
    public static String getMarketPriceCurrencyStr(MarketType marketType){
        int marketCurrencyResId = getMarketPriceCurrencyResId(marketType);
        return ResourceHelper.getString(marketCurrencyResId, "");
    }
}
