/*
 * Shared socket settings: the client name, protocol and API versions, and timer periods in
 * milliseconds (10 s for reconnect and heartbeat, 6 s for subscribe).
 */
package com.pelralix.stock.main.socket;

public class SocketConfig {
	public static final String CLIENT_NAME = "Android";				// 客户端标识

	public static final short SOCKET_PROTOCOL_VERSION = 1;		// Socket协议版本
	public static final int SOCKET_API_VERSION = 1;				// Socket接口版本

	public static final int RECONNECT_PERIOD = 10 * 1000;		// 断线重连时间间隔，当前设置为10秒
	public static final int HEARTBEAT_PERIOD = 10 * 1000;		// 心跳包间隔，当前设置为10秒
	public static final int SUBSCRIBE_PERIOD = 6 * 1000;		// 订阅间隔
}
