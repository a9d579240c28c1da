/*
 * Carries the three strings that identify an order to withdraw: its number, its date and its
 * market.
 */
package com.pelralix.stock.trade.bean;

/**
 * 委托撤单所用的参数
 */
public class CancelBean {

	// 委托单号
	private String entrustNo;
	// 委托日期
	private String initDate;
	// 证券市场
	private String market;

	public String getEntrustNo() {
		return entrustNo;
	}

	public String getInitDate() {
		return initDate;
	}

	public String getMarket() {
		return market;
	}

	/**
	 * No format is checked on these strings, and each one stays null until it is set.
	 */
	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}

	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}

	public void setMarket(String market) {
		this.market = market;
	}

}
