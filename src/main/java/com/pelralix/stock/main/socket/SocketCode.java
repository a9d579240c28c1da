package com.pelralix.stock.main.socket;

/**
 * Message type codes shared with the server. 11xx are system messages and 21xx are data pushes.
 * The numbers are not in group order, so check every existing value before adding one.
 */
public class SocketCode {

	// 系统级别
	public static final int HANDSHAKE = 1101;	// 握手请求
	public static final int HEARTBEAT = 1102;	// 心跳包

	// FIU相关
	public static final int STOCK_QUOTATION = 2102;	// 股票行情推送
	public static final int BROKER_QUEUE = 2113;		// 经纪队列
	public static final int TIME_SHARING = 2106;		// 分时
	public static final int TIME_AND_SALE = 2108;	// 成交明细

	public static final int NON_INTRADAY_QUOTATION = 2112;	// 美股额外行情
	public static final int NON_INTRADAY_BUY_AND_SELL = 2120;	// 美股额外经纪队列
	public static final int NON_INTRADAY_TIME_SHARING = 2119;	// 美股额外分时
	public static final int NON_INTRADAY_TIME_AND_SALE = 2121;	// 美股额外成交额

	public static final int ETF_QUOTATION = 2104;	// ETF行情推送
	public static final int BTC_QUOTATION = 2111;	// 比特币行情
	public static final int WARRANT_QUOTATION = 2105;	// 窝轮行情推送

	/**
	 * The K-line codes 2114 to 2118 run in order, one per period from 1 to 60 minutes.
	 */
	public static final int KL_1MIN = 2114;		// 1分K线
	public static final int KL_5MIN = 2115;		// 5分K线
	public static final int KL_15MIN = 2116;		// 15分K线
	public static final int KL_30MIN = 2117;		// 30分K线
	public static final int KL_60MIN = 2118;		// 60分K线

	public static final int OPT_EXT_QUOTATION = 2122;	// 期权额外行情推送

	// LIG相关
	public static final int MARKET_INDEX = 2101;	// 商户指数
	public static final int INDEX_QUOTATION = 2103;		// 指数行情推送
	public static final int BUY_AND_SELL = 2107;			// 88档
}
