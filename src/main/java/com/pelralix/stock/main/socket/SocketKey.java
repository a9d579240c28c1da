/*
 * String keys used for the token, channel id and app id values.
 */
package com.pelralix.stock.main.socket;

/**
 * Sock常量类
 */
public class SocketKey {

	public static final String KEY_TOKEN = "token";
	public static final String KEY_CHANNEL_ID = "channelId";
	public static final String KEY_APP_ID = "appId";
}
