/*
 * Holds one threshold for price monitoring: an int type, a double threshold value and an on/off
 * switch. The only constructor takes all three values.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 *  价格监控的门槛单元
 *
 */
public class ReminderUnitBean extends BaseBean {
	private int type;                   // 类型
	/**
	 * How this value is read depends on the type field; the class itself does not check it.
	 */
	private double criticalValue;      // 门槛值
	private boolean status;         // 开关状态
	
	public ReminderUnitBean(int type, double criticalValue, boolean status) {
		super();
		this.type = type;
		this.criticalValue = criticalValue;
		this.status = status;
	}
	public double getCriticalValue() {
		return criticalValue;
	}
	/**
	 * Returns the switch state; because it is named getStatus rather than isStatus, code that
	 * looks up boolean getters by name must use this name.
	 */
	public boolean getStatus() {
		return status;
	}
	public int getType() {
		return type;
	}
	public void setCriticalValue(double criticalValue) {
		this.criticalValue = criticalValue;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	public void setType(int type) {
		this.type = type;
	}

	
}
