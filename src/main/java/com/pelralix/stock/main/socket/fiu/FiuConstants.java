/*
 * Holds the log tag shared by the market data client classes.
 */
package com.pelralix.stock.main.socket.fiu;

public class FiuConstants {

	public static final String FIU_LOG_TAG = ">>>>FIU<<<<<";
}
