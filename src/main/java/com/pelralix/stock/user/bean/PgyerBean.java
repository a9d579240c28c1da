/*
 * Holds update details for one app build: three separate version strings, an update description, a
 * shortcut URL and a full download URL. All are Strings passed through unchanged by getters and
 * setters, with no parsing or comparison.
 */
package com.pelralix.stock.user.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class PgyerBean extends BaseBean
{
	/**
	 * The build number, the displayed version and the version number are stored as three distinct
	 * strings; nothing here keeps them consistent with one another.
	 */
	private String buildBuildVersion;          // build号
	/**
	 * A separate value from the full download URL below; neither one is derived from the other.
	 */
	private String buildShortcutUrl;
	private String buildUpdateDescription;           // 更新说明
	private String buildVersion;            // 显示的版本号
	private String buildVersionNo;           // 版本号
	private String downloadURL;            // 完整的下载地址
	
	public String getBuildBuildVersion() {
		return buildBuildVersion;
	}
	public String getBuildShortcutUrl() {
		return buildShortcutUrl;
	}
	public String getBuildUpdateDescription() {
		return buildUpdateDescription;
	}
	public String getBuildVersion() {
		return buildVersion;
	}
	public String getBuildVersionNo() {
		return buildVersionNo;
	}
	public String getDownloadURL() {
		return downloadURL;
	}
	public void setBuildBuildVersion(String buildBuildVersion) {
		this.buildBuildVersion = buildBuildVersion;
	}
	public void setBuildShortcutUrl(String buildShortcutUrl) {
		this.buildShortcutUrl = buildShortcutUrl;
	}
	public void setBuildUpdateDescription(String buildUpdateDescription) {
		this.buildUpdateDescription = buildUpdateDescription;
	}
	public void setBuildVersion(String buildVersion) {
		this.buildVersion = buildVersion;
	}
	public void setBuildVersionNo(String buildVersionNo) {
		this.buildVersionNo = buildVersionNo;
	}
	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}
	
	
}
