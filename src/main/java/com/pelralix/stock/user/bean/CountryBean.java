/*
 * Holds one country entry as four String fields, code, id, name and short phone, each read and
 * written through plain getters and setters with no checks.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * Adds only the four fields below to BaseBean; each stays null until its setter runs.
 */
public class CountryBean extends BaseBean {
	private String code;			// 区号
	private String countryId;          // 国家id
	private String countryName;        // 国家名称
	private String shortPhone;

	
	public String getCode() {
		return code;
	}
	public String getCountryId() {
		return countryId;
	}
	public String getCountryName() {
		return countryName;
	}
	public String getShortPhone() {
		return shortPhone;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public void setShortPhone(String shortPhone) {
		this.shortPhone = shortPhone;
	}
	
	
}
