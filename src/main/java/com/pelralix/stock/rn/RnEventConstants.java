/*
 * Holds the string names of events exchanged with the React Native side.
 */
package com.pelralix.stock.rn;

public class RnEventConstants {

    /**
     * The string value, not the field name, is what travels. This field sends
     * "EVENT_UPDATE_USER_HEADER_SUCCESS". The fields are not final, so any code can reassign them.
     */
    public static String EVENT_EVENT_HEADERIMAGE = "EVENT_UPDATE_USER_HEADER_SUCCESS";
    public static String EVENT_PUSH_MSG = "EVENT_PUSH_MSG";
    public static String EVENT_MONEY_PAGE_VISIABLE = "EVENT_MONEY_PAGE_VISIABLE";
    public static String EVENT_LOGOUT = "EVENT_LOGOUT";
    public static String EVENT_LOGIN = "EVENT_LOGIN";
    /**
     * 获取到图片
     */
    public static String EVENT_GETED_PIC = "EVENT_GETED_PIC";

    /**
     * 面容设置
     */
    public static String EVENT_FACE_CHECK_DONE="EVENT_FACE_CHECK_DONE";

    public static String EVENT_RESTART="EVENT_RESTART";

    public static String EVENT_PUSH_MSG_NOTICE = "EVENT_PUSH_MSG_NOTICE";
    public static String EVENT_TRADE_TOKEN_UPDATE = "EVENT_TRADE_TOKEN_UPDATE";
}
