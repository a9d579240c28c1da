/*
 * Carries three independent flags marking a new deposit, a new account opening and a new
 * registration.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class NewInvitationBean extends BaseBean {
	/**
	 * All three flags read false until set; none of them depends on another.
	 */
	private boolean hasNewDeposit;              // 是否有新充值
	private boolean hasNewOpen;                 // 是否有新开户
	private boolean hasNewRegister;             // 是否有新邀请

	public boolean isHasNewDeposit() {
		return hasNewDeposit;
	}

	public boolean isHasNewOpen() {
		return hasNewOpen;
	}

	public boolean isHasNewRegister() {
		return hasNewRegister;
	}

	public void setHasNewDeposit(boolean hasNewDeposit) {
		this.hasNewDeposit = hasNewDeposit;
	}

	public void setHasNewOpen(boolean hasNewOpen) {
		this.hasNewOpen = hasNewOpen;
	}

	public void setHasNewRegister(boolean hasNewRegister) {
		this.hasNewRegister = hasNewRegister;
	}


}
