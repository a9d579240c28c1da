/*
 * Serializable holder for one fund account's number, type, opening time and status, set and read
 * without checks; with no declared constructor, strings start null and numbers 0.
 */
package com.pelralix.stock.main.bean;

import java.io.Serializable;

public class FundAccountBean implements Serializable {

    private static final long serialVersionUID = 8224545260166812901L;

    private String fundAccount;
    private String accountType;
    /**
     * The opening time is a long and status an int; neither setter validates its value, so 0 is
     * also what an unset instance reports.
     */
    private long openDatetime;
    private int status;

    public String getAccountType() {
        return accountType;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public long getOpenDatetime() {
        return openDatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setOpenDatetime(long openDatetime) {
        this.openDatetime = openDatetime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
