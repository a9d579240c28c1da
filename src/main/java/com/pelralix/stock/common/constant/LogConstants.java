/*
 * Log tag prefixes for trade events, each ending in " : " so a message can be appended directly.
 */
package com.pelralix.stock.common.constant;

public class LogConstants {

    public static final String TAG_TRADE_LOGIN    = "tag_trade_login : ";     // 登录日志
    public static final String TAG_TRADE_ENTRUST  = "tag_trade_entrust : ";   // 交易下单
    public static final String TAG_TRADE_CANCEL   = "tag_trade_cancel : ";    // 撤单日志
    public static final String TAG_TRADE_EXCHANGE = "tag_trade_exchange : ";  // 交割日志
}
