/*
 * Holds the cash figures for one currency, with its exchange rate and a warning text, as plain
 * fields. Every setter stores its argument unchanged. Numbers default to 0 and fundWarnMessage
 * defaults to null. Unlike AssetBean, it does not extend BaseBean.
 */
package com.pelralix.stock.trade.bean;

/**
 * 币种资产信息
 */
public class CurrencyBean {
	// 可用资金额
	private double cashAvailable;
	// 冻结资金额
	private double cashFrozen;
	// 总资金额
	private double cashValue;
	// 币种
	private int currency;
	// 汇率
	private double exchangeRate;
	// 资金提示提醒
	private String fundWarnMessage;
	// 可提资金
	private double gfFetchBalanceT;

	public double getCashAvailable() {
		return cashAvailable;
	}

	public double getCashFrozen() {
		return cashFrozen;
	}

	public double getCashValue() {
		return cashValue;
	}

	public int getCurrency() {
		return currency;
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public String getFundWarnMessage() {
		return fundWarnMessage;
	}

	public double getGfFetchBalanceT() {
		return gfFetchBalanceT;
	}

	public void setCashAvailable(double cashAvailable) {
		this.cashAvailable = cashAvailable;
	}

	public void setCashFrozen(double cashFrozen) {
		this.cashFrozen = cashFrozen;
	}

	/**
	 * cashValue is stored on its own and is not worked out from cashAvailable and cashFrozen. For
	 * example, setting 100 available and 20 frozen leaves cashValue at 0 until it is set as well.
	 */
	public void setCashValue(double cashValue) {
		this.cashValue = cashValue;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
	}

	/**
	 * The exchange rate is a bare double with no direction or base currency recorded here, so
	 * callers must agree on how to apply it together with the currency code.
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setFundWarnMessage(String fundWarnMessage) {
		this.fundWarnMessage = fundWarnMessage;
	}

	public void setGfFetchBalanceT(double gfFetchBalanceT) {
		this.gfFetchBalanceT = gfFetchBalanceT;
	}

}
