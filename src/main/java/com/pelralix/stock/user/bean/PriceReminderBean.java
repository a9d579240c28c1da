/*
 * Holds a price reminder setting for one stock: its id, creation time, stock id, a quote snapshot
 * and a list of threshold units.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.ArrayList;
import java.util.List;

public class PriceReminderBean extends BaseBean {
	private long createTime;          // 创建时间
	private int id;          // 设置ID
	private BaseStockBean quot;  // 行情
	/**
	 * Stored apart from the quote object; nothing here keeps the two in sync.
	 */
	private String stockId;
	/**
	 * Starts as an empty list, so getItems returns a non-null list unless setItems is passed null.
	 */
	private List<ReminderUnitBean> items = new ArrayList<>(); // 提醒单元
	
	public long getCreateTime() {
		return createTime;
	}
	public int getId() {
		return id;
	}
	public List<ReminderUnitBean> getItems() {
		return items;
	}
	public BaseStockBean getQuot() {
		return quot;
	}
	public String getStockId() {
		return stockId;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setItems(List<ReminderUnitBean> items) {
		this.items = items;
	}
	public void setQuot(BaseStockBean quot) {
		this.quot = quot;
	}
	public void setStockId(String stockId) {
		this.stockId = stockId;
	}
	
	
}
