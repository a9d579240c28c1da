/*
 * String keys and tags shared by EventBus posts and by code that reads packet bodies.
 */
package com.pelralix.stock.common.constant;

public class EventBusConstants {
    public static final String PUSH_HK_IDX_PANNEL          = "PUSH_HK_IDX_PANNEL";
    public static final String PUSH_HK_PANNEL_QUOTATION    = "PUSH_HK_PANNEL_QUOTATION";

    // 报文体数据的 Key
    public static final String PACKAGE_BODY_KEY = "PACKAGE_BODY_KEY";
    public static final String US_PACKAGE_BODY_KEY = "US_PACKAGE_BODY_KEY";

    // 报文获取数据时候的 Key
    public static final String MESSAGE_ID_KEY = "messageId";
    public static final String FUNCTION_ID    = "funId";
}
