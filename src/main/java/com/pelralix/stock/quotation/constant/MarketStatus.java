/*
 * Chinese labels for market session phases. Comparisons against them must match these literal
 * strings exactly.
 */
package com.pelralix.stock.quotation.constant;

public class MarketStatus {
    public static final String PRE_MARKET_OPENING = "集合竞价";
    public static final String MORNING_SESSION = "早盘";
    public static final String NOON_BREAK = "午休";
    public static final String AFTERNOON_SESSION = "午盘";
    public static final String CLOSE = "已收盘";
    public static final String DARK_SESSION = "暗盘";
    public static final String OPENING = "已开盘";
}
