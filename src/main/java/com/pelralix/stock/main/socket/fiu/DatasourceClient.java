/*
 * Contract for one market data connection: set up, connect, check liveness, send text, heartbeat,
 * reconnect and tear down.
 */
package com.pelralix.stock.main.socket.fiu;

public	interface DatasourceClient {
	
	
	/**
	 * 发送消息
	 */
	public void sendMessage(String msg);
	
	 void  startHeartBeat();
	
	 void  connect() throws Exception;

	public  boolean check();
	
	void reconnetion() throws  Exception;
	
	 void init() throws Exception;
	
	public  void destroy() throws Exception;

}
