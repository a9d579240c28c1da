/*
 * Holds the strings returned for one login: client and account identity, content type and content,
 * and the dates and times of this and the last successful login, all set and read unchanged.
 */
package com.pelralix.stock.main.bean;

public class HSLoginBean {

    /**
     * accountContent and contentType are stored side by side; nothing here checks that one matches
     * the other.
     */
    private String accountContent;
    private String clientId;
    private String clientName;
    private String contentType;
    private String fundAccount;
    /**
     * Dates and times are kept in separate string fields, lastSuccDate with lastSuccTime and
     * loginDate with loginTime; nothing combines or parses them, so a caller needing one moment
     * must join each pair itself.
     */
    private String lastSuccDate;
    private String lastSuccTime;
    private String loginDate;
    private String loginTime;

    public String getAccountContent() {
        return accountContent;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public String getLastSuccDate() {
        return lastSuccDate;
    }

    public String getLastSuccTime() {
        return lastSuccTime;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setAccountContent(String accountContent) {
        this.accountContent = accountContent;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setLastSuccDate(String lastSuccDate) {
        this.lastSuccDate = lastSuccDate;
    }

    public void setLastSuccTime(String lastSuccTime) {
        this.lastSuccTime = lastSuccTime;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
