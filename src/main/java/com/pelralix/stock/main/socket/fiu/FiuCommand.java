/*
 * Builds the text commands sent over a market data connection. Each data kind (snapshot, broker,
 * trade, order, time-sharing and option extras) has a subscribe and a cancel form for a list of
 * symbols.
 */
package com.pelralix.stock.main.socket.fiu;

import java.util.List;

public interface FiuCommand {
	
	public String getSnapshotOnCancel(List<String> listSymbol);
	
	public String getSnapshotOnSub(List<String> listSymbol);
	
	public String getBrokerOnCancel(List<String> listSymbol);
	
	public String getBrokerOnSub(List<String> listSymbol);
	
	public String getTradeOnOnCancel(List<String> listSymbol);
	
	public String getTradeOnOnSub(List<String> listSymbol);
	
	public String getOrderOnSub(List<String> listSymbol);
	public String getOrderOnCancel(List<String> listSymbol);
	
	public String getMinTime(List<String> listSymbol);
	public String getMinTimeOnCancel(List<String> listSymbol);
	
	public String getOptExtInfoOnSub(List<String> listSymbol);
	
	public String getOptExtInfoOnCancel(List<String> listSymbol);
	
	/**
	 * Takes no symbols, because the heartbeat applies to the whole connection.
	 */
	public String  getHeartBeat();

}
