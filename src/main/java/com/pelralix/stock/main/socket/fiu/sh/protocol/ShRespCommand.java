/*
 * Response type codes, held as strings, that identify pushed messages: heartbeat, snapshot, order
 * book, trade, error and index quote.
 */
package com.pelralix.stock.main.socket.fiu.sh.protocol;

public interface ShRespCommand {
    String HEARTBEAT_RESP = "1000";           //心跳响应
    String SNAPSHOT_RESP = "1001";            //行情信息推送
    String ORDER_RESP = "1002";               //买卖盘信息推送
    String TRADE_RESP = "1003";               //成交反馈
    String ERROR_RESP = "1006";               //错误信息
    String INDEX_QUO_RESP = "1011";           //指数行情推送
}
