/*
 * Describes an option product by direction, expiry month, strike price, and the underlying stock's
 * code and Chinese and English names, all held in plain fields with getters and setters.
 */
package com.pelralix.stock.main.bean;

/**
 * 期权产品
 */
public class OptionProduct {
    /**
     * 期权方向
     */
	private String direction;
    /**
     * 到期月份
     */
	private int expirationMonth;
    /**
     * 行权价
     */
	private double strikePrice;
    /**
     * 正股代码
     */
	private String underlyingCode;
    /**
     * 正股名字（中文）
     */
	private String underlyingName;
    /**
     * 正股名字（英文）
     */
	private String underlyingNameEn;

	public String getDirection() {
		return direction;
	}

	/**
	 * Whatever integer was set is returned; no range check is made.
	 */
	public int getExpirationMonth() {
		return expirationMonth;
	}

	/**
	 * Returns Double, boxing the primitive field on each call, so the result is never null. Two
	 * calls may give different Double objects, so compare them with equals or unbox them rather
	 * than using ==.
	 */
	public Double getStrikePrice() {
		return strikePrice;
	}

	public String getUnderlyingCode() {
		return underlyingCode;
	}

	public String getUnderlyingName() {
		return underlyingName;
	}

	public String getUnderlyingNameEn() {
		return underlyingNameEn;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setExpirationMonth(int expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public void setStrikePrice(double strikePrice) {
		this.strikePrice = strikePrice;
	}

	public void setUnderlyingCode(String underlyingCode) {
		this.underlyingCode = underlyingCode;
	}

	public void setUnderlyingName(String underlyingName) {
		this.underlyingName = underlyingName;
	}

	public void setUnderlyingNameEn(String underlyingNameEn) {
		this.underlyingNameEn = underlyingNameEn;
	}

}
