/*
 * Event IDs and argument values for usage statistics: a click event with its argument names, and a
 * skin event whose arguments name the light or dark theme.
 */
package com.pelralix.stock.common.constant;

public class StatisticsConstants {
    public static final String EVENT_ID_CLICK = "click";
    /***
     * args 列表：click_ads
     */
    public static final String CLICK_ARGS_ADS = "click_ads";
    /***
     * args参数：click_trade_drawer_position
     */
    public static final String CLICK_ARGS_TRADE_DRAWER_POSITION = "click_trade_drawer_position";

    public static final String EVENT_ID_SKIN = "skin";
    public static final String SKIN_ARGS_LIGHT = "skin_light";
    public static final String SKIN_ARGS_DARK = "skin_dark";

}
