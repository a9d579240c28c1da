/*
 * Describes one theme: a cover, a description, a name, a type, a creation time, the indicator
 * types tied to it and the stocks it contains. Values are stored and returned as given, with no
 * copying or validation.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

public class PlaneSubjectBean extends BaseBean
{
	private String cover;           // 封面
	/**
	 * A long timestamp that reads 0 until set; its unit is not fixed by this class.
	 */
	private long createTime;                 // 创建时间
	private String description;        // 简介
	private int id;                  // 主题ID
	/**
	 * The setter keeps the caller's array and the getter hands back that same array, so changing
	 * the array's elements changes this bean.
	 */
	private int[] indicatorTypes;      // 策略ID
	private String name;             //名称
	/**
	 * Kept by reference and null until set.
	 */
	private List<BaseStockBean> stocks; // 主题标的
	private int type;                 // 类型
	
	public String getCover() {
		return cover;
	}
	public long getCreateTime() {
		return createTime;
	}
	public String getDescription() {
		return description;
	}
	public int getId() {
		return id;
	}
	public int[] getIndicatorTypes() {
		return indicatorTypes;
	}
	public String getName() {
		return name;
	}
	public List<BaseStockBean> getStocks() {
		return stocks;
	}
	public int getType() {
		return type;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIndicatorTypes(int[] indicatorTypes) {
		this.indicatorTypes = indicatorTypes;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStocks(List<BaseStockBean> stocks) {
		this.stocks = stocks;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
