/*
 * Carries risk figures for one client account as string fields with getters and setters.
 */
package com.pelralix.stock.trade.bean;

/**
 * Unlike most of the beans here, it does not extend BaseBean.
 */
public class RiskBean {
    private String clientId;
    private String fundAccount;
    private String mvDesc;
    /**
     * Ratios are kept as text, so parsing them to numbers and handling empty or malformed values
     * falls to the caller.
     */
    private String mvRatio;
    private String pvRatio;

    public String getClientId() {
        return clientId;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public String getMvDesc() {
        return mvDesc;
    }

    public String getMvRatio() {
        return mvRatio;
    }

    public String getPvRatio() {
        return pvRatio;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setMvDesc(String mvDesc) {
        this.mvDesc = mvDesc;
    }

    public void setMvRatio(String mvRatio) {
        this.mvRatio = mvRatio;
    }

    public void setPvRatio(String pvRatio) {
        this.pvRatio = pvRatio;
    }
}
