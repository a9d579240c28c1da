/*
 * Describes one IPO order line: the security code, the security name and the allotted quantity,
 * kept as plain fields.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class LuckEntryBean extends BaseBean {
	/**
	 * An int, so it holds whole units only and reads 0 until set.
	 */
	private int quantityAllotted;   // 配售数量
	private String stockCode;   // 证券代码
	private String stockName;    // 证券名称
	
	public int getQuantityAllotted() {
		return quantityAllotted;
	}
	public String getStockCode() {
		return stockCode;
	}
	public String getStockName() {
		return stockName;
	}
	public void setQuantityAllotted(int quantityAllotted) {
		this.quantityAllotted = quantityAllotted;
	}
	public void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}
	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
	
	
}
