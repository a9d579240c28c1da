/*
 * Holds one account's asset summary as plain mutable fields: totals, buying power, margins,
 * warning levels and a trade count. Each setter stores its argument unchanged and each getter
 * returns it, so values start at 0 until set. No field is computed from another, and no setter
 * checks ranges. It extends BaseBean, so anything that works on BaseBean values can also take this
 * type.
 */
package com.pelralix.stock.trade.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 账户资产信息
 */
public class AssetBean extends BaseBean {

	// 用户总资产
	private double asset;
	// 总购买力
	private double buyPower;
	// 币种
	private int currency;
	// 日内预警级别
	private int dayWarnLevel;
	// 融资购买力
	private double financeBuyPower;
	// 新股认购占用
	private double ipoUsing;
	// 隔夜预警级别
	private int overNightWarnLevel;
	// 隔夜保证金
	private double overnightMargin;
	// 现金总值
	private double totalCashValue;
	// 总市值
	private double totalMarketValue;
	// 总盈亏
	private double totalProfitLoss;
	// 总盈亏百分比
	private double totalProfitLossPercent;
	// 日内保证金
	private double tradeDayMargin;
	// T0交易次数
	private int tradeNumberT0;

	/**
	 * Total asset is stored exactly as set. It is not derived from totalCashValue plus
	 * totalMarketValue, so the three can disagree if a caller sets them from different sources.
	 */
	public double getAsset() {
		return asset;
	}

	public double getBuyPower() {
		return buyPower;
	}

	/**
	 * The currency is an int code, the same type that CurrencyBean uses, so an account summary and
	 * a per-currency record can be paired by comparing the two ints.
	 */
	public int getCurrency() {
		return currency;
	}

	/**
	 * The warning level is a bare int with no range check. An unset object reports 0, which cannot
	 * be told apart from a level that was really set to 0.
	 */
	public int getDayWarnLevel() {
		return dayWarnLevel;
	}

	public double getFinanceBuyPower() {
		return financeBuyPower;
	}

	public double getIpoUsing() {
		return ipoUsing;
	}

	public int getOverNightWarnLevel() {
		return overNightWarnLevel;
	}

	public double getOvernightMargin() {
		return overnightMargin;
	}

	public double getTotalCashValue() {
		return totalCashValue;
	}

	public double getTotalMarketValue() {
		return totalMarketValue;
	}

	public double getTotalProfitLoss() {
		return totalProfitLoss;
	}

	public double getTotalProfitLossPercent() {
		return totalProfitLossPercent;
	}

	public double getTradeDayMargin() {
		return tradeDayMargin;
	}

	/**
	 * The T0 trade count is stored as an int and is never incremented here. It changes only when
	 * setTradeNumberT0 is called.
	 */
	public int getTradeNumberT0() {
		return tradeNumberT0;
	}

	public void setAsset(double asset) {
		this.asset = asset;
	}

	public void setBuyPower(double buyPower) {
		this.buyPower = buyPower;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
	}

	public void setDayWarnLevel(int dayWarnLevel) {
		this.dayWarnLevel = dayWarnLevel;
	}

	public void setFinanceBuyPower(double financeBuyPower) {
		this.financeBuyPower = financeBuyPower;
	}

	public void setIpoUsing(double ipoUsing) {
		this.ipoUsing = ipoUsing;
	}

	public void setOverNightWarnLevel(int overNightWarnLevel) {
		this.overNightWarnLevel = overNightWarnLevel;
	}

	public void setOvernightMargin(double overnightMargin) {
		this.overnightMargin = overnightMargin;
	}

	public void setTotalCashValue(double totalCashValue) {
		this.totalCashValue = totalCashValue;
	}

	public void setTotalMarketValue(double totalMarketValue) {
		this.totalMarketValue = totalMarketValue;
	}

	public void setTotalProfitLoss(double totalProfitLoss) {
		this.totalProfitLoss = totalProfitLoss;
	}

	/**
	 * The percentage is stored as given and is not computed from totalProfitLoss. Whether 5%
	 * arrives as 5.0 or 0.05 depends entirely on the caller that sets it.
	 */
	public void setTotalProfitLossPercent(double totalProfitLossPercent) {
		this.totalProfitLossPercent = totalProfitLossPercent;
	}

	public void setTradeDayMargin(double tradeDayMargin) {
		this.tradeDayMargin = tradeDayMargin;
	}

	public void setTradeNumberT0(int tradeNumberT0) {
		this.tradeNumberT0 = tradeNumberT0;
	}

}
