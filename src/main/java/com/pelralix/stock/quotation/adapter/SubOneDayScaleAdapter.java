/*
 * Produces the bottom time-axis labels for a one-day intraday chart, and an empty string for both
 * vertical axes. The chart asks for a label at each scale position. getXBottomScaleString gives
 * clock times at position 0, at the last position and at the middle positions 4, 5 and 6, chosen
 * by market type, marketSession and sessionName. Every other position gets an empty string. Each
 * label sets hour and minute on one shared Calendar and formats it as HH:mm in the market's time
 * zone, which the constructors prepare through initTimeZones.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SubOneDayScaleAdapter extends Coordinates.CoordinateScaleAdapter{

    private MarketType marketType;
    // 1: pre-market, 2: regular trading, 3 and 4: share the after-hours scale
    private int marketSession;
    /**
     * Compared case-insensitively with the escaped constant used below. A match moves the HK scale
     * to 16:15–18:30 and drops the position-5 label for every market.
     */
    private String sessionName;
    /**
     * Scratch calendar reused by every label. Only hour and minute are overwritten, so the date
     * stays the one taken at construction.
     */
    private Calendar calendar;
    private SimpleDateFormat timeFormat;

    /**
     * Uses session 2 and an escaped name that differs from the constant checked for HK, so every
     * market gets its regular scale.
     */
    public SubOneDayScaleAdapter(MarketType marketType) {
        this(marketType, 2, "\u5df2\u5f00\u76d8");
    }

    public SubOneDayScaleAdapter(MarketType marketType, String sessionName) {
        this(marketType,  2, sessionName);
    }

    public SubOneDayScaleAdapter(MarketType marketType, int marketSession, String sessionName) {
        this.marketType = marketType;
        this.marketSession = marketSession;
        this.sessionName = sessionName;
        initTimeZones();
    }

    /**
     * The calendar and the formatter share the market zone, so a time set as 09:30 formats back as
     * 09:30 whatever the device zone is.
     */
    private void initTimeZones(){
        calendar = Calendar.getInstance();
        calendar.setTimeZone(MarketHelper.getMarketTimeZone(marketType));
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        timeFormat.setTimeZone(MarketHelper.getMarketTimeZone(marketType));
    }

    @Override
    public String getXBottomScaleString(List values, int groupStart, int groupEnd, int scalePosition, int totalScaleSize) {
        // The branches are tested in order, so an earlier branch claims the position when
        // totalScaleSize - 1 is 4, 5 or 6. With seven scales, a US regular-session position 6
        // breaks out of the switch and returns an empty string rather than 16:00.
        if (scalePosition == 0){
            // Market types not listed here leave the calendar untouched, so the label shows
            // whatever time it last held.
            switch (marketType){
                case HK:
                    if (! StringUtils.isEmpty(sessionName) && sessionName.equalsIgnoreCase("\u6697\u76d8")){
                        calendar.set(Calendar.HOUR_OF_DAY, 16);
                        calendar.set(Calendar.MINUTE, 15);
                    }else {
                        calendar.set(Calendar.HOUR_OF_DAY, 9);
                        calendar.set(Calendar.MINUTE, 30);
                    }
                    break;
                case SH:
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 30);
                    break;
                case SZ:
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 30);
                    break;
                case US:
                    // Together with positions 4 and 6 and the last position, US after-hours reads
                    // 16:00, 18:00, 20:00 and pre-market reads 04:00, 07:00, 09:30.
                    if (marketSession == 3 || marketSession == 4){
                        calendar.set(Calendar.HOUR_OF_DAY, 16);
                        calendar.set(Calendar.MINUTE, 0);
                    } else if (marketSession == 1){
                        calendar.set(Calendar.HOUR_OF_DAY, 4);
                        calendar.set(Calendar.MINUTE, 0);
                    } else {
                        calendar.set(Calendar.HOUR_OF_DAY, 9);
                        calendar.set(Calendar.MINUTE, 30);
                    }
                    break;
                case CFE:
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    calendar.set(Calendar.MINUTE, 30);
                    break;
                case CME:
                    calendar.set(Calendar.HOUR_OF_DAY, 17);
                    calendar.set(Calendar.MINUTE, 0);
                    break;
            }
            return timeFormat.format(calendar.getTime());
        }
        else if (scalePosition == 4 && marketType == MarketType.US && (marketSession == 3 || marketSession == 4)) {
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            calendar.set(Calendar.MINUTE, 0);
            return timeFormat.format(calendar.getTime());

        } else if (scalePosition == 5){
            // Where trading breaks at midday, two times are joined by a slash: HK gives
            // "12:00/13:00" and SH or SZ give "11:30/13:00".
            if (StringUtils.isEmpty(sessionName) || !sessionName.equalsIgnoreCase("\u6697\u76d8")){
                if (marketType == MarketType.HK || marketType == MarketType.US) {
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    String before = timeFormat.format(calendar.getTime());
                    if (marketType == MarketType.HK){
                        calendar.set(Calendar.HOUR_OF_DAY, 13);
                        calendar.set(Calendar.MINUTE, 0);
                        return before + "/" + timeFormat.format(calendar.getTime());
                    }else if (marketType == MarketType.US && marketSession == 2){
                        return before;
                    }
                    // 盘前、盘后不显示
                } else if (marketType == MarketType.SZ || marketType == MarketType.SH){
                    calendar.set(Calendar.HOUR_OF_DAY, 11);
                    calendar.set(Calendar.MINUTE, 30);
                    String before = timeFormat.format(calendar.getTime());
                    calendar.set(Calendar.HOUR_OF_DAY, 13);
                    calendar.set(Calendar.MINUTE, 0);
                    return before + "/" + timeFormat.format(calendar.getTime());
                }
            }
        } else if (scalePosition == 6){
            // Only US pre-market (07:00), CFE (03:30) and CME (05:00) label position 6. Other
            // markets return an empty string there.
            switch (marketType){
                case US:
                    if (marketSession == 1) {
                        calendar.set(Calendar.HOUR_OF_DAY, 7);
                        calendar.set(Calendar.MINUTE, 0);
                        return timeFormat.format(calendar.getTime());
                    }
                    break;
                case CFE:
                    calendar.set(Calendar.HOUR_OF_DAY, 3);
                    calendar.set(Calendar.MINUTE, 30);
                    return timeFormat.format(calendar.getTime());
                case CME:
                    calendar.set(Calendar.HOUR_OF_DAY, 5);
                    calendar.set(Calendar.MINUTE, 0);
                    return timeFormat.format(calendar.getTime());
            }
        } else if (scalePosition == totalScaleSize -1){
            switch (marketType){
                case HK:
                    if (! StringUtils.isEmpty(sessionName) && sessionName.equalsIgnoreCase("\u6697\u76d8")){
                        calendar.set(Calendar.HOUR_OF_DAY, 18);
                        calendar.set(Calendar.MINUTE, 30);
                    }else {
                        calendar.set(Calendar.HOUR_OF_DAY, 16);
                        calendar.set(Calendar.MINUTE, 0);
                    }
                    break;
                case SH:
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    calendar.set(Calendar.MINUTE, 0);
                    break;
                case SZ:
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    calendar.set(Calendar.MINUTE, 0);
                    break;
                case US:
                    if (marketSession == 3 || marketSession == 4){
                        calendar.set(Calendar.HOUR_OF_DAY, 20);
                        calendar.set(Calendar.MINUTE, 0);
                    } else if (marketSession == 1){
                        calendar.set(Calendar.HOUR_OF_DAY, 9);
                        calendar.set(Calendar.MINUTE, 30);
                    } else {
                        calendar.set(Calendar.HOUR_OF_DAY, 16);
                        calendar.set(Calendar.MINUTE, 0);
                    }
                    break;
                case CFE:
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    calendar.set(Calendar.MINUTE, 15);
                    break;
                case CME:
                    calendar.set(Calendar.HOUR_OF_DAY, 16);
                    calendar.set(Calendar.MINUTE, 0);
                    break;
            }
            return timeFormat.format(calendar.getTime());
        }
        return "";
    }

    /**
     * Both vertical scales stay blank; only the bottom axis gets labels here.
     */
    @Override
    public String getYLeftScaleString(List values, int groupStart, int groupEnd, int scalePosition, int totalScaleSize) {
        return "";
    }

    @Override
    public String getYRightScaleString(List values, int groupStart, int groupEnd, int scalePosition, int totalScaleSize) {
        return "";
    }
}
