/*
 * Carries one flag saying whether a subscription exists; it reads false until set.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class IsSubscribeBean extends BaseBean {
	private boolean hasSubscribe;

	public boolean isHasSubscribe() {
		return hasSubscribe;
	}

	public void setHasSubscribe(boolean hasSubscribe) {
		this.hasSubscribe = hasSubscribe;
	}
 	
}
