/*
 * Holds the string codes 1000–1003 and 1011 that tag heartbeat, snapshot, order, trade and
 * index-quote responses.
 */
package com.pelralix.stock.main.socket.fiu.us.protocol;

public interface UsRespCommand {
    public static final String  HEARTBEAT_RESP = "1000";
    public static final String SNAPSHOT_RESP = "1001";
    public static final String ORDER_RESP = "1002";
    public static final String TRADE_RESP = "1003";
    public static final String INDEX_QUO_RESP = "1011";
}
