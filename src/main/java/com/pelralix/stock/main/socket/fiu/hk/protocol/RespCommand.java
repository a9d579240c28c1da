/*
 * Names the string codes that tell response kinds apart, such as heartbeat, snapshot, order,
 * trade, minute time, error, broker, extended and index quotes.
 */
package com.pelralix.stock.main.socket.fiu.hk.protocol;

public interface RespCommand {
    public static final String BROKER_RESP = "1007";
    public static final String ERROR_RESP = "1006";
    public static final String EXT_QUO_RESP = "1010";
    public static final String HEARTBEAT_RESP = "1000";
    public static final String INDEX_QUO_RESP = "1011";
    public static final String ORDER_RESP = "1002";
    public static final String SNAPSHOT_RESP = "1001";
    public static final String TIME_MIN_RESP = "1004";
    public static final String TRADE_RESP = "1003";
}
