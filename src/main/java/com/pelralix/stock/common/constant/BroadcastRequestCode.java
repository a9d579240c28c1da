package com.pelralix.stock.common.constant;

/**
 * desc : 广播标识
 *
 */
public class BroadcastRequestCode {
    /** 心跳 */
    public static final int HEARTBEAT = 1;
    /** 重新订阅 */
    public static final int SUBSCRIBE = 2;
}
