/*
 * Groups IPO order results into two lists of LuckEntryBean, one for winning orders and one for
 * losing orders.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class LuckResBean extends BaseBean {
	/**
	 * Both lists are stored by reference and stay null until set, so reading them before the
	 * setter runs returns null.
	 */
	private List<LuckEntryBean> lossIpoOrderList; // 落空信息
	private List<LuckEntryBean> winIpoOrderList;  // 中签信息
	
	public List<LuckEntryBean> getLossIpoOrderList() {
		return lossIpoOrderList;
	}
	public List<LuckEntryBean> getWinIpoOrderList() {
		return winIpoOrderList;
	}
	public void setLossIpoOrderList(List<LuckEntryBean> lossIpoOrderList) {
		this.lossIpoOrderList = lossIpoOrderList;
	}
	public void setWinIpoOrderList(List<LuckEntryBean> winIpoOrderList) {
		this.winIpoOrderList = winIpoOrderList;
	}
	
	
}
