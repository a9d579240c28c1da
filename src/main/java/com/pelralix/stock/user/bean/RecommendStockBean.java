/*
 * Adds a tag and a checked flag to a stock that is built from a code and a name.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.quotation.bean.BaseStockBean;

public class RecommendStockBean extends BaseStockBean
{
	private String tag;         // 标签
	private boolean isChecked;  // 是否选中
	
	/**
	 * The code and name go to the BaseStockBean constructor; the tag and flag are stored here.
	 */
	public RecommendStockBean(String stockCode, String stockName, String tag, boolean isChecked) {
		super(stockCode, stockName);
		this.tag = tag;
		this.isChecked = isChecked;
	}
	
	public String getTag() {
		return tag;
	}
	/**
	 * Reads the checked flag, which only the constructor and setChecked can change.
	 */
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
}
