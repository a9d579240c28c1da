/*
 * Holds what the order placement call returns, as strings that are each null until set. entrustNo,
 * initDate and market have the same names and types as the three fields of CancelBean, so a stored
 * reply carries everything a withdrawal request needs. The bean does no conversion or checking.
 */
package com.pelralix.stock.trade.bean;

/**
 * 委托下单后返回的数据封装类
 */
public class EntrustResBean {

	// 委托单号
	private String entrustNo;
	// 委托备注
	private String entrustRemark;
	// 委托类型
	private String entrustType;
	// 交易类别
	private String exchangeType;
	// 委托日期
	private String initDate;
	// 证券市场
	private String market;
	// 订单参考号
	private String orderTxnReference;

	/**
	 * The order number is kept as a String, matching CancelBean.entrustNo, so it can be passed
	 * across without conversion.
	 */
	public String getEntrustNo() {
		return entrustNo;
	}

	public String getEntrustRemark() {
		return entrustRemark;
	}

	public String getEntrustType() {
		return entrustType;
	}

	public String getExchangeType() {
		return exchangeType;
	}

	public String getInitDate() {
		return initDate;
	}

	public String getMarket() {
		return market;
	}

	public String getOrderTxnReference() {
		return orderTxnReference;
	}

	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}

	public void setEntrustRemark(String entrustRemark) {
		this.entrustRemark = entrustRemark;
	}

	public void setEntrustType(String entrustType) {
		this.entrustType = entrustType;
	}

	public void setExchangeType(String exchangeType) {
		this.exchangeType = exchangeType;
	}

	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setOrderTxnReference(String orderTxnReference) {
		this.orderTxnReference = orderTxnReference;
	}

}
