package com.pelralix.stock.trade.bean;

/**
 * 汇率 (hs/trade/exchange/fee): the rate from the asked currency to the target one.
 */
public class ExchangeRateBean {
	// 汇率
	private double exchangeRate;

	public double getExchangeRate() {
		return exchangeRate;
	}
}
