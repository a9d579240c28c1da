/*
 * Holds the string constants used as request header and parameter names. PublicParamsInterceptor
 * uses several of them as header names when it builds the common headers for each outgoing
 * request: the user-agent, token, authorization, app version, channel and first-launch-time keys.
 */
package com.pelralix.stock.main.net;

public class ParamsKey {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_TOKEN_AUTH = "authorization";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_SYSTEM_VERSION = "systemVersion";
    public static final String KEY_SYSTEM_TYPE = "systemType";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_APP_CHANNEL = "appChannel";
    public static final String KEY_TRADE_TOKEN = "tradeToken";
    public static final String KEY_CUSTOMER_NO = "customerNo";
    public static final String KEY_FUND_ACCOUNT = "fundAccount";

    public static final String KEY_UA = "UA";
    public static final String KEY_COOKIE="Cookie";
    public static final String KEY_REFERER="Referer";
    public static final String KEY_FIRST_LAUNCH_TIME = "firstLaunchTime";


}
