/*
 * Holds one saved strategy as a numeric id, a name and its list of StrategyUnitBean indicator
 * units.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.user.net.StrategyUnitBean;

import java.util.ArrayList;

public class MyStrategyBean extends BaseBean {
	private int id;          // id
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; the list is
	 * kept by reference.
	 */
	private ArrayList<StrategyUnitBean> indicators;        // 指标
	private String name;        // 策略名称
	
	public int getId() {
		return id;
	}
	public ArrayList<StrategyUnitBean> getIndicators() {
		return indicators;
	}
	public String getName() {
		return name;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIndicators(ArrayList<StrategyUnitBean> indicators) {
		this.indicators = indicators;
	}
	public void setName(String name) {
		this.name = name;
	}

}
