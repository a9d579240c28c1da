/*
 * Holds a set of seven double figures: big, large, mid and small amounts, inflow, outflow and net
 * worth. Each one is set and read on its own.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 *  统计信息
 *
 */
public class StatistricsBean extends BaseBean {
	/**
	 * The big, large, mid and small values are separate fields; nothing here requires them to add
	 * up to the inflow or the outflow.
	 */
	private double big;
	private double inflow;
	private double large;
	private double mid;
	/**
	 * Stored as given rather than worked out from inflow and outflow, so for example inflow 5 and
	 * outflow 3 do not by themselves make net worth 2.
	 */
	private double netWorth;
	private double outflow;
	private double small;
	
	public double getBig() {
		return big;
	}
	public double getInflow() {
		return inflow;
	}
	public double getLarge() {
		return large;
	}
	public double getMid() {
		return mid;
	}
	public double getNetWorth() {
		return netWorth;
	}
	public double getOutflow() {
		return outflow;
	}
	public double getSmall() {
		return small;
	}
	public void setBig(double big) {
		this.big = big;
	}
	public void setInflow(double inflow) {
		this.inflow = inflow;
	}
	public void setLarge(double large) {
		this.large = large;
	}
	public void setMid(double mid) {
		this.mid = mid;
	}
	public void setNetWorth(double netWorth) {
		this.netWorth = netWorth;
	}
	public void setOutflow(double outflow) {
		this.outflow = outflow;
	}
	public void setSmall(double small) {
		this.small = small;
	}
	
	
}
