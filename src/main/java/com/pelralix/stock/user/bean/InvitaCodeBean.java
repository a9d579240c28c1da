/*
 * Holds one invite code record: the code itself, its numeric id, a short link, two separate type
 * strings and the owning user id. Values pass in and out unchanged through getters and setters.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InvitaCodeBean extends BaseBean
{
	/**
	 * This app type and the use type further down are two separate strings, even though both carry
	 * the same inline label.
	 */
	private String appType;			// 类型
	private String inviteCode;          // 邀请码
	/**
	 * This id and the user id are ints that read as 0 until set, so a 0 cannot be told apart from
	 * an unset value.
	 */
	private int inviteCodeId;         // 邀请码id
	private String shortUrl;          // 短链接
	private String useType;          // 类型
	private int userId;         // 用户id
	
	public String getAppType() {
		return appType;
	}
	public String getInviteCode() {
		return inviteCode;
	}
	public int getInviteCodeId() {
		return inviteCodeId;
	}
	public String getShortUrl() {
		return shortUrl;
	}
	public String getUseType() {
		return useType;
	}
	public int getUserId() {
		return userId;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}
	public void setInviteCodeId(int inviteCodeId) {
		this.inviteCodeId = inviteCodeId;
	}
	public void setShortUrl(String shortUrl) {
		this.shortUrl = shortUrl;
	}
	public void setUseType(String useType) {
		this.useType = useType;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
	
	
}
