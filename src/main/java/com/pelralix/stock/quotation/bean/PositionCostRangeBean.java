/*
 * Holds one cost-distribution snapshot for a position: average cost, two profit ratios, support,
 * resistance, and a 70% and a 90% cost range, each given by a left and a right bound. The setters
 * fill each field on its own, and only getChonghedu and isAllZero derive anything, both from the
 * range bounds and support and resistance.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class PositionCostRangeBean extends BaseBean {

	private double priceProfitRatio;
	private double seventyPercentCostRangeLeft;
	private double seventyPercentCostRangeRight;
	private double averageCost;
	private double lastProfitRatio;
	private double support;
	private double ninetyPercentCostRangeLeft;
	private double ninetyPercentCostRangeRight;
	private double resistance;
	/**
	 * Starts true, while every other field starts at zero, so a new bean asks for the range to be
	 * shown until setShowCostRange(false) is called.
	 */
	private boolean showCostRange = true;

	public double getAverageCost() {
		return this.averageCost;
	}

	/**
	 * Divides the width of the 70% range by the width of the 90% range: bounds 10..12 and 9..13
	 * give 2 / 4 = 0.5. When the two 90% bounds are equal the divisor is zero, so the result is
	 * infinite, or NaN when the 70% bounds are also equal (for example 0 / 0 on a bean where
	 * isAllZero is true).
	 */
	public double getChonghedu() {
		return (seventyPercentCostRangeRight - seventyPercentCostRangeLeft) / (ninetyPercentCostRangeRight - ninetyPercentCostRangeLeft);
	}

	public double getLastProfitRatio() {
		return this.lastProfitRatio;
	}

	public double getNinetyPercentCostRangeLeft() {
		return this.ninetyPercentCostRangeLeft;
	}

	public double getNinetyPercentCostRangeRight() {
		return this.ninetyPercentCostRangeRight;
	}

	public double getPriceProfitRatio() {
		return this.priceProfitRatio;
	}

	public double getResistance() {
		return this.resistance;
	}

	public double getSeventyPercentCostRangeLeft() {
		return this.seventyPercentCostRangeLeft;
	}

	public double getSeventyPercentCostRangeRight() {
		return this.seventyPercentCostRangeRight;
	}

	public double getSupport() {
		return support;
	}

	/**
	 * Tests only the four range bounds plus support and resistance; averageCost and both profit
	 * ratios are ignored, so a bean with a nonzero average cost can still count as all zero.
	 */
	public boolean isAllZero() {
		return ninetyPercentCostRangeLeft == 0 && ninetyPercentCostRangeRight == 0 && seventyPercentCostRangeLeft == 0 && seventyPercentCostRangeRight == 0 && support == 0
				&& resistance == 0;
	}

	public boolean isShowCostRange() {
		return showCostRange;
	}
	
	public void setAverageCost(double averageCost) {
		this.averageCost = averageCost;
	}

	public void setLastProfitRatio(double lastProfitRatio) {
		this.lastProfitRatio = lastProfitRatio;
	}

	public void setNinetyPercentCostRangeLeft(double ninetyPercentCostRangeLeft) {
		this.ninetyPercentCostRangeLeft = ninetyPercentCostRangeLeft;
	}

	public void setNinetyPercentCostRangeRight(double ninetyPercentCostRangeRight) {
		this.ninetyPercentCostRangeRight = ninetyPercentCostRangeRight;
	}
	public void setPriceProfitRatio(double priceProfitRatio) {
		this.priceProfitRatio = priceProfitRatio;
	}

	public void setResistance(double resistance) {
		this.resistance = resistance;
	}

	public void setSeventyPercentCostRangeLeft(double seventyPercentCostRangeLeft) {
		this.seventyPercentCostRangeLeft = seventyPercentCostRangeLeft;
	}

	public void setSeventyPercentCostRangeRight(double seventyPercentCostRangeRight) {
		this.seventyPercentCostRangeRight = seventyPercentCostRangeRight;
	}

	public void setShowCostRange(boolean showCostRange) {
		this.showCostRange = showCostRange;
	}

	public void setSupport(double support) {
		this.support = support;
	}
	
}
